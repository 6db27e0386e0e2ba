// Stand-in for the ad SDK's event callback (R8 names k0.c_2, lifecycle.LifecycleListener): the
// six methods the activity overrides, as the interstitial calls them.
package listeners;

import l0.a_2;
import l0.b_2;
import l0.c_2;
import l0.d_2;
import l0.e_2;
import l0.f_2;
import l0.g_2;
import l0.h_2;

public interface EventCallback {
    void a(d_2 event, c_2 error);

    void b(h_2 event);

    void d(f_2 event);

    void e(b_2 event, a_2 error);

    void f(e_2 event);

    void g(h_2 event, g_2 error);
}
