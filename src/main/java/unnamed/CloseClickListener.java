/*
 * Forwards a tap on the report fragment's close control to its onCloseClicked method, holding the
 * fragment and its view binding.
 */
package unnamed;

import android.view.View;

import com.garnofen.fragment.ReportScreenFragment;
import com.garnofen.fragment.ReportScreenFragment_ViewBinding;

public class CloseClickListener implements View.OnClickListener {
    public final ReportScreenFragment_ViewBinding binding;
    public final ReportScreenFragment target;

    public CloseClickListener(ReportScreenFragment_ViewBinding binding, ReportScreenFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onCloseClicked();
    }
}
