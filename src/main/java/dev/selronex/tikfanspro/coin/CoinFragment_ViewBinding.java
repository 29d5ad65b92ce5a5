package dev.selronex.tikfanspro.coin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

/**
 * ButterKnife binding for CoinFragment. It looks up the recycler view and the swipe-refresh
 * layout, which both must exist, and unbind sets both fields back to null.
 */
public class CoinFragment_ViewBinding implements Unbinder {
  public CoinFragment target;

  public CoinFragment_ViewBinding(CoinFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CoinFragment target = this.target;
    // Calling unbind again after it has already run throws, because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
