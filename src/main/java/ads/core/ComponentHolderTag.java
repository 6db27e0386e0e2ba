/*
 * Exposes ComponentHolder's simple class name as a constant log tag.
 */
package ads.core;

public abstract class ComponentHolderTag {
    public static final String TAG = ComponentHolder.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
