package unnamed;

/** Stand-in for what hosts a Play services client. */
public interface ClientHost {
}
