package unnamed;

import java.util.concurrent.Callable;

public class LogTask implements Callable<Void>
{
    public final LogController pcm;
    public final long time;
    public final String message;

    public LogTask(LogController m, long time, String message)
    {
        this.pcm = m;
        this.time = time;
        this.message = message;
    }

    @Override
    public Void call()
    {
        // Writes nothing once the controller is closed; the result is always null since the type
        // is Void.
        if (!pcm.isClosed()) {
            LogController.getWriter(pcm).write(this.time, this.message);
        }
        return null;
    }
}
