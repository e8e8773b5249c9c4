package unnamed;

import com.kinda.alert.KAlertDialog;

/**
 * Closes the login prompt's Yes (the app has no login screen to open) on the score leaderboard.
 */
public class LoginDialogConfirmListener implements KAlertDialog.KAlertClickListener {
    public final LeaderScoreFragment fragment;

    public LoginDialogConfirmListener(LeaderScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(KAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
