// Stand-in for Google Play Billing ConsumeResponseListener.
package unnamed;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
