/*
 * Holds extension registrations keyed by ObjectIntPair and offers a process-wide instance that is
 * installed lazily.
 */
package app.analytics;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionLookup {
    public static volatile ExtensionLookup globalInstance;
    public static volatile ExtensionLookup emptyInstance;
    public static final ExtensionLookup EMPTY = new ExtensionLookup(true);
    public final Map<ObjectIntPair, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByKey;

    public ExtensionLookup() {
        this.extensionsByKey = new HashMap<>();
    }

    public ExtensionLookup(boolean empty) {
        // The flag is ignored; this constructor gets an immutable empty map, so EMPTY cannot take
        // registrations.
        this.extensionsByKey = Collections.emptyMap();
    }

    public static ExtensionLookup getInstance() {
        ExtensionLookup instance = globalInstance;
        // Double-checked locking on the volatile field: the first caller installs EMPTY under the
        // class lock, and later calls return it without locking.
        if (instance == null) {
            synchronized (ExtensionLookup.class) {
                instance = globalInstance;
                if (instance == null) {
                    instance = EMPTY;
                    globalInstance = instance;
                }
            }
        }

        return instance;
    }
}
