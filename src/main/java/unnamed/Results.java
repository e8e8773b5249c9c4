/*
 * A public factory for Result, whose constructor is package-private, so code in other packages can
 * build one.
 */
package unnamed;

public class Results {

    public static Result of(Object value) {
        return new Result(value);
    }
}
