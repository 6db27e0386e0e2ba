package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import ads.listener.AdListener;

import h5.i_2;
import h5.j_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds the per-ad-type object graph from the Android, application, render, open-measurement,
 * view and tracker components.
 */
public final class AdServiceLocator {
  public final AndroidComponent androidComponent;
  public final ApplicationComponent applicationComponent;
  public final AdType adType;
  public final RenderComponent renderComponent;
  public final OpenMeasurementComponent openMeasurementComponent;
  public final ViewFactory impressionComponent;
  public final TrackerComponent trackerComponent;
  /**
   * Each $delegate field is paired with the same-named initializer class in the constructor and is
   * read through its getter.
   */
  public final v4.f_2 eventTracker$delegate;

  public final v4.f_2 impressionTracker$delegate;

  public final v4.f_2 timeSource$delegate;

  public final v4.f_2 bannerState$delegate;

  public final v4.f_2 assetLoader$delegate;

  public final v4.f_2 requestBuilder$delegate;

  public final v4.f_2 adManager$delegate;

  public final v4.f_2 urlBuilder$delegate;

  public final v4.f_2 viewSettings$delegate;

  public final v4.f_2 renderer$delegate;

  public final v4.f_2 displayManager$delegate;

  public final v4.f_2 requestSender$delegate;

  public final v4.f_2 eventLogger$delegate;

  public final v4.f_2 configProvider$delegate;

  public final v4.f_2 assetCache$delegate;

