package unnamed;

import android.view.View;

/**
 * Click listener base: hands the clicked view to {@link #onClicked(View)}.
 */
public abstract class ClickHandler implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onClicked(view);
    }

    public abstract void onClicked(View view);
}
