/*
 * Third star of the TrangChuActivity star row: hands the count 3 and all five star views to
 * FirstStarClickListener.
 */
package unnamed;

import android.widget.ImageView;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

public class ThirdStarClickListener extends FirstStarClickListener {
    public ThirdStarClickListener(TrangChuActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        super(activity, 3, star1, star2, star3, star4, star5);
    }
}
