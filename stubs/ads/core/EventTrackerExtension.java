// Stand-in for the ad SDK's event tracker extension interface; EventTracker extends it.
package ads.core;

public interface EventTrackerExtension {
}
