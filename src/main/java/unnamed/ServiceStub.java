package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Play services remote service: it keeps the requests it is sent. */
public class ServiceStub {
    public final List<ResponseListener> requests = new ArrayList<>();

    public void sendRequest(ResponseListener listener) {
        requests.add(listener);
    }
}
