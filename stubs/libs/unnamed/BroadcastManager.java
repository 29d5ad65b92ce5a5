// Stand-in for Google Play Billing's purchases broadcast manager.
package unnamed;

import android.content.Context;

public class BroadcastManager {
    public final Context context;
    public final PurchasesReceiver receiver;

    public BroadcastManager(Context context) {
        this.context = context;
        this.receiver = new PurchasesReceiver(this);
    }

    public void destroy() {
        if (receiver.registered) {
            context.unregisterReceiver(receiver);
            receiver.registered = false;
        }
    }
}
