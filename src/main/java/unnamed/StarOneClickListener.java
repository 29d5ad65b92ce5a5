/*
 * Handles a click on one of the five rating stars in a dialog of XemVideoFragment. The click greys
 * all five stars, then colours the first count of them yellow. It then shows a toast or opens the
 * store, depending on count, and finally dismisses the dialog. Subclasses only fix the count.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.XemVideoFragment;

/** Rating star of the watch screen; the other Star*ClickListeners differ only in the count. */
public class StarOneClickListener implements View.OnClickListener {
    public final XemVideoFragment fragment;
    public final ImageView[] stars;
    public final Dialog dialog;
    /**
     * Number of stars to light, 1 to 5; it is the end index of subList, so a value above 5 throws
     * IndexOutOfBoundsException.
     */
    public final int count;

    public StarOneClickListener(XemVideoFragment fragment, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5, Dialog dialog) {
        this(1, fragment, star1, star2, star3, star4, star5, dialog);
    }

    StarOneClickListener(int count, XemVideoFragment fragment, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5, Dialog dialog) {
        this.count = count;
        this.fragment = fragment;
        this.stars = new ImageView[]{star1, star2, star3, star4, star5};
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Greying all five first leaves only the chosen prefix yellow; e.g. count 3 gives stars 0
        // to 2 yellow and 3 to 4 gray.
        XemVideoFragment.setImageBackgrounds(fragment, stars[0], stars[1], stars[2], stars[3], stars[4], R.drawable.ic_star_gray);
        XemVideoFragment.setListBackgrounds(fragment, new ArrayList<>(Arrays.asList(stars).subList(0, count)), R.drawable.ic_star_yellow);
        // Low ratings are only thanked; four and five stars lead to the store page
        if (count < 4) {
            Toast.makeText(fragment.mContext, "Vote success", Toast.LENGTH_LONG).show();
        } else {
            XemVideoFragment.openPlayStore(fragment);
        }
        // The dialog closes after either branch, so one tap ends the rating.
        dialog.dismiss();
    }
}
