/*
 * Binds the four row views of a search result holder to its fields and releases them later. The
 * constructor looks each id up under the given root view and casts it to the field's type, and
 * unbind nulls the same four fields so the holder no longer points at the views.
 */
package dev.selronex.tikfanspro.myaccount.newcampaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchAdapter.ViewHolder target;

  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivCpThumb, "field 'ivThumb'", ImageView.class);
    target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tvFirstLine, "field 'tvFirstLine'", TextView.class);
    target.tvSecondLine = Utils.findRequiredViewAsType(source, R.id.tvSecondLine, "field 'tvSecondLine'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second call finds null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvFirstLine = null;
    target.tvSecondLine = null;
    target.ivDelete = null;
  }
}
