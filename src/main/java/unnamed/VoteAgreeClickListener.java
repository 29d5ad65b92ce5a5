package unnamed;

import android.app.AlertDialog;
import android.view.View;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** Rate: opens the store listing; a user who rated is not asked again. */
public class VoteAgreeClickListener implements View.OnClickListener {
    public final TrangChuActivity activity;
    public final AlertDialog dialog;

    public VoteAgreeClickListener(TrangChuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        VoteCheckChangeListener.store(activity, true);
        dialog.dismiss();
        activity.openStoreListing();
    }
}
