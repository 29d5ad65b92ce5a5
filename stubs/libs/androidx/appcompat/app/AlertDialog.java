// Stand-in for AppCompat's AlertDialog: a framework AlertDialog built from AlertController params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        public Builder setTitle(int titleId) {
            return setTitle(params.context.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setCustomTitle(View view) {
            params.customTitle = view;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(params.context.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setView(View view) {
            params.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            params.mPositiveButtonText = params.context.getText(textId);
            params.mPositiveButtonListener = listener;
            return this;
        }

        public AlertDialog create() {
            // This makes a framework AlertDialog with its default theme, while AppCompat's builder
            // resolves an AppCompat alert theme and creates an AppCompatDialog.
            AlertDialog dialog = new AlertDialog(params.context);
            params.apply(dialog);
            return dialog;
        }
    }
}
