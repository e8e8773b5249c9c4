package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garnofen.fragment.ReportScreenFragment;

/**
 * Hands the picked report reason to the presenter; the first entry is the prompt, not a reason.
 */
public class ReasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ReportScreenFragment fragment;

    public ReasonSelectedListener(ReportScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.presenter.setReason(position > 0 ? fragment.m_Report_options[position] : null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        fragment.presenter.setReason(null);
    }
}
