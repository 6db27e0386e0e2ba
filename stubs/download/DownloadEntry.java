// Stand-in for the ad SDK's download entry of a download index.
package download;

public class DownloadEntry {
  public final String id;
  public final String uri;

  public DownloadEntry(String id, String uri) {
    this.id = id;
    this.uri = uri;
  }
}
