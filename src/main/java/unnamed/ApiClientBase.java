package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for a Play services API client: it runs the queued results one at a time. */
public class ApiClientBase<O> {
    private static final ExecutorService queue = Executors.newSingleThreadExecutor();
    public final ApiExceptionMapper mapper;

    public ApiClientBase(Context context, ApiInfo api, O options, ApiExceptionMapper mapper) {
        this.mapper = mapper;
    }

    public ApiClientBase<O> getApiClient() {
        return this;
    }

    public void enqueue(Runnable result) {
        queue.execute(result);
    }
}
