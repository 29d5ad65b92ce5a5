/*
 * Reacts to taps and deletions on the search result rows of TimKiemActivity. A tap copies the
 * row's video fields into a new CampaignResponse and opens TaoChienDichActivity with it. A delete
 * removes the row from the activity's lists, redraws them, then deletes the stored SearchHistory
 * on the IO executor.
 */
package unnamed;

import android.content.Intent;

import androidx.arch.core.executor.ArchTaskExecutor;

import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.myaccount.newcampaign.TaoChienDichActivity;
import dev.selronex.tikfanspro.myaccount.newcampaign.TimKiemActivity;
import dev.selronex.tikfanspro.net.response.CampaignResponse;

/**
 * A tapped row opens the campaign form for its video; a deleted row leaves the list and the table.
 */
public class SearchItemListener implements SearchListener {
    public final TimKiemActivity activity;

    public SearchItemListener(TimKiemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SearchItem item) {
        CampaignResponse campaign = new CampaignResponse();
        // The campaign type comes from the activity's current choice, not from the row.
        campaign.type = activity.campaignType.getString();
        campaign.sourceId = item.videoId;
        campaign.sourceName = item.videoName;
        campaign.videoTitle = item.videoName;
        campaign.thumbUrl = item.thumb;
        campaign.videoUrl = item.videoUrl;
        campaign.authorName = item.authorName;
        campaign.authorUrl = item.authorUrl;
        Intent intent = new Intent(activity, TaoChienDichActivity.class);
        intent.putExtra("intent_key_camp_info", new CampaignResult(campaign));
        activity.startActivity(intent);
    }

    @Override
    public void onDelete(final SearchItem item) {
        // results holds SearchHistory objects while the adapter holds SearchItems, so each list is
        // cleared by its own element to keep the two in step.
        activity.results.remove(item.history);
        activity.adapter.items.remove(item);
        activity.adapter.notifyDataSetChanged();
        final TikDao dao = activity.database.getTikDao();
        // The delete runs on the IO executor because TikDao_Impl asserts it is not on the main
        // thread.
        ArchTaskExecutor.sIOThreadExecutor.execute(() -> dao.delete(item.history));
    }
}
