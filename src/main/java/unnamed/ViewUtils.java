package unnamed;

import android.widget.TextView;

public class ViewUtils {

    /** The view's text as a String, "" when it has none. */
    public static String getTextString(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
