// Stand-in for the offer-wall SDK's lazy value (the SDK core is not in this repository): computes its value
// from the first argument once and keeps it.
package com.seldara.android.internal;

import java.util.function.Function;

public final class LazyValue<T, A> {
    private final Function<A, T> compute;
    private volatile boolean computed;
    private T value;

    public LazyValue(Function<A, T> compute) {
        this.compute = compute;
    }

    public T get(A argument) {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = compute.apply(argument);
                    computed = true;
                }
            }
        }
        return value;
    }
}
