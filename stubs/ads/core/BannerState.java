// Stand-in for the ad SDK's banner state, kept with its time source.
package ads.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BannerState {
  public final TimeSource timeSource;

  public BannerState(TimeSource timeSource, Object first, Object second, int mask, DefaultConstructorMarker marker) {
    this.timeSource = timeSource;
  }
}
