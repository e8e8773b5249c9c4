package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog with a title and a message.
 */
public class jo extends ProgressDialog {

    public jo(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
        setCancelable(false);
    }
}
