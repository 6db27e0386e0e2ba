// Stand-in for the ad SDK's display manager.
package ads.core;

import android.content.Context;

public class DisplayManager {
  public final Context context;
  public final CacheManager cacheManager;
  public final EventQueue eventQueue;
  public final ImpressionTracker impressionTracker;
  public final DownloadScheduler downloadScheduler;
  public final RequestExecutor requestExecutor;
  public final AssetCache assetCache;
  public final EventTracker tracker;

  public DisplayManager(Context context, CacheManager cacheManager, EventQueue eventQueue, ImpressionTracker impressionTracker, DownloadScheduler downloadScheduler, Object extra, RequestExecutor requestExecutor, AssetCache assetCache, EventTracker tracker) {
    this.context = context;
    this.cacheManager = cacheManager;
    this.eventQueue = eventQueue;
    this.impressionTracker = impressionTracker;
    this.downloadScheduler = downloadScheduler;
    this.requestExecutor = requestExecutor;
    this.assetCache = assetCache;
    this.tracker = tracker;
  }
}
