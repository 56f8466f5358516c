// Guava's Suppliers.ofInstance under the name the analytics flag holders give it: always the same instance.
package app.analytics;

public class FixedSupplier<T> implements ValueSupplier<T> {
    private final T instance;

    public FixedSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
