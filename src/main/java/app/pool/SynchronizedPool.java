package app.pool;

import b4.d2_2;

// Pool whose acquire and release calls are guarded by a shared lock.
public final class SynchronizedPool<T> extends d2_2<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxSize) {
        super(maxSize, 0);
    }

    /**
     * Both overrides hold the same lock, so b and a never run at once on two threads.
     */
    @Override
    public final boolean b(T element) {
        synchronized (lock) {
            return super.b(element);
        }
    }

    @Override
    public final T a() {
        synchronized (lock) {
            return super.a();
        }
    }
}
