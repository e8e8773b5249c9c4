package unnamed;

import android.content.Context;

/**
 * The signed-in user and the server's address. User id and email are what sign-in stores in
 * PreferenceStore ("UserId", "Email"); the base URL is the "BaseUrl" setting, by default this
 * machine.
 */
public class AppSession {
    public static final String DEFAULT_BASE_URL = "http://localhost:8089";
    private static final AppSession instance = new AppSession();
    private Context context;

    public static AppSession getInstance() {
        return instance;
    }

    /** Screens hand in their context so that the session can read the stored settings. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private String setting(String key, String defaultValue) {
        return context == null ? defaultValue : PreferenceStore.getInstance(context).getString(key, defaultValue);
    }

    public String getUserId() {
        return setting("UserId", "");
    }

    public String getEmail() {
        return setting("Email", "");
    }

    public String getBaseUrl() {
        return setting("BaseUrl", DEFAULT_BASE_URL);
    }

    public String getUserActionPath() {
        return "/user.php?action=";
    }

    public String getDataActionPath() {
        return "/data.php?action=";
    }

    public String getQuoteActionPath() {
        return "/quote.php?action=";
    }
}
