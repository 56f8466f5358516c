// androidx.collection's map views under the name InstanceRegistry gives them: Values is the values view.
package p;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapViews {
    public static final class Values<V> extends AbstractCollection<V> {
        private final Collection<V> values;

        Values(Collection<V> values) {
            this.values = values;
        }

        @Override
        public Iterator<V> iterator() {
            return values.iterator();
        }

        @Override
        public int size() {
            return values.size();
        }
    }
}
