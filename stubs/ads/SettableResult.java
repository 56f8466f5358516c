// Stand-in for the Google Mobile Ads settable future: hands on to Guava's AbstractFuture.
package ads;

import com.google.common.util.concurrent.AbstractFuture;

public final class SettableResult<V> extends AbstractFuture<V> {
    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
