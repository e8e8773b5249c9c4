/*
 * Bundles a worker, an action and a scheduler so that running it on any thread passes all three to
 * ActionWorker.runAction.
 */
package unnamed;

final public class ActionRunnable implements Runnable
{
    public final ActionWorker worker;
    public final Scheduler scheduler;
    public final Action action;

    public ActionRunnable(ActionWorker worker, Action action, Scheduler scheduler)
    {
        this.worker = worker;
        this.action = action;
        this.scheduler = scheduler;
    }

    @Override
    public final void run()
    {
        ActionWorker.runAction(this.worker, this.action, this.scheduler);
    }
}
