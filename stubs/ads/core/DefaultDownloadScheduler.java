// Stand-in implementing the ad SDK's DownloadScheduler: keeps a record of each asset asked for by
// url; nothing is fetched.
package ads.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultDownloadScheduler implements DownloadScheduler {
  public final Map<String, AssetRecord> assets = new LinkedHashMap<>();
  public Context context;

  @Override
  public void initialize(Context context) {
    this.context = context;
  }

  @Override
  public void startDownload(String url, int priority, boolean prefetch) {
    assets.put(url, new AssetRecord(url, priority, prefetch));
  }

  @Override
  public void queueDownload(String url, String name, boolean force, ErrorCallback callback) {
    if (force || !assets.containsKey(url)) {
      startDownload(url, 0, false);
    }
  }

  @Override
  public boolean isCached(String url) {
    return assets.containsKey(url);
  }

  @Override
  public AssetRecord getAsset(String url) {
    return assets.get(url);
  }

  /** 1 for an asset this scheduler holds, 0 otherwise. */
  @Override
  public int getAssetStatus(AssetRecord asset) {
    return assets.containsValue(asset) ? 1 : 0;
  }
}
