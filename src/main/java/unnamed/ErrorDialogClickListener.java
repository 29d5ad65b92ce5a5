package unnamed;

import android.content.DialogInterface;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** Closes the "stop hacking" dialog of a refused purchase and the loading verifyPurchase left open. */
public class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final TrangChuActivity activity;

    public ErrorDialogClickListener(TrangChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.hideLoading();
    }
}
