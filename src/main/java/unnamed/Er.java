package unnamed;

import org.json.JSONObject;

/** Stand-in for the sign-in request types (sign-in services aren't rebuilt here). */
public class Er {

    /** Gets a request's JSON reply or its error. */
    public interface a {
        void a(JSONObject object);

        void a(Fo error);
    }
}
