/*
 * Shows the viewers of one campaign, passed in the intent as a serialized CampaignInfo, in a
 * vertical list that is filled page by page from CampaignApi. onCreate binds the views, sets up
 * the toolbar, list and adapter, then requests the first page. viewersCallback appends each
 * returned page to the adapter and stores the response's lastViewerId as the cursor for the next
 * request. The loadingMore flag chooses between the blocking loading dialog and the inline
 * pbLoadMore bar, both when a request starts and when it ends.
 */
package dev.selronex.tikfanspro.myaccount.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.basemodel.CampaignInfo;
import dev.selronex.tikfanspro.net.response.BaseResponse;
import dev.selronex.tikfanspro.net.response.ViewerInfo;
import dev.selronex.tikfanspro.net.response.ViewersResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallback;
import unnamed.BaseActivity;
import unnamed.CampaignApi;
import unnamed.DialogUtils;
import unnamed.ListItemDecoration;
import unnamed.LoadMoreScrollListener;
import unnamed.PrefStore;
import unnamed.ResponseCallback;
import unnamed.ViewerActionHandler;

public class ChiTietChienDichActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rcvViewers)
    public RecyclerView rcvViewers;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;

    public CampaignInfo campaignInfo;
    /**
     * Paging cursor: "-1" is sent for the first page, and each successful response overwrites it.
     */
    public String lastViewerId = "-1";
    public ChiTietChienDichAdapter adapter;
    /**
     * Declared raw, so onSuccess receives a BaseResponse and has to cast it to ViewersResponse
     * itself.
     */
    public ResponseCallback<ViewersResponse> viewersCallback = new ResponseCallback() {
        @Override
        public void onError(String message, int code) {
            // Hides whichever indicator loadViewers showed, which only matches if loadingMore has
            // not changed between the request and its reply.
            if (!loadingMore) hideLoading();
            else pbLoadMore.setVisibility(View.GONE);
            showMessage(message);
        }

        @Override
        public void onSuccess(BaseResponse response) {
            ViewersResponse viewersResponse = (ViewersResponse) response;
            List<ViewerInfo> viewerInfos = viewersResponse.viewerInfos;
            // Recreates the list if it has been nulled, so that addAll below cannot throw.
            if (adapter.viewers == null) {
                adapter.viewers = new ArrayList<>();
            }
            // Appends rather than replaces, so pages pile up in the order their replies arrive.
            adapter.viewers.addAll(viewerInfos);
            adapter.notifyDataSetChanged();
            if (!loadingMore) hideLoading();
            else pbLoadMore.setVisibility(View.GONE);
            // The cursor is only updated on success, so after an error the same page is requested
            // again.
            lastViewerId = viewersResponse.lastViewerId;
        }
    };
    /**
     * False by default, so the first load in onCreate uses the blocking dialog. When true, the
     * inline bar is used instead.
     */
    public boolean loadingMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_campaign_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra leaves this null, and the getCampagnId call at the end of onCreate then
        // throws.
        campaignInfo = (CampaignInfo) getIntent().getSerializableExtra("intent_key_campaign_info");

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvViewers.setLayoutManager(manager);

        rcvViewers.addItemDecoration(new ListItemDecoration(TikApplication.appContext));
        rcvViewers.addOnScrollListener(new LoadMoreScrollListener(this, manager));

        adapter = new ChiTietChienDichAdapter(new ArrayList<ViewerInfo>(), campaignInfo, this);
        rcvViewers.setAdapter(adapter);

        adapter.listener = new ViewerActionHandler(this);

        getSupportActionBar().setTitle(getString(R.string.campaign_detail));
        // First page: up to "10" viewers, starting from the initial "-1" cursor.
        loadViewers(campaignInfo.getCampagnId(), "10", lastViewerId);
    }

    public final void loadViewers(String campaignId, String maxResult, String lastViewerId) {
        // With no network, only a toast is shown: no indicator appears, no request is sent and the
        // cursor stays unchanged.
        if (!DialogUtils.isNetworkAvailable(this)) {
            showToast(R.string.no_internet);
        } else {
            if (!loadingMore) showLoading(getString(R.string.loading), false);
            else pbLoadMore.setVisibility(View.VISIBLE);
            // Each call starts from a fresh map from createParams and adds the three query values
            // as strings.
            Map<String, String> params = CampaignApi.createParams();
            params.put("campaignId", campaignId);
            params.put("maxResult", maxResult);
            params.put("lastViewerId", lastViewerId);
            // The token is read from preferences on every call, so a changed token applies to the
            // next page.
            String token = PrefStore.getString("pref_app_token");
            // The request runs asynchronously, and its outcome reaches viewersCallback through the
            // ApiCallback wrapper.
            CampaignApi.service.getViewers(token, params).enqueue(new ApiCallback<>(viewersCallback));
        }
    }
}
