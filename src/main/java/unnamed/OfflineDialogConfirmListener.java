package unnamed;

import com.kinda.alert.KAlertDialog;

/**
 * Closes the offline alert's Ok on the score leaderboard.
 */
public class OfflineDialogConfirmListener implements KAlertDialog.KAlertClickListener {
    public final LeaderScoreFragment fragment;

    public OfflineDialogConfirmListener(LeaderScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(KAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
