package unnamed;

/** Stand-in for a sign-in request's error. */
public class Fo extends RuntimeException {
    public Fo(String message) {
        super(message);
    }
}
