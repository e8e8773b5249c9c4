package unnamed;

/** Stand-in for a connected Play services client and its service. */
public class ClientImpl implements ApiCore.ApiCallback {
    private final Object service;

    public ClientImpl(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
