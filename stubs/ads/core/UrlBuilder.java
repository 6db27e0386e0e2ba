// Stand-in for the ad SDK's URL builder over a tracker store.
package ads.core;

public class UrlBuilder {
  public final TrackerStore trackerStore;

  public UrlBuilder(TrackerStore trackerStore) {
    this.trackerStore = trackerStore;
  }
}
