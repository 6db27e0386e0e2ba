// Stand-in for the ad SDK's cache manager; CacheManagerTag takes its simple name.
package ads.core;

public class CacheManager {
}
