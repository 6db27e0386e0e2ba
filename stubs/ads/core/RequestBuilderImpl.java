// Stand-in for the ad SDK's request builder implementation.
package ads.core;

import config.AdConfig;

public class RequestBuilderImpl implements RequestBuilder {
  public final AdType adType;
  public final EventQueue eventQueue;
  public final AssetLoader assetLoader;
  public final RequestExecutor requestExecutor;
  public final RequestExecutorWrapper executorWrapper;
  public final UrlBuilder urlBuilder;
  public final AdConfig config;
  public final EventTracker tracker;

  public RequestBuilderImpl(AdType adType, EventQueue eventQueue, AssetLoader assetLoader, RequestExecutor requestExecutor, RequestExecutorWrapper executorWrapper, UrlBuilder urlBuilder, AdConfig config, EventTracker tracker) {
    this.adType = adType;
    this.eventQueue = eventQueue;
    this.assetLoader = assetLoader;
    this.requestExecutor = requestExecutor;
    this.executorWrapper = executorWrapper;
    this.urlBuilder = urlBuilder;
    this.config = config;
    this.tracker = tracker;
  }
}
