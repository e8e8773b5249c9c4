package unnamed;

import com.kinda.alert.KAlertDialog;

/**
 * Closes the error alert's Ok on the score leaderboard.
 */
public class ErrorDialogConfirmListener implements KAlertDialog.KAlertClickListener {
    public final LeaderScoreFragment fragment;

    public ErrorDialogConfirmListener(LeaderScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(KAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
