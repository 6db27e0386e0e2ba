// Stand-in for the ad SDK's cache manager; SecondaryLogTag takes its simple name.
package ads.core;

public class CacheManager {
}
