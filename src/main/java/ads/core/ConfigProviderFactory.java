package ads.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Holds no fields of its own; each invoke() call returns a new ConfigProvider.
 */
public final class ConfigProviderFactory extends Lambda implements Function0 {
  public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

  public ConfigProviderFactory() {
    super(0);
  }

  @Override
  public final ConfigProvider invoke() {
    return new ConfigProvider();
  }
}
