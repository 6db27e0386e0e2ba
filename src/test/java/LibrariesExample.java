/*
 * Runs the ad SDK core and the logging helper end to end on Robolectric's application. It starts
 * the Sdk, counts events in a session, wires an AdServiceLocator into a banner request, serializes
 * carrier details and writes one tagged log line, printing each result. The assertions at the end
 * check the report, the request wiring, a JSON key and the logged text, and the Sdk is stopped
 * only after the log line has been read.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.core.AdComponents;
import ads.core.AdServiceLocator;
import ads.core.AdStateHolder;
import ads.core.AdType;
import ads.core.AndroidComponents;
import ads.core.ApplicationComponent;
import ads.core.BannerRequest;
import ads.core.CarrierInfo;
import ads.core.CarrierInfoSerializer;
import ads.core.DefaultAndroidComponents;
import ads.core.DefaultApplicationComponent;
import ads.core.DefaultRenderComponent;
import ads.core.DefaultTrackerComponent;
import ads.core.EventType;
import ads.core.ImpressionViewFactory;
import ads.core.Sdk;
import ads.core.SessionTracker;

import android.content.Context;
import android.util.Log;

import app.logging.TaggedLogger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad SDK core and the logging helper in use under Robolectric; prints what each step got. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesExample {

    @Test
    public void librariesEndToEnd() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Sdk sdk = new Sdk();
        sdk.start(context);
        System.out.println("Sdk " + sdk.getVersion() + " started: " + sdk.isInitialized());

        AndroidComponents android = new DefaultAndroidComponents(context);
        ApplicationComponent app = new DefaultApplicationComponent(android);
        SessionTracker sessions = app.getSessionTracker();
        sessions.startSession();
        // The report built next reads these counts, and the assertion below pins only the TypeA
        // count, at 1.
        sessions.countEvent(EventType.TypeA.value);
        sessions.countEvent(EventType.TypeB.value);
        AdStateHolder report = sessions.createReport();
        System.out.println("session " + report.sessionId + " #" + report.sessionCount
            + " events A/B/C " + report.typeACount + "/" + report.typeBCount + "/" + report.typeCCount);

        // The banner request built from this locator takes the locator's renderer as its session
        // manager, which the assertSame below checks.
        AdServiceLocator locator = new AdServiceLocator(android, app, new AdType("interstitial"), new DefaultRenderComponent(),
            new AdComponents(android, app), null, new ImpressionViewFactory(), new DefaultTrackerComponent());
        BannerRequest banner = locator.buildBannerRequest();
        System.out.println("locator built a banner request with " + banner.sessionManager.getClass().getSimpleName()
            + ", " + banner.displayManager.getClass().getSimpleName() + " and network " + locator.applicationComponent
            .getNetworkInfoProvider().getConnectionType());

        JSONObject carrier = new CarrierInfoSerializer().toJson(new CarrierInfo("Acme", "310", "260", "us", 1));
        System.out.println("carrier " + carrier);

        // Sets DEBUG as the loggable level for this tag in Robolectric's log shadow before the
        // logger writes.
        ShadowLog.setLoggable("Altarel", Log.DEBUG);
        // The two trailing names become the "[ads,core] " prefix and %d takes the session count,
        // so a count of 1 logs "[ads,core] 1 sessions so far".
        new TaggedLogger("Altarel", "ads", "core").debug("%d sessions so far", report.sessionCount);
        String line = ShadowLog.getLogsForTag("Altarel").get(0).msg;
        System.out.println("logged: " + line);
        sdk.stop();

        // The session count only has to be at least one, while the TypeA count must be exactly the
        // single event counted above.
        assertTrue(report.sessionCount >= 1 && report.typeACount == 1);
        assertSame(locator.getRenderer(), banner.sessionManager);
        assertEquals("Acme", carrier.getString("carrier-name"));
        assertEquals("[ads,core] " + report.sessionCount + " sessions so far", line);
    }
}
