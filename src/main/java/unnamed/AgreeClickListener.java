/*
 * Closes the watch-again dialog, then starts a new watch session on the fragment through its
 * static startWatchSession.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.selronex.tikfanspro.earncoin.XemVideoFragment;

/** "Watch" in the watch-again dialog: starts the watch again. */
public class AgreeClickListener implements View.OnClickListener {
    public final XemVideoFragment fragment;
    public final Dialog dialog;

    public AgreeClickListener(XemVideoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        XemVideoFragment.startWatchSession(fragment);
    }
}
