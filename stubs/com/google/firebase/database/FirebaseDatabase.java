// Stand-in for Firebase Realtime Database (com.google.firebase.database), whose server cannot be had here: a
// small working database held in memory in this JVM. Paths name nodes of one tree; writes replace or merge
// values; value listeners get the node's snapshot on the main looper, once or after every change below or
// above their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> root = new LinkedHashMap<>();
    final List<Object[]> listeners = new ArrayList<>();
    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The data lives in memory only; there is nothing to persist. */
    public synchronized void setPersistenceEnabled(boolean enabled) {
    }

    public synchronized DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    public DatabaseReference getReference() {
        return getReference("");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String part : DatabaseReference.parts(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        if (java.util.Objects.equals(read(path), value)) {
            return; // no change, so no event, as the real database does
        }
        List<String> parts = DatabaseReference.parts(path);
        if (parts.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
        } else {
            Map<String, Object> node = root;
            for (String part : parts.subList(0, parts.size() - 1)) {
                Object child = node.get(part);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(part, child);
                }
                node = (Map<String, Object>) child;
            }
            String last = parts.get(parts.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value);
            }
        }
        for (Object[] entry : new ArrayList<>(listeners)) {
            String listened = (String) entry[0];
            if (listened.equals(path) || (path + "/").startsWith(listened + "/") || listened.startsWith(path + "/")
                    || listened.isEmpty() || path.isEmpty()) {
                deliver(new DatabaseReference(this, listened), (ValueEventListener) entry[1]);
            }
        }
    }

    void deliver(DatabaseReference ref, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(ref, Values.copy(read(ref.path)))));
    }
}
