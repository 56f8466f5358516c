// Stand-in for Firebase Realtime Database's reference to a path (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference {
    final FirebaseDatabase db;
    final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    static String normalize(String path) {
        return String.join("/", parts(path));
    }

    static List<String> parts(String path) {
        List<String> out = new ArrayList<>();
        for (String part : Arrays.asList(path.split("/"))) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    /**
     * Unlike the library, nothing here throws on '.', '#', '$', '[' or ']' in the path.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, normalize(path + "/" + pathString));
    }

    /**
     * Keys are a dash, 13 millisecond digits and 7 UUID characters, not the library's 20-character
     * push ids.
     */
    public DatabaseReference push() {
        // Push keys sort by creation time, then by a random tail.
        String key = String.format("-%013d%s", System.currentTimeMillis(), UUID.randomUUID().toString().substring(0, 7));
        return child(key);
    }

    public String getKey() {
        List<String> parts = parts(path);
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        db.write(path, Values.toTree(value));
        return Task.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            db.write(normalize(path + "/" + entry.getKey()), Values.toTree(entry.getValue()));
        }
        return Task.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.add(new Object[] {path, listener});
        }
        db.deliver(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.deliver(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.removeIf(entry -> entry[1] == listener);
        }
    }
}
