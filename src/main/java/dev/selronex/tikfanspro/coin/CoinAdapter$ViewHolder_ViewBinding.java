/*
 * ButterKnife binding for CoinAdapter.ViewHolder. The constructor finds each of the five coin-item
 * views in the item layout and stores them on the holder. unbind sets them back to null.
 */
package dev.selronex.tikfanspro.coin;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class CoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CoinAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the source view or has the wrong type.
   * The quoted field name appears in that error.
   */
  public CoinAdapter$ViewHolder_ViewBinding(CoinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvOriginCoin = Utils.findRequiredViewAsType(source, R.id.tvOriginCoin, "field 'tvOriginCoin'", TextView.class);
    target.tvBonusCoin = Utils.findRequiredViewAsType(source, R.id.tvBonusCoin, "field 'tvBonusCoin'", TextView.class);
    target.tvTotalCoin = Utils.findRequiredViewAsType(source, R.id.tvTotalCoin, "field 'tvTotalCoin'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    CoinAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields, so any later unbind call throws.
    this.target = null;

    target.tvItemName = null;
    target.tvOriginCoin = null;
    target.tvBonusCoin = null;
    target.tvTotalCoin = null;
    target.cardView = null;
  }
}
