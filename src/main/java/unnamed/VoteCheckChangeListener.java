/*
 * Saves the rating dialog's checkbox state to TrangChuActivity's preferences and mirrors it in
 * activity.showVote. VoteAgreeClickListener reuses store, passing true.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** "Don't show again" on the rating dialog: stored where onCreate reads it; back then exits. */
public class VoteCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TrangChuActivity activity;

    public VoteCheckChangeListener(TrangChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The state is stored exactly as checked, so the preference follows every toggle.
        store(activity, checked);
    }

    static void store(TrangChuActivity activity, boolean showVote) {
        // apply() writes in the background; setting showVote keeps the activity's in-memory value
        // in step at once.
        activity.getSharedPreferences(activity.getString(R.string.pref_show_vote), Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getString(R.string.str_show_vote_dialog), showVote).apply();
        activity.showVote = showVote;
    }
}
