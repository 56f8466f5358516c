package app.analytics;

public final class ServiceProvider implements ValueSupplier<ProvidedService> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();
    public final ValueSupplier<ProvidedService> delegate;

    public ServiceProvider() {
        ValueSupplier<ProvidedService> supplier = new FixedSupplier<>(new DefaultProvidedService());
        this.delegate = androidx.appcompat.widget.k_2.x(supplier);
    }

    public static void initialize() {
        ProvidedService service = INSTANCE.get();
        service.load();
    }

    @Override
    public final ProvidedService get() {
        return this.delegate.get();
    }
}
