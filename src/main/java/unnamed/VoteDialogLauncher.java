/*
 * Shows a five-star rating dialog for the hosting video fragment the first time this callback
 * runs. The fragment's firstLoad flag is cleared before anything is built, so later calls return
 * at once. The inflated layout is used as the dialog's custom title, with its agree, checkbox and
 * dismiss controls hidden so that only the stars remain. Each star gets its own listener, which is
 * handed all five star views and the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.XemVideoFragment;

public class VoteDialogLauncher implements DialogUtils.VoteDialogCallback {
    public final VoteDialogHost host;

    public VoteDialogLauncher(VoteDialogHost host) {
        this.host = host;
    }

    @Override
    public void showVoteDialog() {
        XemVideoFragment fragment = this.host.fragment;
        // Returns until something sets firstLoad back to true; the flag is cleared before the
        // dialog is built, so a failure while building still counts as the one attempt.
        if (!fragment.firstLoad) {
            return;
        }
        fragment.firstLoad = false;
        if (fragment == null) {
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.mContext);
        // Inflating with a null parent means the root view's layout params are not applied.
        View view = LayoutInflater.from(fragment.mContext).inflate(R.layout.activity_vote_dialog, null);
        Button agreeButton = view.findViewById(R.id.agree);
        agreeButton.setVisibility(View.GONE);
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        checkbox.setVisibility(View.GONE);
        Button dismissButton = view.findViewById(R.id.dismiss);
        dismissButton.setVisibility(View.GONE);
        ImageView star1 = view.findViewById(R.id.star1);
        ImageView star2 = view.findViewById(R.id.star2);
        ImageView star3 = view.findViewById(R.id.star3);
        ImageView star4 = view.findViewById(R.id.star4);
        ImageView star5 = view.findViewById(R.id.star5);
        builder.setCustomTitle(view);
        Dialog dialog = builder.create();
        dialog.show();
        // The listeners are attached after show(); every listener gets the same five views and
        // dialog, and only its class differs per star.
        star1.setOnClickListener(new StarOneClickListener(fragment, star1, star2, star3, star4, star5, dialog));
        star2.setOnClickListener(new StarTwoClickListener(fragment, star1, star2, star3, star4, star5, dialog));
        star3.setOnClickListener(new StarThreeClickListener(fragment, star1, star2, star3, star4, star5, dialog));
        star4.setOnClickListener(new StarFourClickListener(fragment, star1, star2, star3, star4, star5, dialog));
        star5.setOnClickListener(new StarFiveClickListener(fragment, star1, star2, star3, star4, star5, dialog));
    }
}
