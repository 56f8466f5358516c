// Stand-in for firebase-components' LazySet: the providers of a set until it is first read, then its values.
package b6;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public final Set<a7.b_2> a = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> b;
}
