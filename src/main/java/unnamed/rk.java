package unnamed;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public class rk {

    /** Runs the transition on the scene root's next changes. */
    public static void a(ViewGroup sceneRoot, ok transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition == null ? null : transition.transition);
    }
}
