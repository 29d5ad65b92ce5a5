// Stand-in for Google Play Billing's consume task. No store service is present, so the consume
// is reported as SERVICE_DISCONNECTED on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class ConsumeTask implements Callable<Void> {
    public final BillingClientImpl client;
    public final ConsumeParams params;
    public final ConsumeResponseListener listener;

    public ConsumeTask(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsumeResponse(BillingResults.SERVICE_DISCONNECTED, params.purchaseToken));
        return null;
    }
}
