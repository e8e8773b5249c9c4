package unnamed;

import android.os.Bundle;

/** Stand-in for the sign-in state: the pending request and the result it ended with. */
public class ks {
    public final c pending;
    public d result;

    public ks(c pending) {
        this.pending = pending;
    }

    public void a(d result) {
        this.result = result;
    }

    public c k() {
        return pending;
    }

    /** A sign-in request. */
    public static class c {
    }

    /** A sign-in result: the extras on success, the error text on failure. */
    public static class d {
        public final c request;
        public final Bundle extras;
        public final String error;

        public d(c request, Bundle extras, String error) {
            this.request = request;
            this.extras = extras;
            this.error = error;
        }

        public static d a(c request, String message, String detail) {
            return new d(request, null, detail == null ? message : message + ": " + detail);
        }
    }
}
