/*
 * Keeps instances in a static ArrayMap guarded by the class lock and exposes them as a
 * ValueSource.
 */
package app.analytics;

import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Objects;

public final class InstanceRegistry implements ValueSource {
    public static final ArrayMap cache = new ArrayMap<>();

    public static InstanceRegistry getInstance() {
        if (StartupMode.isRestricted()) {
            throw null;
        }
        synchronized (InstanceRegistry.class) {
            // The lookup uses null as its key, and a hit returns before the thread policy is
            // touched.
            InstanceRegistry cached = (InstanceRegistry)cache.getOrDefault(null, null);
            if (cached != null) {
                return cached;
            }
            // Disk reads are allowed on this thread, and the finally block restores the previous
            // policy however the try block exits.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    /**
     * Synchronized on the class, as the lock in getInstance is, so clearing cannot interleave with
     * a lookup.
     */
    public static synchronized void clearCache() {
        ArrayMap map = cache;
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull((InstanceRegistry)iterator.next());
            throw null;
        }
        map.clear();
    }

    @Override
    public final Object getValue(String key) {
        throw null;
    }
}
