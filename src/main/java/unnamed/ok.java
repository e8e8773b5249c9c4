package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.List;

/**
 * A transition: a thin handle on the platform's Transition, whose state it holds.
 */
public class ok {
    public final Transition transition;

    public ok(Transition transition) {
        this.transition = transition;
    }

    /** The handle for a platform transition: a uk for a set. */
    public static ok wrap(Transition transition) {
        return transition instanceof TransitionSet ? new uk((TransitionSet) transition) : new ok(transition);
    }

    @Override
    public ok clone() {
        return wrap(transition.clone());
    }

    /** The target views, the live list. */
    public List<View> z() {
        return transition.getTargets();
    }

    public List<Integer> j() {
        return transition.getTargetIds();
    }

    public List<String> k() {
        return transition.getTargetNames();
    }

    public List<Class> y() {
        return transition.getTargetTypes();
    }

    public ok a(View target) {
        transition.addTarget(target);
        return this;
    }

    public ok d(View target) {
        transition.removeTarget(target);
        return this;
    }

    public void a(Transition.EpicenterCallback callback) {
        transition.setEpicenterCallback(callback);
    }

    public ok a(Transition.TransitionListener listener) {
        transition.addListener(listener);
        return this;
    }
}
