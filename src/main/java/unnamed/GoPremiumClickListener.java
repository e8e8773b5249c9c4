/*
 * Opens the GoPremium activity from the stored Settings screen when a click arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garnofen.activity.GoPremium;
import com.garnofen.activity.Settings;

/**
 * Click handler that opens the Go Premium screen from Settings.
 *
 */
public class GoPremiumClickListener extends ClickHandler {
    public final Settings settings;

    public GoPremiumClickListener(Settings settings){
        this.settings = settings;

    }

    @Override
    public void onClicked(View view) {
        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing GoPremium instance in the
        // task instead of stacking another copy on top.
        settings.startActivity(new Intent(settings.context, GoPremium.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
