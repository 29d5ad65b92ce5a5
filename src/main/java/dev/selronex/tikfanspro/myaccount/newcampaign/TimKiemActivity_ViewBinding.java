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

/**
 * Fills the activity's view fields by id. findRequiredViewAsType throws if a view is missing or
 * has a different type.
 */
public class TimKiemActivity_ViewBinding implements Unbinder {

    public TimKiemActivity target;

    public TimKiemActivity_ViewBinding(TimKiemActivity s, View src) {
        this.target = s;
        s.searchView = Utils.findRequiredViewAsType(src, R.id.searchView, "field 'searchView'", SearchView.class);
        s.recyclerView = Utils.findRequiredViewAsType(src, R.id.rcvCampaignResult, "field 'recyclerView'", RecyclerView.class);
        s.pbLoadMore = Utils.findRequiredViewAsType(src, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        s.tvGuide = Utils.findRequiredViewAsType(src, R.id.tvGuide, "field 'tvGuide'", TextView.class);
        s.tvHistory = Utils.findRequiredViewAsType(src, R.id.tvHistory, "field 'tvHistory'", TextView.class);
        s.webViewCheck = Utils.findRequiredViewAsType(src, R.id.webViewCheck, "field 'webViewCheck'",
                WebView.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind finds null and throws IllegalStateException
        // instead of clearing fields again.
        TimKiemActivity s = this.target;
        if (s != null) {
            target = null;
            s.searchView = null;
            s.recyclerView = null;
            s.pbLoadMore = null;
            s.tvGuide = null;
            s.tvHistory = null;
            s.webViewCheck = null;
        }
        else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
