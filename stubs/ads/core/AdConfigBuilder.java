// Stand-in for the ad SDK's ad config builder.
package ads.core;

public class AdConfigBuilder {
  public final AdType adType;
  public final EventQueue eventQueue;
  public final NetworkInfoProvider networkInfoProvider;
  public final DownloadScheduler downloadScheduler;
  public final EventTrackerImpl eventTracker;
  public final RequestBuilder requestBuilder;
  public final AdManager adManager;
  public final EventTracker tracker;

  public AdConfigBuilder(AdType adType, EventQueue eventQueue, NetworkInfoProvider networkInfoProvider, DownloadScheduler downloadScheduler, EventTrackerImpl eventTracker, RequestBuilder requestBuilder, AdManager adManager, Object extra, EventTracker tracker) {
    this.adType = adType;
    this.eventQueue = eventQueue;
    this.networkInfoProvider = networkInfoProvider;
    this.downloadScheduler = downloadScheduler;
    this.eventTracker = eventTracker;
    this.requestBuilder = requestBuilder;
    this.adManager = adManager;
    this.tracker = tracker;
  }
}
