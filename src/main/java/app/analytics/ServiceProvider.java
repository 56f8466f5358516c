/*
 * Shared supplier of one DefaultProvidedService, created along with INSTANCE and cached by
 * Suppliers.memoize.
 */
package app.analytics;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ServiceProvider implements Supplier<ProvidedService> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();
    public final Supplier<ProvidedService> delegate;

    public ServiceProvider() {
        Supplier<ProvidedService> supplier = Suppliers.ofInstance(new DefaultProvidedService());
        this.delegate = Suppliers.memoize(supplier);
    }

    /**
     * Loads the shared service; calling this twice calls load twice on the same instance.
     */
    public static void initialize() {
        ProvidedService service = INSTANCE.get();
        service.load();
    }

    @Override
    public final ProvidedService get() {
        return this.delegate.get();
    }
}
