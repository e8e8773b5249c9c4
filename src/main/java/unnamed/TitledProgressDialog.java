package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog with a title and a message.
 */
public class TitledProgressDialog extends ProgressDialog {

    public TitledProgressDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
        setCancelable(false);
    }
}
