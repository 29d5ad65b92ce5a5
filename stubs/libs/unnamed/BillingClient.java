// Stand-in for Google Play Billing BillingClient.
package unnamed;

import android.app.Activity;

import java.util.List;

public abstract class BillingClient {
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    /**
     * Play Billing takes these inside SkuDetailsParams instead.
     */
    public abstract void querySkuDetailsAsync(List<String> skus, String skuType, SkuDetailsResponseListener listener);
}
