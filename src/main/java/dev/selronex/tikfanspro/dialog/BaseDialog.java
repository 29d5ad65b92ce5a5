/*
 * Builds an AlertDialog whose OK and Cancel buttons, labelled with the platform's own strings,
 * report to onAgree and onCancel of the given callback.
 */
package dev.selronex.tikfanspro.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Confirmation dialog with a title, a message and agree / cancel buttons reported to a callback.
 */
public class BaseDialog extends AlertDialog {

    /**
     * Only the button taps call these. Closing the dialog another way, such as with the back key,
     * calls neither.
     */
    public interface DialogCallback {
        void onCancel();

        void onAgree();
    }

    public BaseDialog(Activity activity, String title, String message, final DialogCallback callback) {
        super(activity);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onAgree();
            }
        });
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onCancel();
            }
        });
    }
}
