package unnamed;

/** The current time in milliseconds. */
public final class Clock {

    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
