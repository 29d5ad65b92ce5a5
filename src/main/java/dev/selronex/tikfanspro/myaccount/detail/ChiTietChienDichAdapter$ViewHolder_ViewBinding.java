/*
 * Finds the five widgets of one viewer row and stores them on a
 * ChiTietChienDichAdapter.ViewHolder. unbind clears them again so the holder drops its view
 * references.
 */
package dev.selronex.tikfanspro.myaccount.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class ChiTietChienDichAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ChiTietChienDichAdapter.ViewHolder target;

    public ChiTietChienDichAdapter$ViewHolder_ViewBinding(ChiTietChienDichAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
        target.tvViewAt = Utils.findRequiredViewAsType(source, R.id.tvViewAt, "field 'tvViewAt'", TextView.class);
        target.tvChannelId = Utils.findRequiredViewAsType(source, R.id.tvChannelId, "field 'tvChannelId'", TextView.class);
        // The thumbnail field is read from id ivCpThumb, the same id the header binding uses for
        // its thumbnail.
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivCpThumb, "field 'ivThumb'", ImageView.class);
        target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChiTietChienDichAdapter.ViewHolder target = this.target;
        // As with the header binding, a repeated unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChannelName = null;
        target.tvViewAt = null;
        target.tvChannelId = null;
        target.ivThumb = null;
        target.ivOptions = null;
    }
}
