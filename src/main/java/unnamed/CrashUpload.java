package unnamed;

import android.app.ActivityThread;
import android.content.Context;

/** Where crash reports go: the app's context and the upload endpoint on the server. */
public final class CrashUpload {

    private CrashUpload() {
    }

    public static Context context() {
        return ActivityThread.currentApplication();
    }

    /** The crash upload endpoint under the "BaseUrl" setting, by default this machine. */
    public static String endpoint() {
        AppSession.getInstance().init(context());
        return AppSession.getInstance().getBaseUrl() + "/crash.php";
    }
}
