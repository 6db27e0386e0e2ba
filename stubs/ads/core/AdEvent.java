// Stand-in for the ad SDK's tracking event: keeps what it was given; mask bit 0x40 gives a fresh
// default AdMetadata in place of trackAd.
package ads.core;

import config.AdConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdEvent {
  public enum Severity { CRITICAL, ERROR }

  public enum Priority { HIGH }

  public final AdErrorName name;
  public final String message;
  public final String adType;
  public final String location;
  public final AdConfig config;
  public final Severity severity;
  public final AdMetadata trackAd;
  public final Priority priority;

  public AdEvent(AdErrorName name, String message, String adType, String location, AdConfig config,
      Severity severity, AdMetadata trackAd, boolean flag1, boolean flag2, long timestamp, float latency,
      Priority priority, int mask, DefaultConstructorMarker marker) {
    this.name = name;
    this.message = message;
    this.adType = adType;
    this.location = location;
    this.config = config;
    this.severity = severity;
    this.trackAd = (mask & 0x40) != 0 ? new AdMetadata(null, null, null, null, null, null, null, null, 255, null) : trackAd;
    this.priority = priority;
  }
}
