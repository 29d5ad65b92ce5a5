package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.selronex.tikfanspro.earncoin.TheodoiFragment;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** "Watch" in the daily follow limit dialog: leads to the video tab. */
public class DailyLimitClickListener implements View.OnClickListener {
    public final TheodoiFragment fragment;
    public final Dialog dialog;

    public DailyLimitClickListener(TheodoiFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((TrangChuActivity) fragment.getActivity()).showVideoFragment();
    }
}
