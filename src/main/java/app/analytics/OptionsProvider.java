package app.analytics;

public final class OptionsProvider implements ValueSupplier<ProvidedOptions> {
    public static final OptionsProvider INSTANCE = new OptionsProvider();
    public final ValueSupplier<ProvidedOptions> delegate;

    public OptionsProvider() {
        ValueSupplier<ProvidedOptions> supplier = new FixedSupplier<>(new DefaultProvidedOptions());
        this.delegate = androidx.appcompat.widget.k_2.x(supplier);
    }

    @Override
    public final ProvidedOptions get() {
        return this.delegate.get();
    }
}
