package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for a Play services result that completes later. */
public interface PendingResult<R> {
    R await(long time, TimeUnit unit) throws InterruptedException;
}
