package unnamed;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** The drawer header's avatar: the app icon stands in when the picture cannot be loaded. */
public class ThumbnailCallback implements Callback {
    public final TrangChuActivity activity;
    public final String name;
    public final ImageView thumbnail;

    public ThumbnailCallback(TrangChuActivity activity, String name, ImageView thumbnail) {
        this.activity = activity;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        thumbnail.setImageResource(R.mipmap.ic_launcher);
    }
}
