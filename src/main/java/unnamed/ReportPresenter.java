/*
 * Collects the report fields through setters. getRequestUrl appends them as query parameters to
 * the report URL taken from ReportData.
 */
package unnamed;

import android.net.Uri;

/**
 * What a question report carries, and the report URL built from it.
 */
public class ReportPresenter {
    private String appName, userId, comments, reason;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public static Uri getRequestUrl(ReportPresenter presenter) {
        // appendQueryParameter encodes each value, so spaces or ampersands in comments don't break
        // the query.
        return Uri.parse(new ReportData().getReportQuestionUrl()).buildUpon()
                .appendQueryParameter("app_name", presenter.appName)
                .appendQueryParameter("user_id", presenter.userId)
                .appendQueryParameter("reason", presenter.reason)
                .appendQueryParameter("comments", presenter.comments)
                .build();
    }
}
