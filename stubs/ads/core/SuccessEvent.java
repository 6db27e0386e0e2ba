// Stand-in for the ad SDK's success event: mask bit 0x20 gives a fresh default AdMetadata in place
// of trackAd.
package ads.core;

import config.AdConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SuccessEvent extends AdEvent {
  public SuccessEvent(AdErrorName name, String message, String adType, String location, AdConfig config,
      AdMetadata trackAd, int mask, DefaultConstructorMarker marker) {
    super(name, message, adType, location, config, null, trackAd, false, false, 0L, 0.0F, null,
        (mask & 0x20) != 0 ? 0x40 : 0, null);
  }
}
