package unnamed;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** Takes the billing client's set-up result; without a store it is BILLING_UNAVAILABLE. */
public class BillingSetupListener {
    public final TrangChuActivity activity;

    public BillingSetupListener(TrangChuActivity activity) {
        this.activity = activity;
    }

    public void onSetupFinished(BillingResult result) {
        BillingLogger.debug("BillingClient", "Billing setup finished: " + result.responseCode);
    }
}
