package unnamed;

import android.os.Bundle;

/** Stand-in for a sign-in step: it holds the sign-in state and goes on with a request. */
public class fs {
    public final ks b;

    public fs(ks state) {
        this.b = state;
    }

    /** Goes on with the request: the sign-in completes with the extras. */
    public void c(ks.c request, Bundle extras) {
        b.a(new ks.d(request, extras, null));
    }
}
