/*
 * An unchecked exception that carries only a message and no cause.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
