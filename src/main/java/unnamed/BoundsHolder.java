package unnamed;

import android.graphics.Rect;

/**
 * Holds a bounds rect together with the provider it belongs to.
 */
public class BoundsHolder extends BoundsTransition.Callback {
    public final BoundsProvider provider;
    public final Rect bounds;

    /**
     * The rect is kept by reference, so later edits by the caller show through here.
     */
    public BoundsHolder(BoundsProvider provider, Rect bounds)
    {
        super();
        this.provider = provider;
        this.bounds = bounds;
    }
}
