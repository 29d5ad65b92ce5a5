package unnamed;

import android.widget.ImageView;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** The drawer header's avatar: the same letter-avatar fallback as the user's own thumbnail. */
public class ThumbnailCallback extends ProfileThumbCallback {
    public ThumbnailCallback(TrangChuActivity activity, String name, ImageView thumbnail) {
        super(activity, name, thumbnail);
    }
}
