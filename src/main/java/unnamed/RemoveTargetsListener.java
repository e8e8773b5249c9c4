/*
 * Holds three transition slots with matching view lists: 0 is enter, 1 is exit and 2 is shared
 * element. When the transition it listens to ends, it unregisters itself. Then, for each non-null
 * transition, it calls replaceTargets with its views and null.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;
import android.view.View;

import java.util.ArrayList;

/**
 * When the transition ends, takes the views it was given off the enter, exit and shared-element
 * transitions' target lists again.
 */
public class RemoveTargetsListener extends TransitionListenerAdapter {
    public final TransitionImpl impl;
    public final Object[] transitions;
    public final ArrayList<?>[] views;

    public RemoveTargetsListener(TransitionImpl impl, Object enterTransition, ArrayList<View> enteringViews,
              Object exitTransition, ArrayList<View> exitingViews,
              Object sharedElementTransition, ArrayList<View> sharedElementTargets) {
        this.impl = impl;
        this.transitions = new Object[]{enterTransition, exitTransition, sharedElementTransition};
        this.views = new ArrayList<?>[]{enteringViews, exitingViews, sharedElementTargets};
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onTransitionEnd(Transition transition) {
        // Removing itself first makes this a one-shot listener.
        transition.removeListener(this);
        for (int i = 0; i < transitions.length; i++) {
            if (transitions[i] != null) {
                // The cast is unchecked but holds, because the constructor stored an
                // ArrayList<View> in each slot.
                impl.replaceTargets(transitions[i], (ArrayList<View>) views[i], null);
            }
        }
    }
}
