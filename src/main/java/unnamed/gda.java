package unnamed;

/** A result holding one value, which may be null. */
public class gda {
    public final Object value;

    gda(Object value) {
        this.value = value;
    }
}
