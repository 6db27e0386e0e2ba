/*
 * Adapts string callbacks into tracking events. onSuccess and onFailure wrap the message in an
 * event tagged with this instance's ad type and location. Every other method is handed unchanged
 * to the wrapped tracker, returning its result where there is one.
 */
package ads.core;

import kotlin.jvm.internal.Intrinsics;
import config.AdConfig;

public final class ForwardingEventTracker implements StringCallback, EventTracker {
  public final String adType;
  public final String location;
  public final EventTracker eventTracker;

  @Override
  public void onFailure(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    // The failure goes through sendEvent, so the wrapped tracker receives it as a FailureEvent
    // with no extra payload.
    sendEvent(new FailureEvent(AdErrorName.Status.FAILURE, message, adType, location, null));
  }

  @Override
  public AdEvent sendEvent(AdEvent event) {
    // The "<this>" label is what a null-argument exception will name, since the parameter is
    // treated as a receiver.
    Intrinsics.checkNotNullParameter(event, "<this>");
    return ForwardingEventTracker.this.eventTracker.sendEvent(event);
  }

  @Override
  public void reportEvent(String type, String location) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(location, "location");
    ForwardingEventTracker.this.eventTracker.reportEvent(type, location);
  }

  @Override
  public void onSuccess(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    // Success takes the same route as failure through sendEvent, so the wrapped tracker sees both
    // outcomes as events carrying this tracker's adType and location.
    sendEvent(new SuccessEvent(AdErrorName.Status.SUCCESS, message, adType, location, null, null, 32, null));
  }

  @Override
  public AdMetadata processMetadata(AdMetadata metadata) {
    Intrinsics.checkNotNullParameter(metadata, "<this>");
    return eventTracker.processMetadata(metadata);
  }

  @Override
  public AdEvent enrichEvent(AdEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    return eventTracker.enrichEvent(event);
  }

  @Override
  public void dispatchEvent(AdEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    eventTracker.dispatchEvent(event);
  }

  /**
   * adType, location and the wrapped tracker must be non-null; adConfig has no check.
   */
  public ForwardingEventTracker(String adType, String location, AdConfig adConfig, EventTracker eventTracker) {
    Intrinsics.checkNotNullParameter(adType, "adType");
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");

    this.adType = adType;
    this.location = location;
    this.eventTracker = eventTracker;
  }

  @Override
  public AdData processData(AdData data) {
    Intrinsics.checkNotNullParameter(data, "<this>");
    return eventTracker.processData(data);
  }

  @Override
  public AdEvent sanitizeEvent(AdEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    return eventTracker.sanitizeEvent(event);
  }
}
