/*
 * Checks SessionTracker's session ids, per-type event counts and the session count it stores in
 * SharedPreferences. Both tests use the same preference file and rely on it starting empty, since
 * they expect counts to begin at one.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {

    private final SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("sessions", Context.MODE_PRIVATE);

    @Test
    public void startsHashedSessionsAndReportsCountsInTheirOrder() throws Exception {
        SessionTracker tracker = new SessionTracker(prefs);
        assertNull(tracker.getSessionId());
        tracker.startSession();
        String first = tracker.getSessionId();
        // A started session gets an id of 64 lowercase hex digits; before any start the id is
        // null.
        assertTrue(first.matches("[0-9a-f]{64}"));
        tracker.countEvent(EventType.TypeA.value);
        tracker.countEvent(EventType.TypeB.value);
        tracker.countEvent(EventType.TypeB.value);
        tracker.countEvent(EventType.TypeC.value);
        tracker.countEvent(EventType.TypeC.value);
        tracker.countEvent(EventType.TypeC.value);
        // An event type other than TypeA, TypeB and TypeC is ignored, and getEventCount gives 0
        // for such a type.
        tracker.countEvent(new EventType() {});

        AdStateHolder report = tracker.createReport();
        assertEquals(first, report.sessionId);
        assertEquals(1, report.sessionCount);
        assertEquals(1, report.typeACount);
        assertEquals(2, report.typeBCount);
        assertEquals(3, report.typeCCount);
        assertTrue(report.elapsedTime >= 0 && report.elapsedTime < 60_000);
        assertEquals(0, tracker.getEventCount(new EventType() {}));

        tracker.startSession();
        assertNotEquals(first, tracker.getSessionId());
        // A new session gets a new id and clears the per-type counts.
        assertEquals(0, tracker.getEventCount(EventType.TypeC.value));
    }

    @Test
    public void theSessionCountIsStoredAcrossInstances() throws Exception {
        new SessionTracker(prefs).startSession();
        SessionTracker second = new SessionTracker(prefs);
        assertEquals(1, second.getSessionCount());
        second.startSession();
        assertEquals(2, new SessionTracker(prefs).getSessionCount());
        // The count survives across instances because it is written under session_key, reaching 2
        // after two starts.
        assertEquals(2, prefs.getInt("session_key", 0));
    }
}
