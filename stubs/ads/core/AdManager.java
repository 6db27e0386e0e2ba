// Stand-in for the ad SDK's ad manager.
package ads.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The constructor ignores its mask, so no argument is swapped for a default, unlike Kotlin, which
 * uses the defaults for the arguments whose mask bits are set.
 */
public class AdManager {
  public final AdType adType;
  public final RequestFactory requestFactory;
  public final UrlBuilder urlBuilder;
  public final EventTracker tracker;

  public AdManager(AdType adType, RequestFactory requestFactory, UrlBuilder urlBuilder, Object first, Object second, EventTracker tracker, int mask, DefaultConstructorMarker marker) {
    this.adType = adType;
    this.requestFactory = requestFactory;
    this.urlBuilder = urlBuilder;
    this.tracker = tracker;
  }
}
