/*
 * Finds each of the eight annotated views in the root view by id, requires it to exist with the
 * expected type, and stores it in the matching field of the fragment. The constructor does every
 * lookup, so a missing or mistyped view fails when the binding is created. Calling unbind reverses
 * this by setting each field to null.
 */
package dev.selronex.tikfanspro.earncoin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class XemVideoFragment_ViewBinding implements Unbinder {
    public XemVideoFragment target;

    public XemVideoFragment_ViewBinding(XemVideoFragment target, View source) {
        this.target = target;
        
        target.tvWatchTime = Utils.findRequiredViewAsType(source, R.id.tvWatchTime, "field 'tvWatchTime'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
        target.btnGoTikTok = Utils.findRequiredViewAsType(source, R.id.btnGoTikTok, "field 'btnGoTikTok'", Button.class);
        target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btnSkip, "field 'btnSkip'", Button.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivCpThumb, "field 'ivThumb'", ImageView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvCpAuthorName, "field 'tvAuthorName'", TextView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        XemVideoFragment target = this.target;
        // A second unbind throws, because the first call clears target before it nulls the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tvWatchTime = null;
        target.tvCoin = null;
        target.btnGoTikTok = null;
        target.btnSkip = null;
        target.ivThumb = null;
        target.tvAuthorName = null;
        target.tvVideoTitle = null;
        target.ivPlay = null;
    }
}
