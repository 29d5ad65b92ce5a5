/*
 * Confirm click of the buy-coins terms dialog: with the agreement box unticked it shows a toast
 * and leaves the dialog open; otherwise it closes the dialog, records the chosen pack on the home
 * activity and asks the billing client for the pack's in-app details, forwarding the answer to the
 * coins tab's listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.Collections;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.coin.CoinFragment;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.net.response.PurchaseCoinInfo;

/** OK on the buy-coins terms dialog: with the box ticked, asks the store for the pack's SKU. */
public class PurchaseConfirmListener implements View.OnClickListener {
    public final CoinFragment fragment;
    public final CheckBox cbAgree;
    public final HostActivity activity;
    public final PurchaseCoinInfo item;
    public final Dialog dialog;

    public PurchaseConfirmListener(CoinFragment fragment, CheckBox cbAgree, HostActivity activity, PurchaseCoinInfo item, Dialog dialog) {
        this.fragment = fragment;
        this.cbAgree = cbAgree;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!cbAgree.isChecked()) {
            Toast.makeText(activity, R.string.str_pls_check_term, Toast.LENGTH_LONG).show();
            return;
        }
        dialog.dismiss();
        // The cast needs the host to be a TrangChuActivity; any other HostActivity throws
        // ClassCastException here.
        TrangChuActivity home = (TrangChuActivity) activity;
        // Set before the query, so the chosen pack is already recorded when the details answer
        // arrives.
        home.purchase = item;
        // The answer goes to the tab's listener (TrangChuActivity.coinListener), which starts the flow.
        home.billingClient.querySkuDetailsAsync(Collections.singletonList(item.itemId), "inapp",
                (result, skuDetailsList) -> fragment.listener.onSkuDetailsLoaded(result, skuDetailsList));
    }
}
