package com.seldara.android.internal;

/**
 * Holds one lazily made instance, built by the factory from the argument of the first get.
 */
public class SingletonHolder<T, A> {
    /** Makes the instance from the argument. */
    public interface Factory {
        Object create(Object arg);
    }

    private final Factory factory;
    private volatile T instance;

    public SingletonHolder(Factory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public T get(A arg) {
        T made = instance;
        if (made == null) {
            synchronized (this) {
                made = instance;
                if (made == null) {
                    made = (T) factory.create(arg);
                    instance = made;
                }
            }
        }
        return made;
    }
}
