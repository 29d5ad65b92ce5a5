/*
 * Fifth rating star of the watch screen: StarOneClickListener with count 5, so all five stars turn
 * yellow and the store page opens.
 */
package unnamed;

import android.app.Dialog;
import android.widget.ImageView;

import dev.selronex.tikfanspro.earncoin.XemVideoFragment;

public class StarFiveClickListener extends StarOneClickListener {
    public StarFiveClickListener(XemVideoFragment fragment, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5, Dialog dialog) {
        super(5, fragment, star1, star2, star3, star4, star5, dialog);
    }
}
