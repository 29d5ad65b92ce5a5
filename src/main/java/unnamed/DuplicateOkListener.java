/*
 * Same as DuplicateCancelListener: a click only dismisses the dialog it was given, and the
 * campaign screen is kept as a field but never called.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.selronex.tikfanspro.myaccount.newcampaign.TaoChienDichActivity;

/** OK on the duplicate-campaign dialog: closes it. */
public class DuplicateOkListener implements View.OnClickListener {
    public final TaoChienDichActivity activity;
    public final Dialog dialog;

    public DuplicateOkListener(TaoChienDichActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
