package unnamed;

import com.kinda.alert.KAlertDialog;

/**
 * Closes the login prompt's No on the score leaderboard.
 */
public class LoginDialogCancelListener implements KAlertDialog.KAlertClickListener {
    public final LeaderScoreFragment fragment;

    public LoginDialogCancelListener(LeaderScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(KAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
