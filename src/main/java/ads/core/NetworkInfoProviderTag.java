/*
 * Publishes NetworkInfoProvider's simple class name as a constant tag, with a static getter
 * returning the same string.
 */
package ads.core;

public abstract class NetworkInfoProviderTag {
    /**
     * Uses NetworkInfoProvider's name; renaming that class changes this tag.
     */
    public static final String TAG = NetworkInfoProvider.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
