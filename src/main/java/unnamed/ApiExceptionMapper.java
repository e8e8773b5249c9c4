package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Stand-in: turns a failed request's exception into its Status. */
public class ApiExceptionMapper {

    public Status toStatus(Exception e) {
        return new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage());
    }
}
