/*
 * Process-wide supplier of one shared Config: the constructor builds a ConfigImpl eagerly, and
 * every get returns that same instance through a memoized supplier.
 */
package app.analytics;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConfigHolder implements Supplier {
  public static final ConfigHolder INSTANCE = new ConfigHolder();
  public final Supplier<Config> provider;

  public ConfigHolder() {
    ConfigImpl factory = new ConfigImpl();
    provider = Suppliers.memoize(Suppliers.ofInstance(factory));
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
