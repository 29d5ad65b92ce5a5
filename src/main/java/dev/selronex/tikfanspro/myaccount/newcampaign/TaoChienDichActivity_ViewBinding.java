/*
 * Connects the campaign screen's twelve view fields to views found by id and clears them again.
 * The constructor runs each lookup under the source view, which for an activity is its window's
 * decor view, so setContentView must already have run. unbind sets the same twelve fields to null.
 */
package dev.selronex.tikfanspro.myaccount.newcampaign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class TaoChienDichActivity_ViewBinding implements Unbinder {
  public TaoChienDichActivity target;

  public TaoChienDichActivity_ViewBinding(TaoChienDichActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // and the quoted field name appears in that error.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.edValue = Utils.findRequiredViewAsType(source, R.id.edValue, "field 'edValue'", EditText.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivCpThumb, "field 'ivThumb'", ImageView.class);
    target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tvFirstLine, "field 'tvFirstLine'", TextView.class);
    target.tvSecondLine = Utils.findRequiredViewAsType(source, R.id.tvSecondLine, "field 'tvSecondLine'", TextView.class);
    target.tvInputEstimate = Utils.findRequiredViewAsType(source, R.id.tvInputEstimate, "field 'tvInputEstimate'", TextView.class);
    target.tvCoinConverted = Utils.findRequiredViewAsType(source, R.id.tvCoinConverted, "field 'tvCoinConverted'", TextView.class);
    target.spnWatchTime = Utils.findRequiredViewAsType(source, R.id.spnWatchTime, "field 'spnWatchTime'", Spinner.class);
    // Field tvCoin is bound to the id coin, whose name differs from the field's.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'tvCoin'", TextView.class);
    target.tvMaxMin = Utils.findRequiredViewAsType(source, R.id.tvMaxMin, "field 'tvMaxMin'", TextView.class);
    target.lnrWatchTime = Utils.findRequiredViewAsType(source, R.id.lnrWatchTime, "field 'lnrWatchTime'", LinearLayout.class);
    target.tvSubWatchTime = Utils.findRequiredViewAsType(source, R.id.tvSubWatchTime, "field 'tvSubWatchTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TaoChienDichActivity target = this.target;
    // Because target is nulled straight after this check, any later call trips it, so the activity
    // can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so code that touches them
    // after unbind sees null.
    target.btnSave = null;
    target.edValue = null;
    target.ivThumb = null;
    target.tvFirstLine = null;
    target.tvSecondLine = null;
    target.tvInputEstimate = null;
    target.tvCoinConverted = null;
    target.spnWatchTime = null;
    target.tvCoin = null;
    target.tvMaxMin = null;
    target.lnrWatchTime = null;
    target.tvSubWatchTime = null;
  }
}
