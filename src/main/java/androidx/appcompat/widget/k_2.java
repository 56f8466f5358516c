// Guava's Suppliers.memoize under the name the analytics flag holders call (x); the class also serves as
// R8's access-marker type for SimpleMessageBuilder.
package androidx.appcompat.widget;

import app.analytics.ValueSupplier;

import com.google.common.base.Suppliers;

public final class k_2 {
    private k_2() {
    }

    public static <T> ValueSupplier<T> x(ValueSupplier<? extends T> supplier) {
        com.google.common.base.Supplier<? extends T> memoized = Suppliers.memoize(supplier);
        return memoized::get;
    }
}
