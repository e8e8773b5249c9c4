/*
 * Loads the StoredCrashReport for CrashUpload's context. When that data is present, it passes it
 * with CrashUpload's endpoint to CrashPoster.post, then hands any non-null JSONObject result to
 * the other CrashPoster.post overload.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class CrashUploadTask implements Runnable {

	@Override
	public void run() {
		Context context = CrashUpload.context();
		String endpoint = CrashUpload.endpoint();
		StoredCrashReport cache = StoredCrashReport.load(context);
		if (cache != null && cache.text() != null) {
			JSONObject data = CrashPoster.post(endpoint, cache.text());
			if (data != null) {
				CrashPoster.post(endpoint, data);
			}
		}
	}
}
