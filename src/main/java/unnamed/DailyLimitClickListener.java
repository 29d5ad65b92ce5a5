package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TheodoiFragment;

/** "Watch" in the daily follow limit dialog: leads to the video tab through the bottom bar, as a tap. */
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
        ((BottomNavigationView) fragment.getActivity().findViewById(R.id.bottom_navi)).setSelectedItemId(R.id.action_view);
    }
}
