// Stand-in for Google Play Billing SkuDetailsResponseListener.
package unnamed;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}
