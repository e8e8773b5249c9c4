/*
 * Loads Oq cached data for Oo's context. When that data is present, it passes it with Oo's
 * endpoint to et.a, then hands any non-null JSONObject result to the other et.a overload.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class CrashUploadTask implements Runnable {

	@Override
	public void run() {
		Context context = Oo.d();
		String endpoint = Oo.e();
		Oq cache = Oq.d(context);
		if (cache != null && cache.a() != null) {
			JSONObject data = et.a(endpoint, cache.a());
			if (data != null) {
				et.a(endpoint, data);
			}
		}
	}
}
