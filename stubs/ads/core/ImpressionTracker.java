// Stand-in for the ad SDK's impression tracker.
package ads.core;

public class ImpressionTracker {
  public final EventTracker tracker;

  public ImpressionTracker(EventTracker tracker) {
    this.tracker = tracker;
  }
}
