/*
 * Dismisses the dialog it was given when the view it is set on is clicked; the coins tab is stored
 * alongside but the click does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.selronex.tikfanspro.coin.CoinFragment;

/** Cancel on the buy-coins terms dialog. */
public class CancelDialogListener implements View.OnClickListener {
    public final CoinFragment fragment;
    public final Dialog dialog;

    public CancelDialogListener(CoinFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