  /**
   * The listener argument is accepted here but is not stored in any field.
   */
  public AdServiceLocator(
      AndroidComponent androidComponent,
      ApplicationComponent applicationComponent,
      AdType adType,
      RenderComponent renderComponent,
      OpenMeasurementComponent openMeasurementComponent,
      AdListener listener,
      ViewFactory impressionComponent,
      TrackerComponent trackerComponent) {
    i_2.e(androidComponent, "androidComponent");
    i_2.e(applicationComponent, "applicationComponent");
    i_2.e(adType, "adType");
    i_2.e(renderComponent, "renderComponent");
    i_2.e(openMeasurementComponent, "openMeasurementComponent");
    i_2.e(impressionComponent, "impressionComponent");
    i_2.e(trackerComponent, "trackerComponent");
    this.androidComponent = androidComponent;
    this.applicationComponent = applicationComponent;
    this.adType = adType;
    this.renderComponent = renderComponent;
    this.openMeasurementComponent = openMeasurementComponent;
    this.impressionComponent = impressionComponent;
    this.trackerComponent = trackerComponent;

    // The tracker is bound to this locator's adType, so locators for different ad types get
    // separate trackers.
    final class EventTrackerInitializer extends j_2 implements g5.a_2 {
      public EventTrackerInitializer() {
        super(0);
      }

      @Override
      public final EventTrackerBuilder c() {
        RequestFactory requestFactory = AdServiceLocator.this.applicationComponent.getRequestFactory();
        DataStore dataStore = AdServiceLocator.this.applicationComponent.getDataStore();
        DownloadScheduler downloadScheduler = AdServiceLocator.this.applicationComponent.getDownloadScheduler();
        Handler handler = AdServiceLocator.this.androidComponent.getMainHandler();
        AdType type = AdServiceLocator.this.adType;
        return new EventTrackerBuilder(requestFactory, dataStore, downloadScheduler, handler, type, null);
      }
    }
    this.eventTracker$delegate = v4.g_2.a(new EventTrackerInitializer());

    final class ImpressionTrackerInitializer extends j_2 implements g5.a_2 {
      public ImpressionTrackerInitializer() {
        super(0);
      }

      @Override
      public final ImpressionTracker c() {
        return new ImpressionTracker(AdServiceLocator.this.trackerComponent.getTracker());
      }
    }
    this.impressionTracker$delegate = v4.g_2.a(new ImpressionTrackerInitializer());

    this.timeSource$delegate = v4.g_2.a(TimeSourceFactory.INSTANCE);

    final class BannerStateInitializer extends j_2 implements g5.a_2 {
      public BannerStateInitializer() {
        super(0);
      }

      @Override
      public final BannerState c() {
        // BannerState reads getTimeSource(), so it shares the TimeSource stored in
        // timeSource$delegate.
        return new BannerState(AdServiceLocator.this.getTimeSource(),
            null, null, 6, null);
      }
    }
    this.bannerState$delegate = v4.g_2.a(new BannerStateInitializer());

    final class AssetLoaderInitializer extends j_2 implements g5.a_2 {
      public AssetLoaderInitializer() {
        super(0);
      }

      @Override
      public final AssetLoaderImpl c() {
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
        // The context and default SharedPreferences come from the Android component; everything
        // else comes from the application component.
        return new AssetLoaderImpl(context, configStore, networkInfoProvider, sessionReference, preferences,
            dataStore, httpClientWrapper, sessionTracker, persistenceStore, null);
      }
    }
    this.assetLoader$delegate = v4.g_2.a(new AssetLoaderInitializer());

    final class RequestBuilderInitializer extends j_2 implements g5.a_2 {
      public RequestBuilderInitializer() {
        super(0);
      }

      @Override
      public final RequestBuilderImpl c() {
        // getUrlBuilder() reads urlBuilder$delegate, which is assigned further down this
        // constructor, so this c() must not run before that assignment. The asset loader here is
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
    this.requestBuilder$delegate = v4.g_2.a(new RequestBuilderInitializer());

    final class AdManagerInitializer extends j_2 implements g5.a_2 {
      public AdManagerInitializer() {
        super(0);
      }

      @Override
      public final AdManager c() {
        // Like the request builder, this reads getUrlBuilder() and so relies on
        // urlBuilder$delegate already being assigned when c() runs.
        return new AdManager(AdServiceLocator.this.adType,
            AdServiceLocator.this.applicationComponent.getRequestFactory(),
            AdServiceLocator.this.getUrlBuilder(),
            null,
            null,
            AdServiceLocator.this.trackerComponent.getTracker(),
            24, null);
      }
    }
    this.adManager$delegate = v4.g_2.a(new AdManagerInitializer());

    final class UrlBuilderInitializer extends j_2 implements g5.a_2 {
      public UrlBuilderInitializer() {
        super(0);
      }

      @Override
      public final UrlBuilder c() {
        // The URL builder and the RequestExecutorWrapper above are both built from the same
        // tracker store on the Android component.
        return new UrlBuilder(AdServiceLocator.this.androidComponent
            .getTrackerStore());
      }
    }
    this.urlBuilder$delegate = v4.g_2.a(new UrlBuilderInitializer());

    this.viewSettings$delegate = v4.g_2.a(ViewSettingsFactory.INSTANCE);

    final class RendererInitializer extends j_2 implements g5.a_2 {
      public RendererInitializer() {
        super(0);
      }

      @Override
      public final SessionManager2 c() {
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
        // This takes the application component's asset loader, not the locator's own
        // AssetLoaderImpl that getAssetLoader() returns.
        AssetLoader assetLoader = AdServiceLocator
            .this
            .applicationComponent
            .getAssetLoader();
        AdConfig config = AdServiceLocator
            .this
            .openMeasurementComponent
            .getConfig();
        ViewSettings viewSettings = AdServiceLocator.this.getViewSettings();
        // getAssetCache() reads assetCache$delegate, which is assigned only at the end of the
        // constructor.
        AssetCache assetCache = AdServiceLocator.this.getAssetCache();
        g5.p_2 impressionFactory = AdServiceLocator.this.impressionComponent.getImpressionFactory();
        Tracker tracker = AdServiceLocator.this.trackerComponent.getTracker();
        return new SessionManager2(eventQueue, requestFactory, bannerState, mediationRegistry, type,
            requestExecutor, assetLoader, null, config,
            viewSettings, assetCache, impressionFactory,
            tracker);
      }
    }
    this.renderer$delegate = v4.g_2.a(new RendererInitializer());

    final class DisplayManagerInitializer extends j_2 implements g5.a_2 {
      public DisplayManagerInitializer() {
        super(0);
      }

      @Override
      public final DisplayManager c() {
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
        // Same ordering rule as the renderer: assetCache$delegate must be assigned before this c()
        // runs.
        AssetCache assetCache = AdServiceLocator.this.getAssetCache();
        Tracker tracker = AdServiceLocator.this.trackerComponent.getTracker();
        return new DisplayManager(context, cacheManager, eventQueue, impressionTracker, downloadScheduler,
            null, requestExecutor, assetCache, tracker);
      }
    }
    this.displayManager$delegate = v4.g_2.a(new DisplayManagerInitializer());

    final class RequestSenderInitializer extends j_2 implements g5.a_2 {
      public RequestSenderInitializer() {
        super(0);
      }

      @Override
      public final RequestSender c() {
        // The sender also uses the application component's asset loader rather than the locator's
        // own.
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
    this.requestSender$delegate = v4.g_2.a(new RequestSenderInitializer());

    final class EventLoggerInitializer extends j_2 implements g5.a_2 {
      public EventLoggerInitializer() {
        super(0);
      }

      @Override
      public final EventLogger c() {
        // getConfigProvider() reads configProvider$delegate, assigned just after this initializer,
        // so c() must not run earlier.
        return new EventLogger(AdServiceLocator
            .this
            .androidComponent.getCacheManager(),
            AdServiceLocator.this.getConfigProvider());
      }
    }
    this.eventLogger$delegate = v4.g_2.a(new EventLoggerInitializer());

    this.configProvider$delegate = v4.g_2.a(ConfigProviderFactory.INSTANCE);

    final class AssetCacheInitializer extends j_2 implements g5.a_2 {
      public AssetCacheInitializer() {
        super(0);
      }

      @Override
      public final AssetCache c() {
        // No cache is built here; with AdComponents as the open-measurement component, this is the
        // cache AdComponents built from its own config and factory.
        return AdServiceLocator.this.openMeasurementComponent.getAssetCache();
      }
    }
    this.assetCache$delegate = v4.g_2.a(new AssetCacheInitializer());
  }

  /**
   * Each getter casts the stored value; a ClassCastException results if the initializer produced
   * another type.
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
   * A new AdConfigBuilder is created on every call, but the tracker, request builder and ad
   * manager it receives come from the stored delegates.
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

  public BannerRequest buildBannerRequest() {
    // Two renderers are passed: this locator's SessionManager2 from getRenderer() and the render
    // component's own renderer.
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

  public final AssetLoader getAssetLoader() {
    return (AssetLoader) this.assetLoader$delegate.getValue();
  }

  public final ViewSettings getViewSettings() {
    return (ViewSettings) this.viewSettings$delegate.getValue();
  }
}
