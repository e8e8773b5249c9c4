package unnamed;

/** Stand-in for a Play services adapter that gets each connected client's callback. */
public abstract class BaseResultAdapter {
    public final ClientOptions options;

    public BaseResultAdapter(ClientOptions options) {
        this.options = options;
    }

    public abstract void onResult(ApiCore.ApiCallback callback);
}
