/*
 * Publishes SessionManager2's simple class name as a constant tag, with a static getter returning
 * the same string.
 */
package ads.core;

public abstract class SessionManager2Tag {
    /**
     * Uses SessionManager2's name; renaming that class changes this tag.
     */
    public static final String TAG = SessionManager2.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
