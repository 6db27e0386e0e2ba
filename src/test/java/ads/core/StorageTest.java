/*
 * Covers the storage helpers: the ExoPlayer database helper's defaults, the consent string read
 * from preferences, and DownloadUtils reading a download index through its cursor. The last test
 * checks that the cursor is closed both after a normal listing and when reading a null row throws.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import download.DefaultDownloadIndex;
import download.DownloadCursor;
import download.DownloadEntry;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void exoPlayerDatabaseOpensWithItsDefaultsOrTheGivenArguments() {
        // Mask 2|4|8 makes the helper use its default name and version, so "ignored" and 5 become
        // adsdk_exoplayer.db and 1.
        ExoPlayerDbHelper defaults = new ExoPlayerDbHelper(context, "ignored", null, 5, 2 | 4 | 8, null);
        assertEquals("adsdk_exoplayer.db", defaults.getDatabaseName());
        SQLiteDatabase db = defaults.getWritableDatabase();
        assertEquals(1, db.getVersion());
        // Opening the writable database creates the file under the app's database path.
        assertTrue(context.getDatabasePath("adsdk_exoplayer.db").exists());
        defaults.close();

        // With mask 0 the given name and version 3 are used as passed.
        ExoPlayerDbHelper given = new ExoPlayerDbHelper(context, "given.db", null, 3, 0, null);
        assertEquals("given.db", given.getDatabaseName());
        assertEquals(3, given.getReadableDatabase().getVersion());
        given.close();
    }

    @Test
    public void consentStringIsReadFromTheDefaultPreferences() {
        SharedPreferences prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        ConsentPreferences consent = new ConsentPreferences(prefs);
        assertNull(consent.getConsentString());
        prefs.edit().putString("IABTCF_TCString", "CPXxRfAPXxRfA").commit();
        // Each call reads the preference again, so a value committed after construction is
        // returned.
        assertEquals("CPXxRfAPXxRfA", consent.getConsentString());
        // A null preferences object is rejected at construction.
        assertThrows(NullPointerException.class, () -> new ConsentPreferences(null));
    }

    @Test
    public void downloadsAreListedAndFoundFromTheIndex() {
        DefaultDownloadIndex index = new DefaultDownloadIndex(List.of(new DownloadEntry("v1", "http://a/1.mp4"), new DownloadEntry("v2", "http://a/2.mp4")));
        List<DownloadInfo> all = DownloadUtils.listDownloads(index);
        assertEquals(2, all.size());
        assertEquals("v2 http://a/2.mp4", all.get(1).id + " " + all.get(1).uri);
        assertEquals("http://a/1.mp4", DownloadUtils.findDownload(index, "v1").uri);
        // An id with no entry gives null rather than an exception.
        assertNull(DownloadUtils.findDownload(index, "v3"));

        DownloadCursor spent = index.getDownloads();
        DownloadUtils.readDownloads(spent);
        // The first readDownloads call consumes the cursor, so reading the same cursor again
        // yields an empty list.
        assertTrue(DownloadUtils.readDownloads(spent).isEmpty());
    }

    @Test
    public void listingClosesItsCursorEvenWhenARowFailsToRead() {
        // Runs once with a readable row and once with a null row, which makes the listing throw
        // NullPointerException.
        for (List<DownloadEntry> rows : List.of(List.of(new DownloadEntry("v1", "http://a/1.mp4")), Arrays.asList((DownloadEntry) null))) {
            DownloadCursor[] cursor = new DownloadCursor[1];
            DefaultDownloadIndex index = new DefaultDownloadIndex(rows) {
                @Override
                public DownloadCursor getDownloads() {
                    // Keeps the cursor that the index hands out so the test can check afterwards
                    // that it was closed.
                    return cursor[0] = super.getDownloads();
                }
            };
            try {
                assertEquals(1, DownloadUtils.listDownloads(index).size());
            } catch (NullPointerException unreadable) {
                assertNull(rows.get(0));
            }
            assertTrue(cursor[0].isClosed());
        }
    }
}
