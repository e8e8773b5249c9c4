/*
 * Drops the host argument; onResult casts the callback to ClientImpl and its service to
 * ServiceStub, then sends a request through a ResponseListener that wraps this adapter.
 */
package unnamed;

public final class BaseResultAdapterImpl
        extends BaseResultAdapter {
    public BaseResultAdapterImpl(ClientHost host, ClientOptions clientOptions) {
        super(clientOptions);
    }

    @Override
    public final void onResult(ApiCore.ApiCallback callback) {
        ((ServiceStub) ((ClientImpl) callback).getService()).sendRequest(new ResponseListener(this));
    }

}
