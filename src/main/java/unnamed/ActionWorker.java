package unnamed;

/**
 * A worker that actions run on.
 */
public class ActionWorker {

    /** Has the scheduler run the action on the worker. */
    public static void runAction(ActionWorker worker, Action action, Scheduler scheduler) {
        scheduler.schedule(() -> action.perform(worker));
    }
}
