/*
 * Binds the header row's widgets onto a ChiTietChienDichAdapter.HeaderViewHolder and later
 * releases them. The constructor finds each widget in the given header view and stores it on the
 * holder. unbind clears those same fields so the holder no longer refers to the views. It is meant
 * to be called once, after the constructor.
 */
package dev.selronex.tikfanspro.myaccount.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class ChiTietChienDichAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    public ChiTietChienDichAdapter.HeaderViewHolder target;

    public ChiTietChienDichAdapter$HeaderViewHolder_ViewBinding(ChiTietChienDichAdapter.HeaderViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing from the view or
        // belongs to another widget type. So the header layout must contain all eleven ids with
        // exactly these widget types; note that ivThumb is read from id ivCpThumb.
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivCpThumb, "field 'ivThumb'", ImageView.class);
        target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tvFirstLine, "field 'tvFirstLine'", TextView.class);
        target.tvSecondLine = Utils.findRequiredViewAsType(source, R.id.tvSecondLine, "field 'tvSecondLine'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvFinishedAt = Utils.findRequiredViewAsType(source, R.id.tvFinishedAt, "field 'tvFinishedAt'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.pbState = Utils.findRequiredViewAsType(source, R.id.pbState, "field 'pbState'", ProgressBar.class);
        target.tvViewers = Utils.findRequiredViewAsType(source, R.id.tvViewers, "field 'tvViewers'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the field be nulled first, marking this binding as used
        // before the holder's fields are cleared.
        ChiTietChienDichAdapter.HeaderViewHolder target = this.target;
        // A second call finds target already null and throws, so the bindings can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumb = null;
        target.tvFirstLine = null;
        target.tvSecondLine = null;
        target.tvCreatedAt = null;
        target.tvFinishedAt = null;
        target.tvState = null;
        target.ivState = null;
        target.tvProgress = null;
        target.tvTotal = null;
        target.pbState = null;
        target.tvViewers = null;
    }
}
