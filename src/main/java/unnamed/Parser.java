package unnamed;

/**
 * Parses messages of type M.
 */
public interface Parser<M> {
}
