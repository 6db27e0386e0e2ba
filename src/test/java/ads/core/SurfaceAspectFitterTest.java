/*
 * Checks that SurfaceAspectFitter sizes a SurfaceView to keep a video's aspect ratio inside a
 * container and centers it, but only when the view sits in a FrameLayout.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurfaceAspectFitterTest {

    private SurfaceView surfaceIn(FrameLayout frame) {
        SurfaceView view = new SurfaceView(RuntimeEnvironment.getApplication());
        frame.addView(view, new FrameLayout.LayoutParams(1, 1));
        return view;
    }

    @Test
    public void fitsToHeightInAWideViewAndToWidthInATallOne() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        SurfaceView wide = surfaceIn(frame);
        // 1000 by 400 is wider than 1920:1080, so height stays 400 and width is 400 × 1920 / 1080
        // = 711.1, giving 711.
        SurfaceAspectFitter.layoutToSurface(wide, 1920, 1080, 1000, 400);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wide.getLayoutParams();
        assertEquals(711, params.width);
        assertEquals(400, params.height);
        assertEquals(Gravity.CENTER, params.gravity);

        SurfaceView tall = surfaceIn(frame);
        // 400 by 1000 is taller, so width stays 400 and height is 400 × 1080 / 1920 = 225.
        SurfaceAspectFitter.layoutToSurface(tall, 1920, 1080, 400, 1000);
        params = (FrameLayout.LayoutParams) tall.getLayoutParams();
        assertEquals(400, params.width);
        assertEquals(225, params.height);
    }

    @Test
    public void leavesASurfaceOutsideAFrameLayoutAsItIs() {
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        SurfaceView view = new SurfaceView(RuntimeEnvironment.getApplication());
        row.addView(view, new LinearLayout.LayoutParams(1, 1));
        SurfaceAspectFitter.layoutToSurface(view, 1920, 1080, 1000, 400);
        // The LinearLayout params keep their width of 1 because only FrameLayout params are
        // changed.
        assertEquals(1, view.getLayoutParams().width);
    }
}
