// Stand-in implementing the video player's DownloadIndex over a list of entries kept in memory.
package download;

import java.util.List;

public class DefaultDownloadIndex implements DownloadIndex {
  private final List<DownloadEntry> entries;

  public DefaultDownloadIndex(List<DownloadEntry> entries) {
    this.entries = entries;
  }

  @Override
  public DownloadIndex getIndex() {
    return this;
  }

  @Override
  public DownloadCursor getDownloads() {
    return new DownloadCursor(entries);
  }

  @Override
  public DownloadEntry getDownload(String id) {
    for (DownloadEntry entry : entries) {
      if (entry.id.equals(id)) {
        return entry;
      }
    }
    return null;
  }
}
