// Stand-in implementing the ad SDK's TrackerComponent: hands out one DefaultEventTracker.
package ads.core;

public class DefaultTrackerComponent implements TrackerComponent {
  private final EventTracker tracker = new DefaultEventTracker();

  @Override
  public EventTracker getTracker() {
    return tracker;
  }
}
