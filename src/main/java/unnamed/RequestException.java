package unnamed;

/** Stand-in for a failed sign-in service request. */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
