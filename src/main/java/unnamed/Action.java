package unnamed;

/**
 * Work done on a worker.
 */
public interface Action {
    void perform(ActionWorker worker);
}
