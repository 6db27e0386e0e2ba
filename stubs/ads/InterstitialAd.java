// Stand-in for the ad SDK's interstitial ad (R8 name j0.c_2): no ad is fetched or drawn; h()
// "shows" it by calling its callback's show methods.
package ads;

import l0.g_2;
import l0.h_2;
import listeners.EventCallback;

public class InterstitialAd {
    private final EventCallback callback;

    public InterstitialAd(EventCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: the callback hears of the shown ad and of the ad showing. */
    public void h() {
        h_2 event = new h_2();
        callback.b(event);
        callback.g(event, new g_2());
    }
}
