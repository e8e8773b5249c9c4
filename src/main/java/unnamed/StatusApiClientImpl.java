/*
 * StatusApi client built on ApiClientBase with ApiInfo.API, no options and an ApiExceptionMapper.
 * execute wraps the request in a StatusPendingResult bound to the API client, enqueues it and
 * returns that result to the caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class StatusApiClientImpl extends ApiClientBase<Object> implements StatusApi {
    public StatusApiClientImpl(Context context) {
        super(context, ApiInfo.API, null, new ApiExceptionMapper());
    }

    public static StatusApi create(Context ctx) {
        return new StatusApiClientImpl(ctx);
    }

    @Override
    public final PendingResult<Status> execute(ApiRequest api) {
        StatusPendingResult pendingResult = new StatusPendingResult(api, getApiClient());
        enqueue(pendingResult);
        return pendingResult;
    }
}
