/*
 * Transition listener fired at the end of an exit: it detaches itself, then sets the container
 * GONE and the listed views VISIBLE again, holding impl alongside them.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;
import android.view.View;

import java.util.ArrayList;

/**
 * When the exit transition ends, hides the fragment's container and shows the views that were
 * leaving again.
 */
public class HideFragmentViewListener extends TransitionListenerAdapter {
    public final TransitionImpl impl;
    public final View container;
    public final ArrayList<View> exitingViews;

    public HideFragmentViewListener(TransitionImpl impl, View container, ArrayList<View> exitingViews) {
        this.impl = impl;
        this.container = container;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removed first, so the listener runs only once even if the transition plays again.
        transition.removeListener(this);
        container.setVisibility(View.GONE);
        for (View view : exitingViews) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
