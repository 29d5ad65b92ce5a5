/*
 * Fourth star: StarOneClickListener with count 4, which colours the first four stars yellow and,
 * being at least four, opens the store page.
 */
package unnamed;

import android.app.Dialog;
import android.widget.ImageView;

import dev.selronex.tikfanspro.earncoin.XemVideoFragment;

public class StarFourClickListener extends StarOneClickListener {
    public StarFourClickListener(XemVideoFragment fragment, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5, Dialog dialog) {
        super(4, fragment, star1, star2, star3, star4, star5, dialog);
    }
}
