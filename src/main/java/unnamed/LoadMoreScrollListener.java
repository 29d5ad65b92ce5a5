package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.selronex.tikfanspro.myaccount.detail.ChiTietChienDichActivity;

/**
 * Loads a campaign's next page of viewers when the list is scrolled to its end.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final ChiTietChienDichActivity activity;
    public final LinearLayoutManager manager;
    /** Row count when the last page was asked for: a page that added nothing ends the paging. */
    private int requestedAt = -1;

    public LoadMoreScrollListener(ChiTietChienDichActivity activity, LinearLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = activity.adapter.getItemCount();
        if (activity.adapter.viewers.isEmpty() || count == requestedAt
                || activity.pbLoadMore.getVisibility() == View.VISIBLE
                || manager.findLastVisibleItemPosition() < count - 1) return;
        requestedAt = count;
        activity.loadingMore = true;
        activity.loadViewers(activity.campaignInfo.getCampagnId(), "10", activity.lastViewerId);
    }
}
