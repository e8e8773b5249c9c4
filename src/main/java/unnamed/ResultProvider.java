package unnamed;

/** Gives the result for an attribute. */
public interface ResultProvider {
    Result get(Object attribute);
}
