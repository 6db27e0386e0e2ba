/*
 * Exposes ClassHolder's simple class name as a constant log tag.
 */
package ads.core;

public abstract class ClassHolderTag {
    public static final String TAG = ClassHolder.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
