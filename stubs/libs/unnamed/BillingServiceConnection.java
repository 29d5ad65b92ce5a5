// Stand-in for Google Play Billing's service connection. This stand-in speaks no store protocol,
// so even a bound service leaves billing unavailable.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public final BillingClientImpl client;
    public BillingSetupListener listener;
    public boolean disconnected;

    public BillingServiceConnection(BillingClientImpl client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.state = 0;
        synchronized (lock) {
            if (!disconnected && listener != null) {
                listener.onSetupFinished(BillingResults.BILLING_UNAVAILABLE);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.state = 0;
    }
}
