/*
 * Dialog callback that does nothing on cancel or agree and keeps nothing from the owner it is
 * given.
 */
package unnamed;

import dev.selronex.tikfanspro.dialog.BaseDialog;

public class NoOpDialogCallback implements BaseDialog.DialogCallback {
    public NoOpDialogCallback(DialogOwner owner) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAgree() {
    }
}
