// Stand-in for the ad SDK's asset cache, made from a config and a render factory.
package ads.core;

import config.AdConfig;

public class AssetCache {
  public final AdConfig config;
  public final RenderFactory factory;

  public AssetCache(AdConfig config, RenderFactory factory) {
    this.config = config;
    this.factory = factory;
  }
}
