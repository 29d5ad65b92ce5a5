// Stand-in for AppCompat's AlertController: AlertParams holds what a builder was given.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /**
     * Holds only a title, message, view and positive button; AppCompat's params also carry
     * negative and neutral buttons, icons and list items.
     */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public View view;
        public View customTitle;
        public boolean cancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.context = context;
        }

        /** Copies the parameters onto a real framework dialog. */
        public void apply(android.app.AlertDialog dialog) {
            if (customTitle != null) dialog.setCustomTitle(customTitle);
            else if (title != null) dialog.setTitle(title);
            if (message != null) dialog.setMessage(message);
            if (view != null) dialog.setView(view);
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            dialog.setCancelable(cancelable);
        }
    }
}
