// Stand-in for androidx.core's ResourcesCompat (not served from Maven Central): getColor only.
package androidx.core.content.res;

import android.content.res.Resources;

public final class ResourcesCompat {
    private ResourcesCompat() {}

    /** The colour resource id in the given theme (null for none). */
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        // Always takes the API 23 call, where androidx falls back on older Android versions.
        return resources.getColor(id, theme);
    }
}
