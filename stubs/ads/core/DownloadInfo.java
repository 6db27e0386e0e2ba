// Stand-in for the ad SDK's download info mapped from a download entry.
package ads.core;

public class DownloadInfo {
  public final String id;
  public final String uri;

  public DownloadInfo(String id, String uri) {
    this.id = id;
    this.uri = uri;
  }
}
