package app.pool;

import androidx.core.util.Pools;

// Pool whose acquire and release calls are guarded by a shared lock.
public final class SynchronizedPool<T> extends Pools.SimplePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    /**
     * Both overrides hold the same lock, so release and acquire never run at once on two threads.
     */
    @Override
    public final boolean release(T element) {
        synchronized (lock) {
            return super.release(element);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
