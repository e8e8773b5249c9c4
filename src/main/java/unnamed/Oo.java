package unnamed;

import android.app.ActivityThread;
import android.content.Context;

/** Where crash reports go: the app's context and the upload endpoint on the server. */
public final class Oo {

    private Oo() {
    }

    public static Context d() {
        return ActivityThread.currentApplication();
    }

    /** The crash upload endpoint under the "BaseUrl" setting, by default this machine. */
    public static String e() {
        AppSession.getInstance().init(d());
        return AppSession.getInstance().getBaseUrl() + "/crash.php";
    }
}
