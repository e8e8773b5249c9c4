package unnamed;

import android.os.Bundle;

public class BundleProvider {

    /** Receives the bundles that a provider gives. */
    public interface Callback {
        void onBundle(Bundle bundle);
    }
}
