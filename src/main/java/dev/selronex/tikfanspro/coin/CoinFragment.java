/*
 * Screen that lists coin packages from the server. onViewCreated binds the views and installs an
 * empty CoinAdapter. onActivityCreated and pull-to-refresh both call loadCoins, which clears the
 * list, shows the refresh spinner and asks CampaignApi for packages. The callback either swaps in
 * the returned list or stops the spinner and shows the error message. The adapter, the recycler
 * view and the refresh layout must exist before loadCoins runs.
 */
package dev.selronex.tikfanspro.coin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.net.response.PurchaseCoinResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BillingResult;
import unnamed.CampaignApi;
import unnamed.CoinItemClickListener;
import unnamed.ResponseCallback;

public class CoinFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public CoinAdapter adapter;

    public Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_coin, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The CoinItemClickListener wraps this fragment. The adapter's click handler relies on
        // that to reach the fragment, its activity and its adapter.
        adapter = new CoinAdapter(new ArrayList<>(), new CoinItemClickListener(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * The positive button is set by writing the builder's params fields directly. Its only action
     * is to dismiss the dialog.
     */
    public static void showComingSoonDialog(CoinFragment fragment) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(R.string.available_soon);
        AlertController.AlertParams params = builder.params;
        params.mPositiveButtonText = "Ok";
        params.mPositiveButtonListener = (dialog, which) -> {
            dialog.dismiss();
        };
        builder.create().show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // marks the lifecycle callback as handled
        called = true;

        // Runs after onViewCreated, so adapter and swipeRefreshLayout are already bound here.
        loadCoins();
    }

    public final void loadCoins() {
        // Clearing before the request leaves the list empty while loading and also if the request
        // fails.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(true);

        CampaignApi.getPurchaseCoins(new ResponseCallback<PurchaseCoinResponse>() {
            @Override
            public void onError(String message, int errorCode) {
                swipeRefreshLayout.setRefreshing(false);
                // The server message is shown as a long toast. The list stays empty.
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(PurchaseCoinResponse baseResponse) {
                PurchaseCoinResponse purchaseCoinResponse = baseResponse;
                // Replaces the adapter's list reference rather than copying into it, so later
                // clicks read the new list.
                adapter.items = purchaseCoinResponse.items;
                adapter.notifyDataSetChanged();

                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public interface Listener {
        void onSkuDetailsLoaded(BillingResult billingResult, List skuDetailsList);
    }

    @Override
    public void onRefresh() {
        loadCoins();
    }
}
