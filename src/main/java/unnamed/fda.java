package unnamed;

/** Gives the result for an attribute. */
public interface fda {
    gda a(Object attribute);
}
