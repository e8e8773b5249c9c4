package unnamed;

/** The current time in milliseconds. */
public final class c {

    private c() {
    }

    public static long a() {
        return System.currentTimeMillis();
    }
}
