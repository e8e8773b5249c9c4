/*
 * Creates threads with Executors.defaultThreadFactory(), which sets their group and non-daemon
 * status. Every thread gets the same fixed name, and the task is wrapped in a ThreadRunnable with
 * the configured priority; the one-argument constructor uses THREAD_PRIORITY_DEFAULT.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final int priority;

    public NamedThreadFactory(String name) {
        this(name, Process.THREAD_PRIORITY_DEFAULT);
    }

    public NamedThreadFactory(String name, int priority) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(new ThreadRunnable(r, priority));
        thread.setName(threadName);
        return thread;
    }
}
