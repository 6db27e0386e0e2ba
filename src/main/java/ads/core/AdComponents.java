package ads.core;

import h5.i_2;
import h5.j_2;

/**
 * Holds the config, render factory and asset cache that AdServiceLocator reads through the
 * OpenMeasurementComponent interface.
 */
public final class AdComponents implements OpenMeasurementComponent {
  public final v4.f_2 _config;
  public final v4.f_2 _factory;
  public final v4.f_2 _assetCache;

  public AdComponents(AndroidComponent androidComponent, ApplicationComponent applicationComponent) {
    i_2.e(androidComponent, "androidComponent");
    i_2.e(applicationComponent, "applicationComponent");
    final class ConfigInitializer extends j_2 implements g5.a_2 {
      public ConfigInitializer() {
        super(0);
      }

      @Override
      public final AdConfig c() {
        // The config ties the Android context, scheduler and HTTP client to the application's
        // session reference.
        return new AdConfig(androidComponent.getContext(), androidComponent.getSchedulerService(),
            androidComponent.getHttpClient(), applicationComponent.getSessionReference(), null, 16, null);
      }
    }
    this._config = v4.g_2.a(new ConfigInitializer());
    this._factory = v4.g_2.a(RenderFactoryProvider.INSTANCE);
    final class AssetCacheInitializer extends j_2 implements g5.a_2 {
      public AssetCacheInitializer() {
        super(0);
      }

      @Override
      public final AssetCache c() {
        // The cache is built from this instance's own config and factory, so all three stay tied
        // to one AdComponents.
        return new AssetCache(AdComponents.this.getConfig(), AdComponents.this.getFactory());
      }
    }
    this._assetCache = v4.g_2.a(new AssetCacheInitializer());
  }

  @Override
  public AdConfig getConfig() {
    return (AdConfig) this._config.getValue();
  }

  @Override
  public AssetCache getAssetCache() {
    return (AssetCache) this._assetCache.getValue();
  }

  public RenderFactory getFactory() {
    return (RenderFactory) this._factory.getValue();
  }
}
