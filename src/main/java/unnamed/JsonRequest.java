package unnamed;

import org.json.JSONObject;

/** Stand-in for the sign-in service's JSON request. */
public class JsonRequest {

    public interface Callback {
        void onSuccess(JSONObject object);

        void onFailure(RequestException error);
    }
}
