/*
 * Resizes a SurfaceView inside a FrameLayout so the video fits the view while keeping its aspect
 * ratio, and centers it. A null view, or one without FrameLayout params, is left unchanged.
 */
package ads.core;

import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// Surface view aspect ratio fitter
public abstract class SurfaceAspectFitter {

    public static final void layoutToSurface(SurfaceView surfaceView, int videoWidth, int videoHeight, int viewWidth, int viewHeight) {
        if (surfaceView != null) {
            // A zero video size gives infinite or NaN ratios instead of an exception.
            float widthScale = (float) viewWidth / videoWidth;
            float heightScale = (float) viewHeight / videoHeight;
            float videoAspectRatio = (float) videoWidth / videoHeight;
            ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
            FrameLayout.LayoutParams params = layoutParams instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) layoutParams
                : null;
            if (params != null) {
                // If the view is relatively wider than the video, height fills and width shrinks;
                // for 1920x1080 in 1000x1000, the scales are 0.52 and 0.93, so the else branch
                // sets 1000x562.
                if (widthScale > heightScale) {
                    params.width = (int) (viewHeight * videoAspectRatio);
                    params.height = viewHeight;
                } else {
                    params.width = viewWidth;
                    params.height = (int) (viewWidth / videoAspectRatio);
                }
                params.gravity = Gravity.CENTER;
                surfaceView.setLayoutParams(params);
            }
        }
    }
}
