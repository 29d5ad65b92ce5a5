package unnamed;

import com.squareup.picasso.Callback;

/** Picasso callback for a thumbnail in a search row or on the follow screen; the image stays as loaded. */
public class ThumbCallback implements Callback {
    public final Object owner;
    public final Object item;

    public ThumbCallback(Object owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
    }
}
