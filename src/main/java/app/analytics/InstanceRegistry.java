package app.analytics;

import android.os.StrictMode;

import java.util.Iterator;
import java.util.Objects;

public final class InstanceRegistry implements ValueSource {
    public static final p.SimpleMap cache = new p.SimpleMap<>();

    public static InstanceRegistry getInstance() {
        if (StartupMode.isRestricted()) {
            throw null;
        }
        synchronized (InstanceRegistry.class) {
            InstanceRegistry cached = (InstanceRegistry)cache.getOrDefault(null, null);
            if (cached != null) {
                return cached;
            }
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    public static synchronized void clearCache() {
        p.SimpleMap map = cache;
        Iterator iterator = ((p.MapViews.Values)map.values()).iterator();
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
