/*
 * Runs TaggedLogger against Robolectric's ShadowLog and compares the captured priority and message
 * of each line for a tag. It covers the bracketed argument prefix, when formatting applies, and
 * when the loggable level is read.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {

    private static List<String> lines(String tag) {
        // Each captured entry becomes "<priority> <message>", for example "3 [a,b] 1.5% of 2" for
        // a DEBUG line.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.type + " " + l.msg).collect(Collectors.toList());
    }

    @Test
    public void prefixesTheArgsAndFormatsOnlyWithArgs() {
        ShadowLog.setLoggable("Ads", Log.DEBUG);
        new TaggedLogger("Ads", "a", "b").debug("%.1f%% of %d", 1.5, 2);
        // There are no format arguments, so the text goes out as is and its lone '%' is never
        // parsed as a format.
        new TaggedLogger("Ads").debug("100%");
        new TaggedLogger("Ads", "one").error("fail %s", "x");
        assertEquals(List.of(Log.DEBUG + " [a,b] 1.5% of 2", Log.DEBUG + " 100%", Log.ERROR + " [one] fail x"), lines("Ads"));
    }

    @Test
    public void levelIsReadOnceAndErrorsAlwaysGoOut() {
        ShadowLog.setLoggable("Quiet", Log.ERROR);
        TaggedLogger logger = new TaggedLogger("Quiet");
        // Raising the level after construction changes nothing, because the logger read ERROR when
        // it was built.
        ShadowLog.setLoggable("Quiet", Log.VERBOSE);
        assertFalse(logger.isEnabled(Log.WARN));
        // ASSERT ranks above ERROR, so it stays enabled.
        assertTrue(logger.isEnabled(Log.ASSERT));
        logger.debug("hidden");
        logger.error("shown");
        assertEquals(List.of(Log.ERROR + " shown"), lines("Quiet"));
    }
}
