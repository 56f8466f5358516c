// Guava's Suppliers.ofInstance under the second name ConfigHolder gives it (see FixedSupplier).
package app.analytics;

public final class InstanceProvider<T> extends FixedSupplier<T> {
    public InstanceProvider(T instance) {
        super(instance);
    }
}
