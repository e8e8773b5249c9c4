package unnamed;

/** Stand-in for the Play services client core. */
public class ApiCore {

    /** A connected client handed to an adapter. */
    public interface ApiCallback {
    }
}
