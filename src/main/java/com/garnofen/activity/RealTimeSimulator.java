/*
 * Simulator screen that initialises the session, then lets its Report control open a report dialog
 * built with a new presenter. From the click until onReportClosed runs, the control is disabled,
 * so it can't open a second dialog meanwhile.
 */
package com.garnofen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garnofen.fragment.ReportScreenFragment;

import garnofen.com.ged.R;

import unnamed.AppSession;
import unnamed.ReportPresenter;

/**
 * The simulator screen; its Report control opens the report dialog, and is off while that is open.
 */
public class RealTimeSimulator extends Activity {
    public View mReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time_simulator);
        AppSession.getInstance().init(this);
        mReport = findViewById(R.id.mReport);
        mReport.setOnClickListener(v -> {
            // Disabled before show, since a fast second tap would otherwise bring up another
            // dialog.
            mReport.setEnabled(false);
            ReportScreenFragment report = new ReportScreenFragment();
            report.setPresenter(new ReportPresenter());
            report.show(getFragmentManager(), ReportScreenFragment.logTag);
        });
    }

    public void onReportClosed() {
        mReport.setEnabled(true);
    }
}
