// Stand-in for Google Play Billing's consume timeout task.
package unnamed;

public class ConsumeTimeoutTask implements Runnable {
    public final ConsumeResponseListener listener;
    public final ConsumeParams params;

    public ConsumeTimeoutTask(ConsumeResponseListener listener, ConsumeParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(BillingResults.SERVICE_TIMEOUT, params.purchaseToken);
    }
}
