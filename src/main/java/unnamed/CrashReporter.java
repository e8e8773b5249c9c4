/*
 * Saves a crash report with the time in milliseconds, thread name and stack trace as JSON under
 * the "CrashReport" key of the preference store; isDisabled reads the "CrashReporting" setting.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** Stores crash reports where StoredCrashReport reads them, unless the "CrashReporting" setting is "off". */
public class CrashReporter {
    private final Context context;

    public CrashReporter(Context context) {
        // Keeps the application context, so a reporter doesn't hold an activity alive.
        this.context = context.getApplicationContext();
    }

    public boolean isDisabled() {
        return "off".equals(PreferenceStore.getInstance(context).getString("CrashReporting", null));
    }

    public static void store(CrashReporter reporter, Date date, Thread thread, Throwable throwable) {
        try {
            JSONObject report = new JSONObject()
                    .put("date", date.getTime())
                    .put("thread", thread.getName())
                    .put("stackTrace", Log.getStackTraceString(throwable));
            // A single key, so each stored report replaces the one before.
            PreferenceStore.getInstance(reporter.context).putString("CrashReport", report.toString());
        } catch (JSONException e) {
            Log.e("CrashReporter", "Crash report not stored", e);
        }
    }
}
