/*
 * Links the views of a follow screen's layout to the fragment's fields, and clears them again on
 * unbind. Each view is found by id in the given root and cast to its field's type.
 * findRequiredViewAsType fails with an error that names the field when an id is missing or has
 * another type, so the layout and the fields must stay in step. One binding object serves a single
 * bind and unbind.
 */
package dev.selronex.tikfanspro.earncoin;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import dev.selronex.tikfanspro.R;

public class TheodoiFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as used up.
     */
    public TheodoiFragment target;

    public TheodoiFragment_ViewBinding(TheodoiFragment target, View source) {
        this.target = target;

        target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", Button.class);
        target.btnTutorial = Utils.findRequiredViewAsType(source, R.id.btnTutorial, "field 'btnTutorial'", Button.class);
        target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btnSkip, "field 'btnSkip'", Button.class);
        target.ivMyThumb = Utils.findRequiredViewAsType(source, R.id.ivMyThumb, "field 'ivMyThumb'", ImageView.class);
        target.ivCpThumb = Utils.findRequiredViewAsType(source, R.id.ivCpThumb, "field 'ivCpThumb'", ImageView.class);
        target.tvMyNikName = Utils.findRequiredViewAsType(source, R.id.tvMyNikName, "field 'tvMyNikName'", TextView.class);
        target.tvCpAuthorName = Utils.findRequiredViewAsType(source, R.id.tvCpAuthorName, "field 'tvCpAuthorName'", TextView.class);
        target.tvCpAuthorId = Utils.findRequiredViewAsType(source, R.id.tvCpAuthorId, "field 'tvCpAuthorId'", TextView.class);
        // This field's view has the id note, not an id matching the field's name.
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'tvNote'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.webViewCheck = Utils.findRequiredViewAsType(source, R.id.webViewCheck, "field 'webViewCheck'", WebView.class);
    }

    @Override
    public void unbind() {
        TheodoiFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views go when the fragment's view is destroyed while the
        // fragment itself lives on.
        target.btnFollow = null;
        target.btnTutorial = null;
        target.btnSkip = null;
        target.ivMyThumb = null;
        target.ivCpThumb = null;
        target.tvMyNikName = null;
        target.tvCpAuthorName = null;
        target.tvCpAuthorId = null;
        target.tvNote = null;
        target.adView = null;
        target.webViewCheck = null;
    }
}
