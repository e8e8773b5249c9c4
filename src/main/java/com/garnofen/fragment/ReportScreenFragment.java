/*
 * Shows a dialog for reporting a problem with a question: the user picks a reason in a spinner,
 * may type a comment, and submits. The comment goes into the shared ReportPresenter, which builds
 * the request URL that SubmitReportTask POSTs off the UI thread behind a progress dialog. The
 * result opens a success or error alert, and either can end in onCloseClicked, which notifies the
 * host activity and dismisses this dialog. setPresenter must be called before the view is created,
 * because onViewCreated uses the presenter without a null check.
 */
package com.garnofen.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.kinda.alert.KAlertDialog;
import com.garnofen.activity.PlayQuiz;
import com.garnofen.activity.RealTimeSimulator;

import org.json.JSONObject;

import java.net.HttpURLConnection;

import garnofen.com.ged.R;

import unnamed.AppSession;
import unnamed.BaseFragment;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.Logger;
import unnamed.ReasonSelectedListener;
import unnamed.ReportData;
import unnamed.ReportPresenter;

public class ReportScreenFragment extends BaseFragment {

    public ImageView close;
    public Spinner mReasonSpinner;
    public EditText mUserComments;
    public Button mSubmit;
    public TextView mTitle;
    /**
     * Index 0 is a prompt rather than a reason: the spinner starts on it, and onMSubmitClicked
     * refuses to submit while it is selected.
     */
    public String[] m_Report_options = new String[]{
            "Select Reason",
            "Image missing",
            "Cannot understand question",
            "Incorrect Answer",
            "All options are incorrect",
            "Grammar / Spelling issue",
            "Incorrect Explanation",
            "Need explanation"};

    public ReportPresenter presenter;

    public static String logTag = ReportScreenFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.report_screen_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it stays open until
        // onCloseClicked dismisses it.
        setCancelable(false);

        // App name and user id go into the presenter here, so they are in place before
        // onMSubmitClicked asks it for the request URL.
        presenter.setAppName(getHostActivity().getResources().getString(R.string.app_name));
        presenter.setUserId(AppSession.getInstance().getUserId());

        mReasonSpinner = view.findViewById(R.id.mReasonSpinner);
        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<>(getHostActivity(), android.R.layout.simple_list_item_1, m_Report_options);
        mReasonSpinner.setAdapter(reasonAdapter);
        mReasonSpinner.setSelection(0);
        mReasonSpinner.setOnItemSelectedListener(new ReasonSelectedListener(this));
    }

    /**
     * The ClassCastException from the first cast selects the simulator branch; if the host is
     * neither type, the second cast throws and dismiss() is not reached.
     */
    public void onCloseClicked() {
        // The dialog is hosted either by the quiz or by the simulator screen.
        try {
            ((PlayQuiz) getHostActivity()).onReportClosed();
        } catch (Exception e) {
            e.printStackTrace();
            ((RealTimeSimulator) getHostActivity()).onReportClosed();
        }
        dismiss();
    }

    public void onMSubmitClicked() {

        // The comment is trimmed and stored before the reason check, so the presenter is updated
        // even when the submit is then rejected.
        presenter.setComments(mUserComments.getText().toString().trim());

        // Only positions 1 to 7, the real reasons, get past this check.
        if (mReasonSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(getHostActivity(), "Please select a report reason", Toast.LENGTH_SHORT).show();

        } else {

            String url = ReportPresenter.getRequestUrl(presenter).toString();
            // Each submit creates a new task because an AsyncTask instance can run only once; the
            // retry button does the same.
            new SubmitReportTask().execute(url);

        }
    }

    public void setPresenter(ReportPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Inner class, so it can call the fragment's getHostActivity() and onCloseClicked; the pre and
     * post steps run on the UI thread.
     */
    class SubmitReportTask extends AsyncTask<String, Boolean, Boolean> {

        public ReportData reportData;
        public HttpResponse response;
        public String status;
        public String message;
        public KAlertDialog progressDialog;
        private String requestUrl;

        public SubmitReportTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            reportData = new ReportData();

            // The progress dialog cannot be cancelled, so it blocks further taps until
            // onPostExecute dismisses it.
            progressDialog = new KAlertDialog(getHostActivity(), KAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Reporting...");
            progressDialog.getProgressHelper().setBarColor(getHostActivity().getColor(R.color.colorPrimary));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Boolean doInBackground(String... params) {
            Boolean success = false;
            // Kept so that a retry can resend the same URL.
            requestUrl = params[0];
            try {
                response = HttpClient.create(requestUrl).execute(HttpClient.HttpMethod.POST);
                if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    String result = response.getBody();
                    JSONObject object = new JSONObject(result);
                    status = object.optString("status");
                    message = object.optString("message");
                    // success becomes true only when the reply was HTTP 200, the body parsed as a
                    // JSON object and its status field matches the compared value.
                    if (status != null && status.equals(""))
                        success = true;
                }
            } catch (Exception ex) {
                // Network, HTTP and JSON errors are logged and fall through to return false, which
                // leads to the retry alert.
                Logger.error(logTag, "BagTask > Exception " + ex.getMessage(), ex);
            }
            return success;
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (progressDialog.isShowing())
                progressDialog.dismiss();

            // The success alert's confirm button closes both the alert and the report dialog
            // through onCloseClicked.
            if (success) {
                new KAlertDialog(getHostActivity(), KAlertDialog.SUCCESS_TYPE)
                        .setContentText("Thanks for reporting.")
                        .setConfirmText("")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            onCloseClicked();
                        })
                        .show();
            } else {
                new KAlertDialog(getHostActivity(), KAlertDialog.ERROR_TYPE)
                        .setContentText("Something went wrong.\nWould you like to try again?")
                        .setCancelText("")
                        .setCancelClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            onCloseClicked();
                        })
                        .setConfirmText("Yes")
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            // Retry starts a fresh task with the saved URL instead of rebuilding
                            // it from the presenter.
                            new SubmitReportTask().execute(requestUrl);
                        })
                        .show();
            }
        }
    }

}
