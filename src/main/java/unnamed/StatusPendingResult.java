package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Stand-in: the Status of a queued request, once its client has run it. */
public class StatusPendingResult implements PendingResult<Status>, Runnable {
    private final ApiRequest request;
    private final ApiClientBase<?> client;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Status status;

    public StatusPendingResult(ApiRequest request, ApiClientBase<?> client) {
        this.request = request;
        this.client = client;
    }

    @Override
    public void run() {
        try {
            status = request.run(client);
        } catch (Exception e) {
            status = client.mapper.toStatus(e);
        }
        done.countDown();
    }

    /** The Status, or null if it didn't come in time. */
    @Override
    public Status await(long time, TimeUnit unit) throws InterruptedException {
        done.await(time, unit);
        return status;
    }
}
