package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Gives the transition the epicenter that TransitionImpl filled from a view's bounds.
 */
public class ViewEpicenterCallback extends Transition.EpicenterCallback {
    public final TransitionImpl impl;
    public final Rect epicenter;

    public ViewEpicenterCallback(TransitionImpl impl, Rect epicenter) {
        this.impl = impl;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return epicenter;
    }
}
