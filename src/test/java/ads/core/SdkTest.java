/*
 * Checks that Sdk start rejects a null context, then hands the context to the core and web view
 * modules and runs the session manager once.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    @Test
    public void startsOnceAndStopLeavesItStarted() {
        Context context = RuntimeEnvironment.getApplication();
        Sdk sdk = new Sdk();
        NullPointerException noContext = assertThrows(NullPointerException.class, () -> sdk.start(null));
        assertEquals("Application Context cannot be null", noContext.getMessage());
        // The failed start leaves the Sdk uninitialized.
        assertFalse(sdk.isInitialized());

        sdk.start(context);
        assertTrue(sdk.isInitialized());
        assertSame(context, CoreModule.getInstance().context);
        assertSame(context, WebViewModule.context);
        assertTrue(SessionManager.getInstance().running);

        sdk.stop();
        assertFalse(SessionManager.getInstance().running);
        // stop halts the session manager but leaves the Sdk initialized, so the second start does
        // not run the manager again.
        sdk.start(context);
        assertTrue(sdk.isInitialized());
        assertFalse(SessionManager.getInstance().running);
    }
}
