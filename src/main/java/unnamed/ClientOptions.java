package unnamed;

/** Stand-in for a Play services client's options. */
public class ClientOptions {
}
