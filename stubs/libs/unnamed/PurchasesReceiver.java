// Stand-in for Google Play Billing's PURCHASES_UPDATED receiver. No store is present to send
// purchases, so a received broadcast reports nothing.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PurchasesReceiver extends BroadcastReceiver {
    public final BroadcastManager manager;
    public boolean registered;

    public PurchasesReceiver(BroadcastManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
