/*
 * Declares an asset download service. Given a Context, it starts or queues downloads by URL and
 * reports cache state, asset records and a record's status.
 */
package ads.core;

import android.content.Context;

public interface DownloadScheduler {
  void initialize(Context context);

  void startDownload(String url, int priority, boolean prefetch);
  
  void queueDownload(
    String url, 
    String name, 
    boolean force, 
    ErrorCallback callback);

  boolean isCached(String url);
  AssetRecord getAsset(String url);

  int getAssetStatus(AssetRecord asset);

  public static abstract class DefaultImpls {
    // Applies the default arguments selected by the bit mask.
    public static void startDownload(DownloadScheduler scheduler,
        String url, int priority, boolean prefetch,
        int defaultsMask, Object marker) {

      // Only a null marker reaches the call below.
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: startDownloadIfPossible");
      }

      // Each set bit swaps in a default: mask 6 keeps the url but passes priority 0 and prefetch
      // false.
      scheduler.startDownload(
          (defaultsMask & 1) != 0 ? null : url,
          ((defaultsMask & 2) != 0) ? 0 : priority,
          (defaultsMask & 4) != 0 ? false : prefetch);
    }
  }
}
