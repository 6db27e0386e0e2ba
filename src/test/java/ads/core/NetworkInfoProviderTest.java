/*
 * Checks how NetworkInfoProvider turns the device's active network into a connection type, a
 * network type and connected or mobile flags. The helper replaces the active network in
 * Robolectric's ConnectivityManager shadow. The provider is built once yet reflects each change on
 * its next call, so it reads the current network every time instead of keeping an earlier answer.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkInfoProvider provider = new NetworkInfoProvider(context);

    /**
     * Builds network info whose state and detailed state agree, both connected or both
     * disconnected, for the given network type.
     */
    private void activeNetwork(int type, boolean connected) {
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
    }

    @Test
    public void readsTheConnectionTypeFromTheDevicesActiveNetwork() {
        activeNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertEquals(ConnectionType.CONNECTION_WIFI, provider.getConnectionType());
        assertEquals(ConnectivityManager.TYPE_WIFI, provider.getNetworkType());
        assertFalse(provider.isMobileConnection());

        activeNetwork(ConnectivityManager.TYPE_MOBILE, true);
        assertEquals(ConnectionType.CONNECTION_MOBILE, provider.getConnectionType());
        assertTrue(provider.isMobileConnection());
    }

    @Test
    public void noConnectionWinsAndOtherNetworksAreUnknown() {
        activeNetwork(ConnectivityManager.TYPE_WIFI, false);
        // A disconnected network yields the error type even though its type is Wi-Fi, so the
        // connected check comes before the type check.
        assertEquals(ConnectionType.CONNECTION_ERROR, provider.getConnectionType());
        assertFalse(provider.isConnected());

        activeNetwork(ConnectivityManager.TYPE_ETHERNET, true);
        // A connected network that is neither Wi-Fi nor mobile, here Ethernet, maps to unknown.
        assertEquals(ConnectionType.CONNECTION_UNKNOWN, provider.getConnectionType());
        assertTrue(provider.isConnected());
    }
}
