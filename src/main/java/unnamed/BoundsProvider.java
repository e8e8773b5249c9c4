package unnamed;

/**
 * Lays out views whose bounds a transition follows.
 */
public interface BoundsProvider {
}
