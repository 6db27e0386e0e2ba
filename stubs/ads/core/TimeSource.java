// Stand-in for the ad SDK's time source (built with both arguments defaulted).
package ads.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TimeSource {
  public TimeSource(Object clock, Object zone, int mask, DefaultConstructorMarker marker) {
  }
}
