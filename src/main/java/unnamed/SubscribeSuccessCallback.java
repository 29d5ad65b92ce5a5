/*
 * Builds and shows the rating dialog for TheodoiFragment. It inflates activity_vote_dialog and
 * hides its agree, checkbox and dismiss controls, so only the five stars remain. The layout
 * becomes the dialog's custom title, and each star is wired to the matching onRate handler of the
 * fragment. Each handler gets all five star views, the dialog and the clicked view.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TheodoiFragment;

/** After a successful follow: shows the rating dialog, whose stars run the fragment's onRate* handlers. */
public class SubscribeSuccessCallback implements DialogUtils.VoteDialogCallback {
    public final TheodoiFragment fragment;

    public SubscribeSuccessCallback(TheodoiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showVoteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
        View view = LayoutInflater.from(fragment.context).inflate(R.layout.activity_vote_dialog, null);
        view.findViewById(R.id.agree).setVisibility(View.GONE);
        view.findViewById(R.id.checkbox).setVisibility(View.GONE);
        view.findViewById(R.id.dismiss).setVisibility(View.GONE);
        ImageView s1 = view.findViewById(R.id.star1);
        ImageView s2 = view.findViewById(R.id.star2);
        ImageView s3 = view.findViewById(R.id.star3);
        ImageView s4 = view.findViewById(R.id.star4);
        ImageView s5 = view.findViewById(R.id.star5);
        // The layout is set as the custom title, and no message or buttons are added, so the stars
        // are the whole dialog.
        builder.setCustomTitle(view);
        Dialog dialog = builder.create();
        // The listeners are attached after the dialog is created, since each lambda hands that
        // dialog to the fragment's handler.
        dialog.show();
        s1.setOnClickListener(v -> fragment.onRateOneStar(s1, s2, s3, s4, s5, dialog, v));
        s2.setOnClickListener(v -> fragment.onRateTwoStars(s1, s2, s3, s4, s5, dialog, v));
        s3.setOnClickListener(v -> fragment.onRateThreeStars(s1, s2, s3, s4, s5, dialog, v));
        s4.setOnClickListener(v -> fragment.onRateFourStars(s1, s2, s3, s4, s5, dialog, v));
        s5.setOnClickListener(v -> fragment.onRateFiveStars(s1, s2, s3, s4, s5, dialog, v));
    }
}
