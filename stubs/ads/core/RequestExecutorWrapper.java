// Stand-in for the ad SDK's request executor wrapper over a tracker store.
package ads.core;

public class RequestExecutorWrapper {
  public final TrackerStore trackerStore;

  public RequestExecutorWrapper(TrackerStore trackerStore) {
    this.trackerStore = trackerStore;
  }
}
