/*
 * Looks up views by id for a binding. findRequiredView fails on a missing view, castView fails on
 * a wrong type, and findRequiredViewAsType chains the two. Both error messages name the id and the
 * who text.
 */
package unnamed;

import android.view.View;

/**
 * Finds and casts the views that a view binding binds.
 */
public class ViewBinder {

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            // Class.cast returns null for a null view, but findRequiredViewAsType never passes
            // one.
            return cls.cast(view);
        } catch (ClassCastException e) {
            // The ClassCastException is kept as the cause.
            throw new IllegalStateException("View with ID " + id + " for " + who + " is not a " + cls.getSimpleName(), e);
        }
    }
}
