package app.analytics;

import androidx.appcompat.widget.k_2;

public final class ConfigHolder implements ValueSupplier {
  public static final ConfigHolder INSTANCE = new ConfigHolder();
  public final ValueSupplier<Config> provider;

  public ConfigHolder() {
    ConfigImpl factory = new ConfigImpl();
    provider = k_2.x(new InstanceProvider<>(factory));
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
