/*
 * Checks the plain value types of the ad code by building them directly, with no app running. Each
 * test builds instances from fixed arguments and asserts equality, hash codes, toString text, null
 * checks, defaults filled in by constructors, and which inputs are copied or shared. Robolectric
 * supplies the Android build fields that AdRequestInfo reads.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {

    /**
     * Builds a ClickParams with every field fixed except the video position and the reinstall
     * flag, so two calls differ only where a test passes different values.
     */
    private static ClickParams click(Float position, Boolean reinstall) {
        return new ClickParams("home", "ad1", "store", "c1", "cr1", position, 30f, ImpressionMediaType.VIDEO, reinstall);
    }

    @Test
    public void clickParamsCompareAllNineFieldsAndRequireTheirIds() {
        assertEquals(click(1.5f, true), click(1.5f, true));
        assertEquals(click(null, null).hashCode(), click(null, null).hashCode());
        // Changing only the position, or only the reinstall flag, must break equality, so both
        // fields take part in equals.
        assertNotEquals(click(1.5f, true), click(2f, true));
        assertNotEquals(click(1.5f, true), click(1.5f, false));
        // Null fields print as "null" and the 30f duration prints as "30.0"; the field names in
        // the text are spelled as the class prints them.
        assertEquals("ClickParams(location=home, adId=ad1, to=store, cgn=c1, creative=cr1, videoPostion=null, videoDuration=30.0,"
            + " impressionMediaType=VIDEO, retarget_reinstall=null)", click(null, null).toString());
        // A null adId, the second argument, must throw at construction.
        assertThrows(NullPointerException.class,
            () -> new ClickParams("home", null, "store", "c1", "cr1", null, null, ImpressionMediaType.VIDEO, null));
    }

    @Test
    public void impressionHoldersCompareTheirImpression() {
        ImpressionView view = new ImpressionView(null, null, null, null, null);
        assertEquals(new ImpressionHolder(view, null), new ImpressionHolder(view, null));
        assertNotEquals(new ImpressionHolder(view, null), new ImpressionHolder(null, null));
        // With a null error the hash is 31 times the impression's hash, and with both null it is
        // 0.
        assertEquals(31 * view.hashCode(), new ImpressionHolder(view, null).hashCode());
        assertEquals(0, new ImpressionHolder(null, null).hashCode());
        assertEquals("ImpressionHolder(impression=null, error=null)", new ImpressionHolder(null, null).toString());
    }

    @Test
    public void adRequestInfoSnapshotsDeviceAndAdState() {
        DeviceInfo device = new DeviceInfo("dev", "agent", "com.altarel", 7);
        AdRequestInfo bare = new AdRequestInfo("app", "Altarel", null, new TimingConfig(500), null, null, null, null, null, device, null);
        // With no AdData the ad id becomes an empty string and the extras an empty JSON object;
        // with no state holder the state code is -1.
        assertEquals("", bare.adId);
        assertEquals(0, bare.extras.length());
        assertEquals(-1, bare.getStateCode());
        assertEquals(Integer.valueOf(500), bare.timeoutMs);
        // Device id, user agent, bundle id and device code pass straight through from DeviceInfo.
        assertEquals("dev agent com.altarel 7", bare.deviceId + " " + bare.userAgent + " " + bare.bundleId + " " + bare.getDeviceCode());
        assertEquals(Build.MODEL, bare.deviceModel);

        // Setting the build product to "google_sdk" makes the model read "Android Simulator"
        // instead of Build.MODEL.
        ShadowBuild.setProduct("google_sdk");
        AdStateHolder state = new AdStateHolder("s", 0, 4, 0, 0, 0);
        AdRequestInfo full = new AdRequestInfo("app", "Altarel", null, new TimingConfig(null), new AdData("ad9"), state, null, null, null, device, null);
        assertEquals("Android Simulator", full.deviceModel);
        assertEquals("ad9", full.adId);
        assertEquals("ad9", full.extras.optString("id"));
        // The state code comes from the holder's third constructor argument, 4 here.
        assertEquals(4, full.getStateCode());
        // A null DeviceInfo must throw at construction.
        assertThrows(NullPointerException.class,
            () -> new AdRequestInfo("app", "Altarel", null, new TimingConfig(1), null, null, null, null, null, null, null));
    }

    @Test
    public void paramsRequestCopiesTheIdsButSharesThePayload() {
        Set<String> ids = new HashSet<>(Set.of("a"));
        JSONObject payload = new JSONObject();
        // The empty braces build an anonymous subclass, and the raw cast passes the set as a
        // HashSet.
        ParamsRequest request = new ParamsRequest(new ServerRequest.Builder(), (HashSet) ids, payload, 9L) {};
        // Adding "b" after construction leaves the request's ids at {"a"}, so the set was copied,
        // while the payload stays the very same object.
        ids.add("b");
        assertEquals(Set.of("a"), request.ids);
        assertSame(payload, request.payload);
        // Null ids must throw.
        assertThrows(NullPointerException.class, () -> new ParamsRequest(new ServerRequest.Builder(), null, payload, 0L) {});
    }

    @Test
    public void playerStatesNamesAndLogTags() {
        PlayerState[] states = PlayerState.allStates();
        assertArrayEquals(new PlayerState[] {PlayerState.NONE, PlayerState.IDLE, PlayerState.PLAYING, PlayerState.PAUSED}, states);
        // Each call returns a new array, so changing one result cannot affect another.
        assertNotSame(states, PlayerState.allStates());
        // PLAYING's value 2 matches its index in the allStates order.
        assertEquals(2, PlayerState.PLAYING.value);
        assertEquals(VideoPlayer.Type.EXO_PLAYER.getValue(), PlayerNames.getPlayerName());
        // Each tag getter is static and returns a short name; LogTagOwnerTag's getter is spelled
        // getTAG.
        assertEquals("NetworkInfoProvider CacheManager SessionManager2 ClassHolder ComponentHolder ConfigHolder LogTagOwner TagSource",
            String.join(" ", NetworkInfoProviderTag.getTag(), CacheManagerTag.getTag(), SessionManager2Tag.getTag(), ClassHolderTag.getTag(),
                ComponentHolderTag.getTag(), ConfigHolderTag.getTag(), LogTagOwnerTag.getTAG(), TagSourceTag.getTag()));
    }
}
