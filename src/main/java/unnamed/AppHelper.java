package unnamed;

import android.content.Context;

/**
 * Helper bound to a screen's context.
 */
public class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }
}
