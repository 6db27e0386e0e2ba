// Stand-in for the ad SDK's event logger.
package ads.core;

public class EventLogger {
  public final CacheManager cacheManager;
  public final ConfigProvider configProvider;

  public EventLogger(CacheManager cacheManager, ConfigProvider configProvider) {
    this.cacheManager = cacheManager;
    this.configProvider = configProvider;
  }
}
