// Stand-in for the ad SDK's ad cache manager, a CacheManager.
package ads.core;

public class AdCacheManager extends CacheManager {
}
