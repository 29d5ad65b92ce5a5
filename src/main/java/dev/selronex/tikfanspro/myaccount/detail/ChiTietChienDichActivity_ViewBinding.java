/*
 * Binds the toolbar, the viewer list and the load-more bar of a ChiTietChienDichActivity from a
 * source view into its fields, and clears them again in unbind. A missing view makes the lookup
 * fail, naming the field.
 */
package dev.selronex.tikfanspro.myaccount.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class ChiTietChienDichActivity_ViewBinding implements Unbinder {
  public ChiTietChienDichActivity target;

  public ChiTietChienDichActivity_ViewBinding(ChiTietChienDichActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvViewers = Utils.findRequiredViewAsType(source, R.id.rcvViewers, "field 'rcvViewers'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChiTietChienDichActivity target = this.target;
    // Clearing target on the first unbind makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvViewers = null;
    target.pbLoadMore = null;
  }
}
