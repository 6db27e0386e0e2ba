// Stand-in implementing the ad SDK's EventTracker: keeps the events sent or dispatched to it and
// the "type location" pairs reported; events, metadata and data pass through unchanged.
package ads.core;

import java.util.ArrayList;
import java.util.List;

public class DefaultEventTracker implements EventTracker {
  public final List<AdEvent> events = new ArrayList<>();
  public final List<String> reports = new ArrayList<>();

  @Override
  public AdEvent sendEvent(AdEvent event) {
    events.add(event);
    return event;
  }

  @Override
  public void reportEvent(String type, String location) {
    reports.add(type + " " + location);
  }

  @Override
  public AdMetadata processMetadata(AdMetadata metadata) {
    return metadata;
  }

  @Override
  public AdEvent enrichEvent(AdEvent event) {
    return event;
  }

  @Override
  public void dispatchEvent(AdEvent event) {
    events.add(event);
  }

  @Override
  public AdData processData(AdData data) {
    return data;
  }

  @Override
  public AdEvent sanitizeEvent(AdEvent event) {
    return event;
  }
}
