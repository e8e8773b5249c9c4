package unnamed;

import android.os.Bundle;

/**
 * A request for bundles, which it hands to a listener.
 */
public class BundleRequest {

    public void deliver(ListenerRegistry.Listener listener, Bundle bundle) {
        listener.onReceive(bundle);
    }
}
