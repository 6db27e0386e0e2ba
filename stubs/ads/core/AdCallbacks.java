// Stand-in for the ad SDK's ad callbacks (AdRequestInfo only passes them on).
package ads.core;

public interface AdCallbacks {
}
