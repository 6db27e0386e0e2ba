// Stand-in for the ad SDK's tracker component interface.
package ads.core;

public interface TrackerComponent {
  EventTracker getTracker();
}
