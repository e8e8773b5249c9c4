package unnamed;

/** Stand-in for a Play services adapter that gets each connected client's callback. */
public abstract class BaseResultAdapter {
    public BaseResultAdapter(ClientOptions options) {
    }

    public abstract void onResult(ApiCore.ApiCallback callback);
}
