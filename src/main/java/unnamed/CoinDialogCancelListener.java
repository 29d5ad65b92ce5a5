/*
 * Dismisses the dialog it was given on click and does nothing further; the home activity is only
 * stored, so it behaves like CoinDialogOkListener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** Closes the coin update dialog. */
public class CoinDialogCancelListener implements View.OnClickListener {
    public final TrangChuActivity activity;
    public final Dialog dialog;

    public CoinDialogCancelListener(TrangChuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
