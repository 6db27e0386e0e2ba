// Stand-in for the ad SDK's impression state.
package ads.core;

public class ImpressionState {
  public final Object appRequest;
  public final Object adUnit;
  public final Object rendererCallback;
  public final EventTracker eventTracker;

  public ImpressionState(Object appRequest, Object adUnit, Object rendererCallback, EventTracker eventTracker) {
    this.appRequest = appRequest;
    this.adUnit = adUnit;
    this.rendererCallback = rendererCallback;
    this.eventTracker = eventTracker;
  }
}
