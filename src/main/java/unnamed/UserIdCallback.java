/*
 * On a JSON reply, copies its "id" into the extras bundle under a user-id key and passes the
 * request and extras to parent.c. A missing id or an Fo error instead reports a failure through
 * the parent's ks state.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdCallback implements Er.a {
	public final fs parent;
	public final Bundle extras;
	public final ks.c request;

	public UserIdCallback(fs parent, Bundle bundle, ks.c request) {
		this.parent = parent;
		this.extras = bundle;
		this.request = request;
	}

	@Override
	public void a(JSONObject object) {
		try {
			// getString throws JSONException when "id" is missing, which sends control to the
			// failure branch.
			String userId = object.getString("id");
			this.extras.putString("com.facebook.platform.extra.USER_ID", userId);
			this.parent.c(request, this.extras);
		} catch (JSONException e) {
			ks state = this.parent.b;
			state.a(ks.d.a(state.k(), "Caught exception", e.getMessage()));
		}
	}

	@Override
	public void a(Fo error) {
		ks state = this.parent.b;
		state.a(ks.d.a(state.k(), "Caught exception", error.getMessage()));
	}
}
