// Stand-in for Google Play Billing BillingClientImpl. No store is present: nothing connects,
// the purchase flow and SKU queries answer BILLING_UNAVAILABLE, and nothing is ever bought.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    // 0 idle, 1 connecting, 2 connected, 3 closed
    public int state;
    public final Context context;
    public final String libraryVersion;
    public final BroadcastManager broadcastManager;
    public final PurchasesUpdatedListener purchasesListener;
    public BillingServiceConnection connection;
    public IBinder service;
    public ExecutorService executor;

    public BillingClientImpl(String libraryVersion, Context context, PurchasesUpdatedListener listener) {
        this.libraryVersion = libraryVersion != null ? libraryVersion : "3.0.3";
        this.context = context.getApplicationContext();
        this.purchasesListener = listener;
        this.broadcastManager = new BroadcastManager(this.context);
    }

    public boolean isReady() {
        return state == 2 && service != null && connection != null;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Play Billing returns SERVICE_DISCONNECTED here when not ready and opens the purchase
        // screen when ready.
        BillingResult result = BillingResults.BILLING_UNAVAILABLE;
        purchasesListener.onPurchasesUpdated(result, null);
        return result;
    }

    @Override
    public void querySkuDetailsAsync(List<String> skus, String skuType, SkuDetailsResponseListener listener) {
        // Answers at once on the calling thread; Play Billing answers SERVICE_DISCONNECTED when
        // not ready and otherwise calls back later on the main thread.
        listener.onSkuDetailsResponse(BillingResults.BILLING_UNAVAILABLE, new ArrayList<>());
    }

    /** Runs task off the main thread; onTimeout runs on the main thread if it has not finished in time. */
    public <T> Future<T> executeAsync(Callable<T> task, long timeoutMs, Runnable onTimeout) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        try {
            Future<T> future = executor.submit(task);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (Exception e) {
            BillingLogger.warn("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }

    public BillingResult getConnectionResult() {
        return (state == 0 || state == 3) ? BillingResults.SERVICE_DISCONNECTED : BillingResults.OK;
    }
}
