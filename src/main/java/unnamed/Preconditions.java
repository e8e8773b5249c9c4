/*
 * Throws NullPointerException with the given message on null, and otherwise returns the value so
 * the check can be used inline.
 */
package unnamed;

public class Preconditions {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
