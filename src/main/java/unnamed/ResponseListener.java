package unnamed;

/** Stand-in: gets a service's reply for an adapter. */
public class ResponseListener {
    public final BaseResultAdapter adapter;

    public ResponseListener(BaseResultAdapter adapter) {
        this.adapter = adapter;
    }
}
