package unnamed;

public class BoundsTransition {

    /** Base of what a bounds transition calls back. */
    public abstract static class Callback {
    }
}
