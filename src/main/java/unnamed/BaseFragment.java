package unnamed;

import android.app.Activity;
import android.app.DialogFragment;

/**
 * Base of the app's dialog fragments.
 */
public class BaseFragment extends DialogFragment {

    public Activity getHostActivity() {
        return getActivity();
    }
}
