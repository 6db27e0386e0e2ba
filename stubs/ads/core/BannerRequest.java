// Stand-in for the ad SDK's banner request.
package ads.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The constructor ignores its mask, so every argument is kept as passed, unlike Kotlin, which uses
 * the defaults for the arguments whose mask bits are set.
 */
public class BannerRequest {
  public final AdType adType;
  public final NetworkInfoProvider networkInfoProvider;
  public final EventQueue eventQueue;
  public final DownloadScheduler downloadScheduler;
  public final SessionManager2 sessionManager;
  public final RequestSender requestSender;
  public final AssetCache assetCache;
  public final DisplayManager displayManager;
  public final Renderer renderer;
  public final EventLogger eventLogger;
  public final EventTracker tracker;

  public BannerRequest(AdType adType, NetworkInfoProvider networkInfoProvider, EventQueue eventQueue, DownloadScheduler downloadScheduler, SessionManager2 sessionManager, RequestSender requestSender, AssetCache assetCache, DisplayManager displayManager, Renderer renderer, EventLogger eventLogger, Object first, Object second, EventTracker tracker, int mask, DefaultConstructorMarker marker) {
    this.adType = adType;
    this.networkInfoProvider = networkInfoProvider;
    this.eventQueue = eventQueue;
    this.downloadScheduler = downloadScheduler;
    this.sessionManager = sessionManager;
    this.requestSender = requestSender;
    this.assetCache = assetCache;
    this.displayManager = displayManager;
    this.renderer = renderer;
    this.eventLogger = eventLogger;
    this.tracker = tracker;
  }
}
