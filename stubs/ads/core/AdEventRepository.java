// Stand-in for the ad SDK's event repository that DelegatingEventTracker keeps.
package ads.core;

public class AdEventRepository {
}
