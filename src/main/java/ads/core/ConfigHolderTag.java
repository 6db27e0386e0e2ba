/*
 * Exposes ConfigHolder's simple class name as a constant log tag.
 */
package ads.core;

public abstract class ConfigHolderTag {
    public static final String TAG = ConfigHolder.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
