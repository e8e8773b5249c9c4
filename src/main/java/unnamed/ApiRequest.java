package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for a Play services request, run by its client. */
public interface ApiRequest {
    Status run(ApiClientBase<?> client) throws Exception;
}
