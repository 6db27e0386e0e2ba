/*
 * Turns entries from a download index into DownloadInfo values through DownloadMapper, either all
 * at once through a cursor or one at a time by id. listDownloads opens the cursor and closes it in
 * a finally block, so it is closed even when mapping throws. readDownloads only iterates and
 * leaves closing to whoever passed the cursor in.
 */
package ads.core;

import java.util.ArrayList;
import java.util.List;

import download.DownloadCursor;
import download.DownloadEntry;
import download.DownloadIndex;

import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadUtils {
    public static final List readDownloads(DownloadCursor downloadCursor) {
        Intrinsics.checkNotNullParameter(downloadCursor, "<this>");
        List list = new ArrayList();
        // moveToNext is called before the first read, so an empty cursor yields an empty list. A
        // cursor already moved forward yields only the entries after its current position.
        while (downloadCursor.moveToNext()) {
            DownloadEntry download = downloadCursor.getDownload();
            Intrinsics.checkNotNullExpressionValue(download, "download");
            list.add(DownloadMapper.toDownloadInfo(download));
        }
        return list;
    }

    public static final List listDownloads(DownloadIndex downloadIndex) {
        Intrinsics.checkNotNullParameter(downloadIndex, "<this>");
        DownloadCursor cursor = downloadIndex.getIndex().getDownloads();
        Intrinsics.checkNotNullExpressionValue(cursor, "downloadIndex.getDownloads()");
        try {
            return readDownloads(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final DownloadInfo findDownload(DownloadIndex downloadIndex, String id) {
        Intrinsics.checkNotNullParameter(downloadIndex, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        DownloadEntry download = downloadIndex.getIndex().getDownload(id);
        // An unknown id gives null rather than an exception.
        return download != null ? DownloadMapper.toDownloadInfo(download) : null;
    }
}
