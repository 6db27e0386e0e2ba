// Stand-in for the ad SDK's request sender.
package ads.core;

public class RequestSender {
  public final RequestExecutor requestExecutor;
  public final AssetLoader assetLoader;
  public final EventTracker tracker;

  public RequestSender(RequestExecutor requestExecutor, AssetLoader assetLoader, EventTracker tracker) {
    this.requestExecutor = requestExecutor;
    this.assetLoader = assetLoader;
    this.tracker = tracker;
  }
}
