// Stand-in for the video player's download cursor: walks a list of entries.
package download;

import java.io.Closeable;
import java.util.List;

public class DownloadCursor implements Closeable {
  private final List<DownloadEntry> entries;
  private int position = -1;
  private boolean closed;

  public DownloadCursor(List<DownloadEntry> entries) {
    this.entries = entries;
  }

  public boolean moveToNext() {
    if (position < entries.size()) {
      position++;
    }
    return position < entries.size();
  }

  public DownloadEntry getDownload() {
    return entries.get(position);
  }

  @Override
  public void close() {
    closed = true;
  }

  public boolean isClosed() {
    return closed;
  }
}
