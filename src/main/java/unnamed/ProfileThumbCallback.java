package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/** The user's own thumbnail: when it cannot be loaded, a letter avatar of the name is shown. */
public class ProfileThumbCallback implements Callback {
    public final Context context;
    public final String name;
    public final ImageView imageView;

    public ProfileThumbCallback(Context context, String name, ImageView imageView) {
        this.context = context;
        this.name = name;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        imageView.setImageDrawable(new AvatarDrawable(context, ColorPalette.colorFor(name), name, 30));
    }
}
