/*
 * Exposes CacheManager's simple class name as a shared constant, readable directly or through
 * getTag.
 */
package ads.core;

public abstract class CacheManagerTag {
    /**
     * Uses CacheManager's name; renaming that class changes this tag.
     */
    public static final String TAG = CacheManager.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
