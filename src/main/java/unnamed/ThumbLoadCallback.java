/*
 * Adapts Picasso's Callback to two overridable hooks: onSuccess calls onLoaded, and onError calls
 * onFailed with the exception. Both hooks are empty here, so an instance that is not subclassed
 * ignores the result.
 */
package unnamed;

import com.squareup.picasso.Callback;

import dev.selronex.tikfanspro.earncoin.XemVideoFragment;

/** Picasso callback for a campaign thumbnail; subclasses override onLoaded / onFailed. */
public class ThumbLoadCallback implements Callback {
    public XemVideoFragment fragment;

    public ThumbLoadCallback() {
    }

    public ThumbLoadCallback(XemVideoFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoaded() {
    }

    public void onFailed(Exception e) {
    }

    @Override
    public void onSuccess() {
        onLoaded();
    }

    @Override
    public void onError(Exception e) {
        onFailed(e);
    }
}
