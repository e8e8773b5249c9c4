package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** Posts crash data to an endpoint and gives the reply as JSON. */
public final class CrashPoster {

    private CrashPoster() {
    }

    /** The reply, or null when the request fails or the reply isn't JSON. */
    public static JSONObject post(String endpoint, String data) {
        try {
            return new JSONObject(HttpClient.create(endpoint).execute(HttpClient.HttpMethod.POST, data).getBody());
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public static JSONObject post(String endpoint, JSONObject data) {
        return post(endpoint, data.toString());
    }
}
