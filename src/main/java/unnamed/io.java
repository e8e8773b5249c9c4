package unnamed;

import android.view.View;

/**
 * Click listener base: hands the clicked view to {@link #a(View)}.
 */
public abstract class io implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
