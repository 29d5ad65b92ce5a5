package unnamed;

import android.webkit.URLUtil;

import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.myaccount.detail.ChiTietChienDichAdapter;

/**
 * Puts the thumbnail found by VideoUrlLoader into the campaign header; on failure the image stays.
 */
public class VideoUrlCallback implements VideoInfoLoader.Listener {
    public final ChiTietChienDichAdapter.HeaderViewHolder holder;

    public VideoUrlCallback(ChiTietChienDichAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onInfo(VideoInfoLoader.Info info) {
        if (URLUtil.isValidUrl(info.thumbnail_url)) {
            Picasso.get().load(info.thumbnail_url).into(holder.ivThumb, null);
        }
    }

    @Override
    public void onError(String message) {
    }
}
