/*
 * Supplies an AdConfig and an AssetCache on demand; each is built once, on first request, by a
 * Kotlin Lazy and reused after that. The config takes context, scheduler and HTTP client from the
 * Android component and the session reference from the application component. Asking for the cache
 * first also forces the config and a RenderFactory.
 */
package ads.core;

import config.AdConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdComponents implements OpenMeasurementComponent {
  public final Lazy _config;
  public final Lazy _factory;
  public final Lazy _assetCache;

  public AdComponents(AndroidComponents androidComponent, ApplicationComponent applicationComponent) {
    Intrinsics.checkNotNullParameter(androidComponent, "androidComponent");
    Intrinsics.checkNotNullParameter(applicationComponent, "applicationComponent");
    final class ConfigInitializer extends Lambda implements Function0 {
      public ConfigInitializer() {
        super(0);
      }

      @Override
      public final AdConfig invoke() {
        return new AdConfig(androidComponent.getContext(), androidComponent.getSchedulerService(),
            androidComponent.getHttpClient(), applicationComponent.getSessionReference(), null, 16, null);
      }
    }
    this._config = LazyKt.lazy(new ConfigInitializer());
    // The shared provider creates a new RenderFactory each time it is invoked, but this Lazy
    // invokes it only once per AdComponents.
    this._factory = LazyKt.lazy(RenderFactoryProvider.INSTANCE);
    final class AssetCacheInitializer extends Lambda implements Function0 {
      public AssetCacheInitializer() {
        super(0);
      }

      @Override
      public final AssetCache invoke() {
        // Goes through the getters rather than building its own copies, so the cache receives the
        // exact cached AdConfig that getConfig returns.
        return new AssetCache(AdComponents.this.getConfig(), AdComponents.this.getFactory());
      }
    }
    this._assetCache = LazyKt.lazy(new AssetCacheInitializer());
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
