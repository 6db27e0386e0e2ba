// Stand-in for the ad SDK's tracker store.
package ads.core;

public class TrackerStore {
}
