package unnamed;

/**
 * Runs tasks, now or later.
 */
public interface Scheduler {
    void schedule(Runnable task);
}
