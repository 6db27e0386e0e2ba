// Stand-in for the video player's download index.
package download;

public interface DownloadIndex {
  DownloadIndex getIndex();

  DownloadCursor getDownloads();

  DownloadEntry getDownload(String id);
}
