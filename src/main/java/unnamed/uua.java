package unnamed;

import android.content.Context;

/** Stand-in for a file-backed event store: it names its files and gives its limits. */
public abstract class uua<T> {
    private final int maxCount;

    public uua(Context context, km storage, Bta scheduler, vua listener, int maxCount) {
        this.maxCount = maxCount;
    }

    /** The name of the next file. */
    public abstract String c();

    public int e() {
        return maxCount;
    }

    public int f() {
        return 5;
    }
}
