/*
 * Binds four views of a ChienDichFragment from the given source view into the fragment's fields
 * when constructed, and sets those fields back to null in unbind. Utils.findRequiredViewAsType
 * looks up each id and casts the view to the stated class. The quoted field name is used in the
 * error it raises when a required view is missing.
 */
package dev.selronex.tikfanspro.myaccount;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.selronex.tikfanspro.R;

public class ChienDichFragment_ViewBinding implements Unbinder {
  public ChienDichFragment target;

  public ChienDichFragment_ViewBinding(ChienDichFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChienDichFragment target = this.target;
    // The held target doubles as a one-shot flag, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pbLoadMore = null;
    target.fabAdd = null;
    target.swipeRefreshLayout = null;
  }
}
