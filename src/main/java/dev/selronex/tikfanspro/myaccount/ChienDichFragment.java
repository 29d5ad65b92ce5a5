/*
 * Lists the user's campaigns ten at a time. loadCampaigns posts the cursor lastId to the mine
 * route. Each answer appends its campaigns and moves lastId, and an empty page stops further
 * paging. The scroll listener asks for the next page when the last row shows and no load is
 * running. Pull to refresh and the first view creation both start from "-1". The add button asks
 * for view or follow, then opens the search screen with that kind.
 */
package dev.selronex.tikfanspro.myaccount;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.myaccount.newcampaign.TimKiemActivity;
import dev.selronex.tikfanspro.net.response.CampaignResponse;
import dev.selronex.tikfanspro.net.response.CampaignsResponse;
import dev.selronex.tikfanspro.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallback;
import unnamed.BaseFragment;
import unnamed.CampaignApi;
import unnamed.DialogUtils;
import unnamed.PrefStore;
import unnamed.ResponseCallback;

/**
 * The campaigns tab: the user's own campaigns, paged by lastId as the list scrolls, reloaded from
 * "-1" by pull to refresh; the add button starts a new campaign.
 */
public class ChienDichFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;

    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /** Shown by the adapter as it is (the adapter holds this same list). */
    public List<CampaignResult> campaignList = new ArrayList<>();
    /** Cursor of the next page; "-1" asks for the first. */
    public String lastId = "-1";
    /**
     * True while a request is out. It keeps the scroll listener from asking for the same page
     * twice.
     */
    public boolean loading;
    /** Cleared when a page comes back empty. */
    public boolean hasMore = true;
    public CampaignAdapter adapter;

    public ChienDichFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_campaign, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new CampaignAdapter();
        // Don't use adapter.setItems here. It copies the list, so rows added to campaignList later
        // would no longer show.
        adapter.items = campaignList;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no rows, findLastVisibleItemPosition gives -1, and itemCount - 1 is also
                // -1, so without the empty check any scroll would start a load. With 10 rows, the
                // load starts once position 9 is visible.
                if (!loading && hasMore && !campaignList.isEmpty()
                        && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadCampaigns(lastId);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCampaignType();
            }
        });

        // The first page loads as soon as the view exists.
        loadCampaigns(lastId);
    }

    @Override
    public void onRefresh() {
        // hasMore is left alone here; the answer to this request sets it again.
        lastId = "-1";
        loadCampaigns(lastId);
    }

    /** Asks for the kind of campaign, then opens the search for its video. */
    public final void chooseCampaignType() {
        String[] kinds = {getString(R.string.campaign_type_view), getString(R.string.campaign_type_sub)};
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.choose_campaign_type)
                .setItems(kinds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), TimKiemActivity.class);
                        // Index 0 of the list is the view kind and 1 the follow kind. The enum
                        // goes as a Serializable extra.
                        intent.putExtra("CampaignType", which == 0 ? Constant.CampaignType.VIEW : Constant.CampaignType.SUB);
                        startActivity(intent);
                    }
                })
                .show();
    }

    /** Loads the page after fromId; "-1" loads the first page and replaces the list. */
    public void loadCampaigns(final String fromId) {
        // With no network the spinner stops, and loading is never set, so a later scroll or
        // refresh can try again.
        if (!DialogUtils.isNetworkAvailable(getActivity())) {
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        loading = true;
        // The first page shows the pull spinner, and later pages the progress bar at the bottom.
        if ("-1".equals(fromId)) swipeRefreshLayout.setRefreshing(true);
        else pbLoadMore.setVisibility(View.VISIBLE);

        Map<String, String> params = CampaignApi.createParams();
        params.put("lastCampaignId", fromId);
        // Page size: each request asks for at most 10 campaigns.
        params.put("maxResult", "10");
        String token = PrefStore.getString("pref_app_token");
        CampaignApi.service.getMyCampaigns(token, params).enqueue(new ApiCallback<>(new ResponseCallback<CampaignsResponse>() {
            @Override
            public void onSuccess(CampaignsResponse response) {
                // The list is cleared only when the answer arrives, so old rows stay on screen
                // while a refresh runs.
                if ("-1".equals(fromId)) campaignList.clear();
                for (CampaignResponse campaign : response.campaigns) campaignList.add(new CampaignResult(campaign));
                // An empty page clears hasMore and keeps the old lastId. After that only a refresh
                // loads again.
                hasMore = !response.campaigns.isEmpty();
                if (hasMore) lastId = response.lastCampaignId;
                // One full redraw covers both the cleared and the appended rows.
                adapter.notifyDataSetChanged();
                // Stops whichever indicator the request started.
                loaded();
            }

            @Override
            public void onError(String message, int code) {
                // On error, the list, cursor and hasMore stay as they were, so the next scroll to
                // the end asks for the same page again.
                loaded();
                showError(message);
            }
        }));
    }

    /**
     * Clears loading and hides both indicators. Each answer, success or error, ends here.
     */
    private void loaded() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        pbLoadMore.setVisibility(View.GONE);
    }
}
