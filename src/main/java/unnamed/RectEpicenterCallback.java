package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Gives the transition the caller's epicenter rect as it is when asked; none while it is empty.
 */
public class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final TransitionImpl impl;
    public final Rect epicenter;

    public RectEpicenterCallback(TransitionImpl impl, Rect epicenter) {
        this.impl = impl;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return epicenter == null || epicenter.isEmpty() ? null : epicenter;
    }
}
