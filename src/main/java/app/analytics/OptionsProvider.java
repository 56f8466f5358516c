/*
 * Shared supplier that hands out one DefaultProvidedOptions, created when INSTANCE is built and
 * cached by Suppliers.memoize, so each get returns the same object.
 */
package app.analytics;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class OptionsProvider implements Supplier<ProvidedOptions> {
    public static final OptionsProvider INSTANCE = new OptionsProvider();
    public final Supplier<ProvidedOptions> delegate;

    public OptionsProvider() {
        Supplier<ProvidedOptions> supplier = Suppliers.ofInstance(new DefaultProvidedOptions());
        this.delegate = Suppliers.memoize(supplier);
    }

    @Override
    public final ProvidedOptions get() {
        return this.delegate.get();
    }
}
