// Stand-in for the ad SDK's app component, built from a context holder, the config and a tracker.
package ads.core;

import config.AdConfig;

public class AppComponentImpl implements AppComponent {
  public final ContextHolder contextHolder;
  public final AdConfig config;
  public final EventTracker tracker;

  public AppComponentImpl(ContextHolder contextHolder, AdConfig config, EventTracker tracker) {
    this.contextHolder = contextHolder;
    this.config = config;
    this.tracker = tracker;
  }
}
