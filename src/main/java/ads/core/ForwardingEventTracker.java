package ads.core;

import checks.NullChecks;
import config.AdConfig;

/**
 * Every EventTracker call goes to the wrapped eventTracker. The StringCallback results become
 * events tagged with this tracker's adType and location.
 */
public final class ForwardingEventTracker implements StringCallback, EventTracker {
  public final String adType;
  public final String location;
  public final EventTracker eventTracker;

  @Override
  public void onFailure(String message) {
    NullChecks.checkNotNull(message, "message");
    // The failure goes through sendEvent, so the wrapped tracker receives it as an AdErrorEvent
    // with no extra payload.
    sendEvent(new AdErrorEvent(AdErrorName.Status.FAILURE, message, adType, location, null));
  }

  @Override
  public AdEvent sendEvent(AdEvent event) {
    // Each delegating method throws on a null argument before the wrapped tracker is reached.
    NullChecks.checkNotNull(event, "<this>");
    return ForwardingEventTracker.this.eventTracker.sendEvent(event);
  }

  @Override
  public void reportEvent(String type, String location) {
    NullChecks.checkNotNull(type, "type");
    NullChecks.checkNotNull(location, "location");
    ForwardingEventTracker.this.eventTracker.reportEvent(type, location);
  }

  @Override
  public void onSuccess(String message) {
    NullChecks.checkNotNull(message, "message");
    // The success message is wrapped the same way as failures, passing the constants shown.
    sendEvent(new SuccessEvent(AdErrorName.Status.SUCCESS, message, adType, location, null, null, 32, null));
  }

  @Override
  public AdMetadata processMetadata(AdMetadata metadata) {
    NullChecks.checkNotNull(metadata, "<this>");
    return eventTracker.processMetadata(metadata);
  }

  @Override
  public AdEvent enrichEvent(AdEvent event) {
    NullChecks.checkNotNull(event, "<this>");
    return eventTracker.enrichEvent(event);
  }

  @Override
  public void dispatchEvent(AdEvent event) {
    NullChecks.checkNotNull(event, "event");
    eventTracker.dispatchEvent(event);
  }

  /**
   * AdConfig is accepted but not kept; only adType, location and eventTracker are stored.
   */
  public ForwardingEventTracker(String adType, String location, AdConfig adConfig, EventTracker eventTracker) {
    NullChecks.checkNotNull(adType, "adType");
    NullChecks.checkNotNull(location, "location");
    NullChecks.checkNotNull(eventTracker, "eventTracker");

    this.adType = adType;
    this.location = location;
    this.eventTracker = eventTracker;
  }

  @Override
  public AdData processData(AdData data) {
    NullChecks.checkNotNull(data, "<this>");
    return eventTracker.processData(data);
  }

  @Override
  public AdEvent sanitizeEvent(AdEvent event) {
    NullChecks.checkNotNull(event, "<this>");
    return eventTracker.sanitizeEvent(event);
  }
}
