/*
 * Process-wide access to the "ged_preferences" file. getInstance keeps one instance bound to the
 * application context, and the put methods write in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("ged_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        // The check compares against the application context because that is the only kind stored.
        // A different application context rebuilds the instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
