package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * What fragment code asks of transitions that it holds as Object.
 */
public abstract class Oh {

    public abstract boolean a(Object transition);

    public abstract Object b(Object transition);

    public abstract Object c(Object transition);

    public abstract void a(Object transition, ArrayList<View> targets);

    public abstract void b(Object transition, View nonExistentView, ArrayList<View> sharedViews);

    public abstract void c(Object transition, View transitioningView);

    public abstract Object b(Object exitTransition, Object enterTransition, Object sharedElementTransition);

    public abstract void b(Object transition, ArrayList<View> sharedViews, ArrayList<View> sharedViewsToIgnore);

    public abstract void a(Object transition, View container, ArrayList<View> sharedViews);

    public abstract Object a(Object enterTransition, Object sharedElementTransition, Object exitTransition);

    public abstract void b(Object transition, View view);

    public abstract void a(ViewGroup sceneRoot, Object transition);

    public abstract void a(Object transition, Object enterTransition, ArrayList<View> enteringViews,
                           Object exitTransition, ArrayList<View> exitingViews,
                           Object sharedElementTransition, ArrayList<View> sharedElementTargets);

    public abstract void a(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void a(Object transition, View target);

    public abstract void a(Object transition, Rect epicenter);

    /** True when the list is null or empty. */
    public static boolean a(List list) {
        return list == null || list.isEmpty();
    }

    /** Adds the view and, breadth first, its descendants that the list doesn't hold yet. */
    public static void a(List<View> views, View startView) {
        int start = views.size();
        if (views.contains(startView)) {
            return;
        }
        views.add(startView);
        for (int index = start; index < views.size(); index++) {
            View view = views.get(index);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (!views.contains(group.getChildAt(i))) {
                        views.add(group.getChildAt(i));
                    }
                }
            }
        }
    }

    /** Fills the rect with the view's bounds on screen. */
    public void a(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
