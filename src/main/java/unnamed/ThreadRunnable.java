package unnamed;

import android.os.Process;

/**
 * Runs a runnable after setting the running thread's priority.
 */
public class ThreadRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public ThreadRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
