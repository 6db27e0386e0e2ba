// Stand-in for the ad SDK's record of an asset asked for.
package ads.core;

public class AssetRecord {
  public final String url;
  public final int priority;
  public final boolean prefetch;

  public AssetRecord(String url, int priority, boolean prefetch) {
    this.url = url;
    this.priority = priority;
    this.prefetch = prefetch;
  }
}
