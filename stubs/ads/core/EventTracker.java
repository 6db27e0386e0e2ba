// Stand-in for the ad SDK's event tracker interface.
package ads.core;

public interface EventTracker extends EventTrackerExtension {
  AdEvent sendEvent(AdEvent event);

  void reportEvent(String type, String location);

  AdMetadata processMetadata(AdMetadata metadata);

  AdEvent enrichEvent(AdEvent event);

  void dispatchEvent(AdEvent event);

  AdData processData(AdData data);

  AdEvent sanitizeEvent(AdEvent event);
}
