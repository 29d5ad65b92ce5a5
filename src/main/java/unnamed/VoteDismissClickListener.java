/*
 * Dismisses the rating dialog; it stores nothing and opens nothing, so the saved show-vote
 * preference is left as it was.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** Closes the rating dialog without rating. */
public class VoteDismissClickListener implements View.OnClickListener {
    public final TrangChuActivity activity;
    public final AlertDialog dialog;

    public VoteDismissClickListener(TrangChuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
