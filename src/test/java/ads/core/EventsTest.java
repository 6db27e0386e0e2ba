/*
 * Checks how the ad event types fill their fields and how two event trackers pass events on. A
 * helper renders an event as its class, name, message, bracketed ad type and location, severity
 * and priority, so each case compares one string. The tests cover the factory defaults, which
 * constructor argument each mask bit replaces, a forwarding tracker that tags results, and a
 * delegating tracker that returns its delegate's results.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private static String describe(AdEvent event) {
        return event.getClass().getSimpleName() + " " + event.name + " " + event.message + " [" + event.adType + "] ["
            + event.location + "] " + event.severity + " " + event.priority;
    }

    @Test
    public void factoriesFillTheDefaults() {
        // createError leaves ad type and location empty, sets ERROR and HIGH, gives no config and
        // still attaches tracking metadata.
        FailureEvent failure = FailureEvent.createError(AdErrorName.Status.FAILURE, "no fill");
        assertEquals("FailureEvent FAILURE no fill [] [] ERROR HIGH", describe(failure));
        assertNull(failure.config);
        assertNotNull(failure.trackAd);

        CriticalErrorEvent critical = CriticalErrorEvent.fromMessage(AdErrorName.Status.FAILURE, "crash");
        assertEquals("CriticalErrorEvent FAILURE crash [] [] CRITICAL HIGH", describe(critical));
        assertNotNull(critical.trackAd);
        assertEquals("CriticalErrorEvent FAILURE crash [banner] [home] CRITICAL HIGH",
            describe(CriticalErrorEvent.fromAdType(AdErrorName.Status.FAILURE, "crash", "banner", "home")));
        // A null ad type is rejected with NullPointerException instead of becoming an empty
        // string.
        assertThrows(NullPointerException.class, () -> CriticalErrorEvent.fromAdType(AdErrorName.Status.FAILURE, "x", null, "home"));
    }

    @Test
    public void maskBitsOnlyReplaceTheirOwnArguments() {
        AdMetadata metadata = new AdMetadata(null, null, null, null, null, null, null, null, 255, null);
        // Mask 8 replaces only the location argument with its default, so "end" becomes empty
        // while "video" and the given metadata stay.
        CriticalErrorEvent kept = new CriticalErrorEvent(AdErrorName.Status.FAILURE, "m", "video", "end", null, metadata, 8, null);
        assertEquals("CriticalErrorEvent FAILURE m [video] [] CRITICAL HIGH", describe(kept));
        assertSame(metadata, kept.trackAd);
        // For FailureEvent mask 4 hits the ad type instead and keeps "end"; each bit follows its
        // own constructor's argument positions.
        assertEquals("FailureEvent FAILURE m [] [end] ERROR HIGH",
            describe(new FailureEvent(AdErrorName.Status.FAILURE, "m", "video", "end", null, 4, null)));
    }

    @Test
    public void forwardingTrackerTagsResultsAndForwardsCalls() {
        DefaultEventTracker inner = new DefaultEventTracker();
        ForwardingEventTracker tracker = new ForwardingEventTracker("rewarded", "shop", null, inner);
        tracker.onFailure("timeout");
        tracker.onSuccess("shown");
        assertEquals("FailureEvent FAILURE timeout [rewarded] [shop] ERROR HIGH", describe(inner.events.get(0)));
        // A success carries the tracker's ad type and location but leaves severity and priority
        // null.
        assertEquals("SuccessEvent SUCCESS shown [rewarded] [shop] null null", describe(inner.events.get(1)));
        assertNotNull(inner.events.get(1).trackAd);

        tracker.reportEvent("click", "shop");
        tracker.dispatchEvent(inner.events.get(0));
        assertEquals("click shop", inner.reports.get(0));
        // dispatchEvent records the already stored failure a second time, so three events follow
        // the two results.
        assertEquals(3, inner.events.size());
        assertThrows(NullPointerException.class, () -> tracker.onFailure(null));
    }

    @Test
    public void delegatingTrackerReturnsWhatItsDelegateReturns() {
        AdEvent replaced = FailureEvent.createError(AdErrorName.Status.FAILURE, "replaced");
        AdData data = new AdData("d");
        DefaultEventTracker inner = new DefaultEventTracker() {
            @Override
            public AdEvent sanitizeEvent(AdEvent event) {
                return replaced;
            }
        };
        DelegatingEventTracker tracker = new DelegatingEventTracker(new AdEventRepository(), inner);
        AdEvent event = FailureEvent.createError(AdErrorName.Status.FAILURE, "e");
        // sanitizeEvent hands back whatever the delegate returns, here the substitute event, not
        // the input.
        assertSame(replaced, tracker.sanitizeEvent(event));
        assertSame(event, tracker.sendEvent(event));
        assertSame(data, tracker.processData(data));
        tracker.dispatchEvent(event);
        tracker.reportEvent("view", "home");
        // sendEvent and dispatchEvent each reach the delegate's event list, giving two entries;
        // the overridden sanitizeEvent adds none.
        assertEquals(2, inner.events.size());
        assertEquals("view home", inner.reports.get(0));
        assertThrows(NullPointerException.class, () -> tracker.enrichEvent(null));
    }
}
