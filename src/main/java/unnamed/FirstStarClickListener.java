/*
 * Click handler for the rating stars, shared by the per-star subclasses, which only fix how many
 * stars to light. A click first greys all five stars through the activity, then lights the first
 * count of them yellow.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** A star of the rating dialog: greys all five, then lights the stars up to this one. */
public class FirstStarClickListener implements View.OnClickListener {
    public final TrangChuActivity activity;
    public final ImageView[] stars;
    public final int count;

    public FirstStarClickListener(TrangChuActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this(activity, 1, star1, star2, star3, star4, star5);
    }

    /**
     * Needs at least five stars and a count from 1 to the number of stars, otherwise the indexing
     * or subList throws.
     */
    FirstStarClickListener(TrangChuActivity activity, int count, ImageView... stars) {
        this.activity = activity;
        this.count = count;
        this.stars = stars;
    }

    @Override
    public void onClick(View view) {
        TrangChuActivity.setStarBackgrounds(activity, stars[0], stars[1], stars[2], stars[3], stars[4], R.drawable.ic_star_gray);
        // e.g. count 3 lights stars one to three and leaves four and five grey from the line
        // above.
        TrangChuActivity.setStarListBackgrounds(activity, new ArrayList<>(Arrays.asList(stars).subList(0, count)), R.drawable.ic_star_yellow);
    }
}
