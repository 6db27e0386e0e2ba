/*
 * Assembles the collaborators used to request and show ads of one AdType. The constructor only
 * stores the given components and wraps each collaborator's initializer in a Kotlin Lazy, so
 * nothing is built until a getter, buildConfig or buildBannerRequest first asks for it. After that
 * the same instance is returned for the life of the locator. Initializers call one another's
 * getters, so one request can build a chain: the renderer builds the banner state, which builds
 * the time source. Shared services come from the Android, application and tracker components
 * rather than being created here.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import ads.listener.AdListener;

import config.AdConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdServiceLocator {
  public final AndroidComponents androidComponent;
  public final ApplicationComponent applicationComponent;
  public final AdType adType;
  public final RenderComponent renderComponent;
  public final OpenMeasurementComponent openMeasurementComponent;
  public final ViewFactory impressionComponent;
  public final TrackerComponent trackerComponent;
  /**
   * Each $delegate field holds the Lazy for one collaborator, and the getter with the matching
   * name casts its value to the type that initializer returns.
   */
  public final Lazy eventTracker$delegate;

  public final Lazy impressionTracker$delegate;

  public final Lazy timeSource$delegate;

  public final Lazy bannerState$delegate;

  public final Lazy assetLoader$delegate;

  public final Lazy requestBuilder$delegate;

  public final Lazy adManager$delegate;

  public final Lazy urlBuilder$delegate;

  public final Lazy viewSettings$delegate;

  public final Lazy renderer$delegate;

  public final Lazy displayManager$delegate;

  public final Lazy requestSender$delegate;

  public final Lazy eventLogger$delegate;

  public final Lazy configProvider$delegate;

  public final Lazy assetCache$delegate;

  /**
   * The initializers below capture this locator and read its final fields, which are assigned
   * before any Lazy is created. None of them runs during construction, because no getter is called
   * here.
   */
  public AdServiceLocator(
      AndroidComponents androidComponent,
      ApplicationComponent applicationComponent,
      AdType adType,
      RenderComponent renderComponent,
      OpenMeasurementComponent openMeasurementComponent,
      AdListener listener,
      ViewFactory impressionComponent,
      TrackerComponent trackerComponent) {
    // Fails fast on a null component before any field is set.
    Intrinsics.checkNotNullParameter(androidComponent, "androidComponent");
    Intrinsics.checkNotNullParameter(applicationComponent, "applicationComponent");
    Intrinsics.checkNotNullParameter(adType, "adType");
    Intrinsics.checkNotNullParameter(renderComponent, "renderComponent");
    Intrinsics.checkNotNullParameter(openMeasurementComponent, "openMeasurementComponent");
    Intrinsics.checkNotNullParameter(impressionComponent, "impressionComponent");
    Intrinsics.checkNotNullParameter(trackerComponent, "trackerComponent");
    this.androidComponent = androidComponent;
    this.applicationComponent = applicationComponent;
    this.adType = adType;
    this.renderComponent = renderComponent;
    this.openMeasurementComponent = openMeasurementComponent;
    this.impressionComponent = impressionComponent;
    this.trackerComponent = trackerComponent;

    // Builds the concrete EventTrackerImpl from the application's request factory, data store and
    // download scheduler, together with the main Handler and this locator's ad type.
    final class EventTrackerInitializer extends Lambda implements Function0 {
      public EventTrackerInitializer() {
        super(0);
      }

      @Override
      public final EventTrackerImpl invoke() {
        RequestFactory requestFactory = AdServiceLocator.this.applicationComponent.getRequestFactory();
        DataStore dataStore = AdServiceLocator.this.applicationComponent.getDataStore();
        DownloadScheduler downloadScheduler = AdServiceLocator.this.applicationComponent.getDownloadScheduler();
        Handler handler = AdServiceLocator.this.androidComponent.getMainHandler();
        AdType type = AdServiceLocator.this.adType;
        return new EventTrackerImpl(requestFactory, dataStore, downloadScheduler, handler, type, null);
      }
    }
    this.eventTracker$delegate = LazyKt.lazy(new EventTrackerInitializer());

    // Wraps the tracker from trackerComponent; in this class only the display manager reads it.
    final class ImpressionTrackerInitializer extends Lambda implements Function0 {
      public ImpressionTrackerInitializer() {
        super(0);
      }

      @Override
      public final ImpressionTracker invoke() {
        return new ImpressionTracker(AdServiceLocator.this.trackerComponent.getTracker());
      }
    }
    this.impressionTracker$delegate = LazyKt.lazy(new ImpressionTrackerInitializer());

    // TimeSourceFactory.INSTANCE is one shared function object, but each Lazy invokes it once, so
    // every locator gets its own TimeSource.
    this.timeSource$delegate = LazyKt.lazy(TimeSourceFactory.INSTANCE);

    final class BannerStateInitializer extends Lambda implements Function0 {
      public BannerStateInitializer() {
        super(0);
      }

      @Override
      public final BannerState invoke() {
        // Asking for the banner state forces the time source first. Both are then cached, so the
        // banner state and any caller of getTimeSource share one TimeSource.
        return new BannerState(AdServiceLocator.this.getTimeSource(),
            null, null, 6, null);
      }
    }
    this.bannerState$delegate = LazyKt.lazy(new BannerStateInitializer());

    // Builds a locator-owned AssetLoaderImpl from nine Android and application services. In this
    // class only the request builder reads it; the renderer and the request sender take
    // applicationComponent's asset loader instead.
    final class AssetLoaderInitializer extends Lambda implements Function0 {
      public AssetLoaderInitializer() {
        super(0);
      }

      @Override
      public final AssetLoaderImpl invoke() {
        Context context = AdServiceLocator.this.androidComponent.getContext();
        ConfigStore configStore = AdServiceLocator.this.applicationComponent.getConfigStore();
        NetworkInfoProvider networkInfoProvider = AdServiceLocator.this.applicationComponent.getNetworkInfoProvider();
        AtomicReference sessionReference = AdServiceLocator.this.applicationComponent.getSessionReference();
        SharedPreferences preferences = AdServiceLocator.this.androidComponent.getDefaultPreferences();
        DataStore dataStore = AdServiceLocator.this.applicationComponent.getDataStore();
        HttpClientWrapper httpClientWrapper = AdServiceLocator
            .this
            .applicationComponent
            .getHttpClientWrapper();
        SessionTracker sessionTracker = AdServiceLocator
            .this
            .applicationComponent
            .getSessionTracker();
        PersistenceStore persistenceStore = AdServiceLocator
            .this
            .applicationComponent
            .getPersistenceStore();
        return new AssetLoaderImpl(context, configStore, networkInfoProvider, sessionReference, preferences,
            dataStore, httpClientWrapper, sessionTracker, persistenceStore, null);
      }
    }
    this.assetLoader$delegate = LazyKt.lazy(new AssetLoaderInitializer());

    // First access also forces the asset loader and the URL builder. The RequestExecutorWrapper
    // around the tracker store is made inside invoke, so each locator keeps exactly one wrapper,
    // held only by its request builder.
    final class RequestBuilderInitializer extends Lambda implements Function0 {
      public RequestBuilderInitializer() {
        super(0);
      }

      @Override
      public final RequestBuilderImpl invoke() {
        // getUrlBuilder() reads urlBuilder$delegate, which is assigned further down this
        // constructor, so this invoke() must not run before that assignment. The asset loader here is
        // the locator's own AssetLoaderImpl.
        return new RequestBuilderImpl(AdServiceLocator.this.adType,
            AdServiceLocator.this.applicationComponent.getEventQueue(),
            AdServiceLocator.this.getAssetLoader(),
            AdServiceLocator.this.applicationComponent.getRequestExecutor(),
            new RequestExecutorWrapper(AdServiceLocator.this.androidComponent.getTrackerStore()),
            AdServiceLocator.this.getUrlBuilder(),
            AdServiceLocator.this.openMeasurementComponent.getConfig(),
            AdServiceLocator.this.trackerComponent.getTracker());
      }
    }
    this.requestBuilder$delegate = LazyKt.lazy(new RequestBuilderInitializer());

    // Reads the same cached UrlBuilder as the request builder, so both share one instance;
    // whichever of the two is built first creates it.
    final class AdManagerInitializer extends Lambda implements Function0 {
      public AdManagerInitializer() {
        super(0);
      }

      @Override
      public final AdManager invoke() {
        // Like the request builder, this reads getUrlBuilder() and so relies on
        // urlBuilder$delegate already being assigned when invoke() runs.
        return new AdManager(AdServiceLocator.this.adType,
            AdServiceLocator.this.applicationComponent.getRequestFactory(),
            AdServiceLocator.this.getUrlBuilder(),
            null,
            null,
            AdServiceLocator.this.trackerComponent.getTracker(),
            24, null);
      }
    }
    this.adManager$delegate = LazyKt.lazy(new AdManagerInitializer());

    // Built from the same androidComponent tracker store that the request builder's
    // RequestExecutorWrapper wraps.
    final class UrlBuilderInitializer extends Lambda implements Function0 {
      public UrlBuilderInitializer() {
        super(0);
      }

      @Override
      public final UrlBuilder invoke() {
        return new UrlBuilder(AdServiceLocator.this.androidComponent
            .getTrackerStore());
      }
    }
    this.urlBuilder$delegate = LazyKt.lazy(new UrlBuilderInitializer());

    // Stateless factory; the Lazy makes it one ViewSettings per locator, read in this class only
    // by the renderer.
    this.viewSettings$delegate = LazyKt.lazy(ViewSettingsFactory.INSTANCE);

    // Builds the SessionManager2 returned by getRenderer. Its first access forces the banner state
    // (and so the time source), the view settings and the asset cache. The asset loader, executor,
    // event queue and mediation registry come straight from applicationComponent, and the config
    // from openMeasurementComponent.
    final class RendererInitializer extends Lambda implements Function0 {
      public RendererInitializer() {
        super(0);
      }

      @Override
      public final SessionManager2 invoke() {
        EventQueue eventQueue = AdServiceLocator.this.applicationComponent.getEventQueue();
        RequestFactory requestFactory = AdServiceLocator.this.applicationComponent.getRequestFactory();
        BannerState bannerState = AdServiceLocator.this.getBannerState();
        MediationRegistry mediationRegistry = AdServiceLocator
            .this
            .applicationComponent
            .getMediationRegistry();
        AdType type = AdServiceLocator.this.adType;
        RequestExecutor requestExecutor = AdServiceLocator
            .this
            .applicationComponent
            .getRequestExecutor();
        AssetLoader assetLoader = AdServiceLocator
            .this
            .applicationComponent
            .getAssetLoader();
        AdConfig config = AdServiceLocator
            .this
            .openMeasurementComponent
            .getConfig();
        ViewSettings viewSettings = AdServiceLocator.this.getViewSettings();
        AssetCache assetCache = AdServiceLocator.this.getAssetCache();
        // The view creator from impressionComponent is passed on as a two-argument function; it is
        // not called here.
        Function2 impressionFactory = AdServiceLocator.this.impressionComponent.getViewCreator();
        EventTracker tracker = AdServiceLocator.this.trackerComponent.getTracker();
        return new SessionManager2(eventQueue, requestFactory, bannerState, mediationRegistry, type,
            requestExecutor, assetLoader, null, config,
            viewSettings, assetCache, impressionFactory,
            tracker);
      }
    }
    this.renderer$delegate = LazyKt.lazy(new RendererInitializer());

    // First access forces the impression tracker and the asset cache. The cache is the same cached
    // instance the renderer receives, so both work on one AssetCache.
    final class DisplayManagerInitializer extends Lambda implements Function0 {
      public DisplayManagerInitializer() {
        super(0);
      }

      @Override
      public final DisplayManager invoke() {
        Context context = AdServiceLocator.this.androidComponent.getContext();
        CacheManager cacheManager = AdServiceLocator.this.androidComponent.getCacheManager();
        EventQueue eventQueue = AdServiceLocator
            .this
            .applicationComponent
            .getEventQueue();
        ImpressionTracker impressionTracker = AdServiceLocator.this.getImpressionTracker();
        DownloadScheduler downloadScheduler = AdServiceLocator
            .this
            .applicationComponent
            .getDownloadScheduler();
        RequestExecutor requestExecutor = AdServiceLocator
            .this
            .applicationComponent
            .getRequestExecutor();
        // Same ordering rule as the renderer: assetCache$delegate must be assigned before this invoke()
        // runs.
        AssetCache assetCache = AdServiceLocator.this.getAssetCache();
        EventTracker tracker = AdServiceLocator.this.trackerComponent.getTracker();
        return new DisplayManager(context, cacheManager, eventQueue, impressionTracker, downloadScheduler,
            null, requestExecutor, assetCache, tracker);
      }
    }
    this.displayManager$delegate = LazyKt.lazy(new DisplayManagerInitializer());

    // Needs only applicationComponent's executor and asset loader plus the tracker, so building it
    // forces no other Lazy in this locator.
    final class RequestSenderInitializer extends Lambda implements Function0 {
      public RequestSenderInitializer() {
        super(0);
      }

      @Override
      public final RequestSender invoke() {
        return new RequestSender(AdServiceLocator
            .this
            .applicationComponent
            .getRequestExecutor(),
            AdServiceLocator
                .this
                .applicationComponent.getAssetLoader(),
            AdServiceLocator.this.trackerComponent.getTracker());
      }
    }
    this.requestSender$delegate = LazyKt.lazy(new RequestSenderInitializer());

    // First access forces the config provider. The cache manager comes from androidComponent, the
    // same one given to the display manager.
    final class EventLoggerInitializer extends Lambda implements Function0 {
      public EventLoggerInitializer() {
        super(0);
      }

      @Override
      public final EventLogger invoke() {
        // getConfigProvider() reads configProvider$delegate, assigned just after this initializer,
        // so invoke() must not run earlier.
        return new EventLogger(AdServiceLocator
            .this
            .androidComponent.getCacheManager(),
            AdServiceLocator.this.getConfigProvider());
      }
    }
    this.eventLogger$delegate = LazyKt.lazy(new EventLoggerInitializer());

    // Shared stateless factory, invoked once per locator; in this class only the event logger
    // reads the result.
    this.configProvider$delegate = LazyKt.lazy(ConfigProviderFactory.INSTANCE);

    // Only forwards to openMeasurementComponent.getAssetCache(). When that component is an
    // AdComponents, its own Lazy caches the cache too, so both layers hand out one instance. The
    // Lazy here still fixes the first value returned, even if the component would later return
    // another.
    final class AssetCacheInitializer extends Lambda implements Function0 {
      public AssetCacheInitializer() {
        super(0);
      }

      @Override
      public final AssetCache invoke() {
        return AdServiceLocator.this.openMeasurementComponent.getAssetCache();
      }
    }
    this.assetCache$delegate = LazyKt.lazy(new AssetCacheInitializer());
  }

  /**
   * Each getter runs its initializer on the first call and returns the cached object on later
   * calls. The default Kotlin lazy synchronizes, so concurrent first calls still build only one
   * object.
   */
  public final ConfigProvider getConfigProvider() {
    return (ConfigProvider) this.configProvider$delegate.getValue();
  }

  public final TimeSource getTimeSource() {
    return (TimeSource) this.timeSource$delegate.getValue();
  }

  public final BannerState getBannerState() {
    return (BannerState) this.bannerState$delegate.getValue();
  }

  public final DisplayManager getDisplayManager() {
    return (DisplayManager) this.displayManager$delegate.getValue();
  }

  public final RequestBuilder getRequestBuilder() {
    return (RequestBuilder) this.requestBuilder$delegate.getValue();
  }

  /**
   * Creates a new AdConfigBuilder on every call, but its collaborators are the cached ones, so
   * repeated calls share one event tracker, request builder and ad manager. The first call forces
   * those three, plus the asset loader and the URL builder.
   */
  public AdConfigBuilder buildConfig() {
    return new AdConfigBuilder(this.adType,
        this.applicationComponent.getEventQueue(),
        this.applicationComponent.getNetworkInfoProvider(),
        this.applicationComponent.getDownloadScheduler(),
        this.getEventTracker(),
        this.getRequestBuilder(),
        this.getAdManager(),
        null,
        this.trackerComponent.getTracker());
  }

  /**
   * Also a new object on every call, built around cached collaborators. The first call builds most
   * of the graph: the renderer (with banner state, time source, view settings and asset cache),
   * the request sender, the display manager (with the impression tracker) and the event logger
   * (with the config provider). Two renderers are passed: this locator's SessionManager2 and the
   * one from renderComponent.
   */
  public BannerRequest buildBannerRequest() {
    return new BannerRequest(this.adType,
        this.applicationComponent.getNetworkInfoProvider(),
        this.applicationComponent.getEventQueue(),
        this.applicationComponent.getDownloadScheduler(),
        this.getRenderer(),
        this.getRequestSender(),
        this.getAssetCache(),
        this.getDisplayManager(),
        this.renderComponent.getRenderer(),
        this.getEventLogger(),
        null,
        null,
        this.trackerComponent.getTracker(), 2048, null);
  }

  public final RequestSender getRequestSender() {
    return (RequestSender) this.requestSender$delegate.getValue();
  }

  /**
   * Returns the concrete EventTrackerImpl type, which buildConfig passes on alongside the separate
   * tracker from trackerComponent.
   */
  public final EventTrackerImpl getEventTracker() {
    return (EventTrackerImpl) this.eventTracker$delegate.getValue();
  }

  public final ImpressionTracker getImpressionTracker() {
    return (ImpressionTracker) this.impressionTracker$delegate.getValue();
  }

  public final SessionManager2 getRenderer() {
    return (SessionManager2) this.renderer$delegate.getValue();
  }

  public final EventLogger getEventLogger() {
    return (EventLogger) this.eventLogger$delegate.getValue();
  }

  public final AssetCache getAssetCache() {
    return (AssetCache) this.assetCache$delegate.getValue();
  }

  public final UrlBuilder getUrlBuilder() {
    return (UrlBuilder) this.urlBuilder$delegate.getValue();
  }

  public final AdManager getAdManager() {
    return (AdManager) this.adManager$delegate.getValue();
  }

  /**
   * Returns the locator's own loader, not applicationComponent's; see the asset loader
   * initializer.
   */
  public final AssetLoader getAssetLoader() {
    return (AssetLoader) this.assetLoader$delegate.getValue();
  }

  public final ViewSettings getViewSettings() {
    return (ViewSettings) this.viewSettings$delegate.getValue();
  }
}
