package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** Stores crash reports where Oq reads them, unless the "CrashReporting" setting is "off". */
public class en {
    private final Context context;

    public en(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean k() {
        return "off".equals(PreferenceStore.getInstance(context).getString("CrashReporting", null));
    }

    public static void a(en reporter, Date date, Thread thread, Throwable throwable) {
        try {
            JSONObject report = new JSONObject()
                    .put("date", date.getTime())
                    .put("thread", thread.getName())
                    .put("stackTrace", Log.getStackTraceString(throwable));
            PreferenceStore.getInstance(reporter.context).putString("CrashReport", report.toString());
        } catch (JSONException e) {
            Log.e("en", "Crash report not stored", e);
        }
    }
}
