package unnamed;

import android.transition.TransitionSet;

/**
 * A set of transitions, on the platform's TransitionSet.
 */
public class uk extends ok {
    public final TransitionSet set;

    public uk() {
        this(new TransitionSet());
    }

    public uk(TransitionSet set) {
        super(set);
        this.set = set;
    }

    public uk a(ok child) {
        set.addTransition(child.transition);
        return this;
    }

    /** 0 together, 1 one after another. */
    public uk b(int ordering) {
        set.setOrdering(ordering);
        return this;
    }

    public int D() {
        return set.getTransitionCount();
    }

    public ok a(int index) {
        return wrap(set.getTransitionAt(index));
    }
}
