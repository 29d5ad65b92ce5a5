/*
 * Sets NotiActivity's view fields and OK-button click handler when constructed and clears them on
 * unbind. The constructor looks up each view in source by id and throws if a view is missing or
 * has the wrong type.
 */
package dev.selronex.tikfanspro.noti;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class NotiActivity_ViewBinding implements Unbinder {
  public NotiActivity target;

  public View okButton;

  public NotiActivity_ViewBinding(final NotiActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvExtraContent = Utils.findRequiredViewAsType(source, R.id.tvExtraContent, "field 'tvExtraContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    okButton = view;
    // A debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onOkClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NotiActivity target = this.target;
    // target is set to null on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvExtraContent = null;

    // Removing the listener drops the anonymous class that holds the activity.
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
