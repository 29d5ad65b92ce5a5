package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.selronex.tikfanspro.myaccount.newcampaign.TimKiemActivity;

/**
 * Loads the next page of search history when the history list is scrolled to its end.
 */
public class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final TimKiemActivity activity;
    public final LinearLayoutManager manager;

    public HistoryScrollListener(TimKiemActivity activity, LinearLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // showDelete is on only while the history is shown; the bar is visible while a page loads
        if (!activity.hasMore || !activity.adapter.showDelete || activity.pbLoadMore.getVisibility() == View.VISIBLE) return;
        if (manager.findLastVisibleItemPosition() >= activity.adapter.getItemCount() - 1) {
            activity.new SearchHistoryTask().execute();
        }
    }
}
