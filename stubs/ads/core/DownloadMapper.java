// Stand-in for the ad SDK's mapper from a download entry to its download info.
package ads.core;

import download.DownloadEntry;

public final class DownloadMapper {
  public static DownloadInfo toDownloadInfo(DownloadEntry entry) {
    return new DownloadInfo(entry.id, entry.uri);
  }
}
