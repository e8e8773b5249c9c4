/*
 * Writes one timestamped message through the controller's writer when run, skipping the write once
 * the controller reports it is closed; the result is always null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LogTask implements Callable<Void>
{
    public final LogController controller;
    public final long time;
    public final String message;

    public LogTask(LogController controller, long time, String message)
    {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public Void call()
    {
        if (!controller.isClosed()) {
            LogController.getWriter(controller).write(this.time, this.message);
        }
        return null;
    }
}
