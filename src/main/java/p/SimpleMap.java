// androidx.collection's ArrayMap under the name InstanceRegistry gives it; values() is the view it casts to.
package p;

import androidx.collection.ArrayMap;

import java.util.Collection;

public final class SimpleMap<K, V> extends ArrayMap<K, V> {
    @Override
    public Collection<V> values() {
        return new MapViews.Values<>(super.values());
    }
}
