package unnamed;

/** A result holding one value, which may be null. */
public class Result {
    public final Object value;

    Result(Object value) {
        this.value = value;
    }
}
