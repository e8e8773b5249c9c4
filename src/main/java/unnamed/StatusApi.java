package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for a Play services API that answers requests with a Status. */
public interface StatusApi {
    PendingResult<Status> execute(ApiRequest request);
}
