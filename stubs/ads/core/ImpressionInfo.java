// Stand-in for the ad SDK's impression info.
package ads.core;

public class ImpressionInfo {
  public final Object appRequest;
  public final Object urlOpener;
  public final Object clickTracker;
  public final Object urlResolver;
  public final Object intentResolver;
  public final Object uiPoster;
  public final Object measurementSession;
  public final Object impressionCounter;
  public final EventTracker eventTracker;

  public ImpressionInfo(Object appRequest, Object urlOpener, Object clickTracker, Object urlResolver, Object intentResolver, Object uiPoster, Object measurementSession, Object impressionCounter, EventTracker eventTracker) {
    this.appRequest = appRequest;
    this.urlOpener = urlOpener;
    this.clickTracker = clickTracker;
    this.urlResolver = urlResolver;
    this.intentResolver = intentResolver;
    this.uiPoster = uiPoster;
    this.measurementSession = measurementSession;
    this.impressionCounter = impressionCounter;
    this.eventTracker = eventTracker;
  }
}
