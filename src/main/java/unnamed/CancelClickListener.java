package unnamed;

import android.app.Dialog;
import android.view.View;

/** Cancel button of a confirm dialog (watch screen, campaign creation): closes the dialog. */
public class CancelClickListener implements View.OnClickListener {
    public final Object owner;
    public final Dialog dialog;

    public CancelClickListener(Object owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
