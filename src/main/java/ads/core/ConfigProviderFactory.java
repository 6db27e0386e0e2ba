package ads.core;

import h5.j_2;

/**
 * Holds no fields of its own; each c() call returns a new ConfigProvider.
 */
public final class ConfigProviderFactory extends j_2 implements g5.a_2 {
  public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

  public ConfigProviderFactory() {
    super(0);
  }

  @Override
  public final ConfigProvider c() {
    return new ConfigProvider();
  }
}
