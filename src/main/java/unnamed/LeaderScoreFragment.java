/*
 * Shows a score leaderboard. Once its view exists, it runs FetchScoresTask if the network is up,
 * or shows an offline alert if not. The task shows a progress dialog, fetches the score URL on a
 * background thread, and parses the top list, plus the user's rank list when the top list is full.
 * On the UI thread it binds these lists to two RecyclerViews, or it shows an error or login prompt
 * built from the server's errorMessage.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kinda.alert.KAlertDialog;
import com.garnofen.bean.LeaderBoardBean;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import garnofen.com.ged.R;

public class LeaderScoreFragment extends Fragment implements LeaderBoardPage {

    public Context context;
    public ReportData urls;
    public RecyclerView scoreRecycler, userRankRecycler;

    public LeaderBoardAdapter topAdapter, userRankAdapter;
    public LinearLayoutManager topLayoutManager, userRankLayoutManager;
    public View belowTopLayout, topLayout;

    public AppHelper helper;
    /**
     * This flag is only ever set to true, and only from the visibility callback.
     */
    public boolean isReady = false;
    /**
     * These lists are filled on the background thread and read in onPostExecute, which AsyncTask
     * runs after doInBackground completes.
     */
    public ArrayList<LeaderBoardBean> topScores;
    public ArrayList<LeaderBoardBean> userRankScores;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leader_score, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getContext() supplies the Context that the helper, dialogs and adapters use, so it must
        // be set before the task starts.
        context = getContext();

        scoreRecycler = view.findViewById(R.id.mScoreRecycler);
        userRankRecycler = view.findViewById(R.id.mScoreUserRankRecycler);
        topLayout = view.findViewById(R.id.topBelowLayout);
        belowTopLayout = view.findViewById(R.id.belowTopLayout);

        urls = new ReportData();
        helper = new AppHelper(context);

        if (NetworkUtils.isConnected(context)) {
            new FetchScoresTask().execute();
        } else {
            new KAlertDialog(context, KAlertDialog.ERROR_TYPE)
                    .setContentText("Internet connection not available.")
                    .setConfirmText("Ok")
                    .setConfirmClickListener(new OfflineDialogConfirmListener(this)).show();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isReady is set only when isVisible() holds and the fragment becomes hidden. The change is posted
        // through a Handler on the calling thread's looper, so it happens after the current
        // message finishes.
        if (isVisible()) {
            if (!isVisibleToUser) {
                if (!isReady) {
                    new Handler().post(() -> isReady = true);
                }
            }
        }
    }

    class FetchScoresTask extends AsyncTask<Void, Boolean, Boolean> {

        public String status;
        public String errorMessage;
        public TitledProgressDialog progressDialog;
        public HttpResponse response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new TitledProgressDialog(context, getResources().getString(R.string.app_name),
                    "Please wait fetching data...");
            progressDialog.show();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Stays false when any exception is thrown, because the catch block only logs.
            Boolean isSuccess = false;
            LeaderBoardBean leaderBoardBean = new LeaderBoardBean();
            try {
                response = new HttpClient(urls.getLeaderboardByScoreUrl()).execute(HttpClient.HttpMethod.GET);

                if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    String data = response.getBody();
                    JSONObject jsonObjResponse = new JSONObject(data);
                    status = jsonObjResponse.optString("status");
                    errorMessage = jsonObjResponse.optString("errorMessage");
                    JSONArray jsonArrayTopData = jsonObjResponse.optJSONArray("top_10");
                    topScores = leaderBoardBean.parseLeaderBoardData(jsonArrayTopData);

                    // The rank list is parsed only when exactly ten top entries come back. With
                    // fewer, userRankScores keeps its earlier value, which is null on the first
                    // run.
                    if (topScores.size() == 10) {
                        JSONArray jsonArrayUserRank = jsonObjResponse.optJSONArray("user_rank");
                        userRankScores = leaderBoardBean.parseLeaderBoardData(jsonArrayUserRank);
                    }

                    // A 200 reply with an empty top list still fails. errorMessage then holds the
                    // server's text, which is an empty string if that key is absent.
                    isSuccess = topScores.size() > 0;
                } else {
                    String errorResponse = response.getBody();
                    // Error bodies are parsed only if they contain "errorMessage". Any other error
                    // body leaves status and errorMessage unchanged.
                    if (errorResponse != null && errorResponse.contains("errorMessage")) {
                        JSONObject jsonObjResponse = new JSONObject(errorResponse);
                        status = jsonObjResponse.optString("status");
                        errorMessage = jsonObjResponse.optString("errorMessage");
                    }
                    isSuccess = false;
                }
            } catch (Exception e) {
                Logger.logError("LeaderScoreFragment", "GetScoreLeader Exception > " + e.getMessage(), e);
            }
            return isSuccess;
        }

        @Override
        public void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            if (progressDialog.isShowing() && progressDialog != null) {
                progressDialog.dismiss();
            }
            if (isSuccess) {
                topLayoutManager = new LinearLayoutManager(context);
                topLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                userRankLayoutManager = new LinearLayoutManager(context);
                userRankLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                topLayout.setVisibility(View.VISIBLE);
                topAdapter = new LeaderBoardAdapter(topScores,context);
                scoreRecycler.setLayoutManager(topLayoutManager);
                scoreRecycler.setAdapter(topAdapter);

                // The same ten-entry check as in doInBackground decides whether the rank section
                // is shown and bound.
                if (topScores.size() == 10) {
                    belowTopLayout.setVisibility(View.VISIBLE);
                    userRankAdapter = new LeaderBoardAdapter(userRankScores, context);
                    userRankRecycler.setLayoutManager(userRankLayoutManager);
                    userRankRecycler.setAdapter(userRankAdapter);
                }
            } else {
                // no message is set when the request failed before a response was parsed
                if (errorMessage != null && errorMessage.contains("Login")) {
                    // A message containing "Login" opens the login prompt. Anything else,
                    // including an empty message, goes to showError.
                    showLoginPrompt(errorMessage);
                } else {
                    showError(errorMessage);
                }
            }
        }
    }

    public void showError(String message) {
        // Error alert titled with the app name. Confirmation is handled by
        // ErrorDialogConfirmListener bound to this fragment.
        new KAlertDialog(context, KAlertDialog.ERROR_TYPE)
                .setTitleText(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new ErrorDialogConfirmListener(this)).show();
    }

    public void showLoginPrompt(String message) {
        // Appends a login question to the server message and routes Yes and No to separate
        // listeners bound to this fragment.
        new KAlertDialog(context, KAlertDialog.WARNING_TYPE)
                .setTitleText(getResources().getString(R.string.app_name))
                .setContentText(message + "\nDo you want to login now?")
                .setConfirmText("Yes")
                .setConfirmClickListener(new LoginDialogConfirmListener(this))
                .setCancelText("No")
                .setCancelClickListener(new LoginDialogCancelListener(this)).show();

    }
}
