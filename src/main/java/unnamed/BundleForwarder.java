/*
 * Adapts a bundle callback: each bundle received is handed, together with the stored listener, to
 * the stored request's deliver method.
 */
package unnamed;

import android.os.Bundle;

public class BundleForwarder implements BundleProvider.Callback
{
    public final ListenerRegistry.Listener listener;
    public final BundleRequest request;

    public BundleForwarder(BundleRequest request, ListenerRegistry.Listener listener)
    {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onBundle(Bundle bundle)
    {
        request.deliver(listener, bundle);
    }
}
