/*
 * Fills TimKiemActivity's six bound view fields from the inflated layout when constructed, and
 * sets them back to null in unbind. The target is kept only so unbind can tell whether it has
 * already run.
 */
package dev.selronex.tikfanspro.myaccount.newcampaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.selronex.tikfanspro.R;

public class TimKiemActivity_ViewBinding implements Unbinder {

    public TimKiemActivity target;

    public TimKiemActivity_ViewBinding(TimKiemActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has another type; the quoted field name appears
        // in that message.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcvCampaignResult, "field 'recyclerView'", RecyclerView.class);
        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
        target.webViewCheck = Utils.findRequiredViewAsType(source, R.id.webViewCheck, "field 'webViewCheck'",
                WebView.class);
    }

    @Override
    public void unbind() {
        TimKiemActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target != null) {
            this.target = null;
            target.searchView = null;
            target.recyclerView = null;
            target.pbLoadMore = null;
            target.tvGuide = null;
            target.tvHistory = null;
            target.webViewCheck = null;
        }
        else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
