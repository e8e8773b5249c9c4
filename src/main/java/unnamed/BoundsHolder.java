package unnamed;

import android.graphics.Rect;

/**
 * Holds a bounds rect together with the provider it belongs to.
 */
public class BoundsHolder extends BoundsTransition.Callback {
    public final BoundsProvider rvLayoutManager;
    public final Rect bounds;

    /**
     * The rect is kept by reference, so later edits by the caller show through here.
     */
    public BoundsHolder(BoundsProvider layoutManager, Rect bounds)
    {
        super();
        this.rvLayoutManager = layoutManager;
        this.bounds = bounds;
    }
}
