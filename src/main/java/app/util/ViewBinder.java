/*
 * Static lookup helper, never instantiated, that searches a root's children in order and returns
 * the first view carrying a given id.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views that the app.binding classes bind: the view with an id among a root's children
 * and their descendants.
 */
public final class ViewBinder {
    private ViewBinder() {}

    /**
     * Returns the first view with the id under rootView, searching each child and then that
     * child's descendants in order, or null when there is none. The root itself is not matched.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, so a direct child with the id is found
            // before any deeper view of a later child.
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
