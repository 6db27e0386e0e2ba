// Stand-in for the ad SDK's per-ad-type renderer (SessionManager2Tag takes its simple name).
package ads.core;

import config.AdConfig;
import kotlin.jvm.functions.Function2;

public class SessionManager2 {
  public final EventQueue eventQueue;
  public final RequestFactory requestFactory;
  public final BannerState bannerState;
  public final MediationRegistry mediationRegistry;
  public final AdType adType;
  public final RequestExecutor requestExecutor;
  public final AssetLoader assetLoader;
  public final AdConfig config;
  public final ViewSettings viewSettings;
  public final AssetCache assetCache;
  public final Function2 impressionFactory;
  public final EventTracker tracker;

  public SessionManager2(EventQueue eventQueue, RequestFactory requestFactory, BannerState bannerState, MediationRegistry mediationRegistry, AdType adType, RequestExecutor requestExecutor, AssetLoader assetLoader, Object extra, AdConfig config, ViewSettings viewSettings, AssetCache assetCache, Function2 impressionFactory, EventTracker tracker) {
    this.eventQueue = eventQueue;
    this.requestFactory = requestFactory;
    this.bannerState = bannerState;
    this.mediationRegistry = mediationRegistry;
    this.adType = adType;
    this.requestExecutor = requestExecutor;
    this.assetLoader = assetLoader;
    this.config = config;
    this.viewSettings = viewSettings;
    this.assetCache = assetCache;
    this.impressionFactory = impressionFactory;
    this.tracker = tracker;
  }
}
