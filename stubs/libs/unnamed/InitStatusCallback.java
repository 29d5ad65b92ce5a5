// Stand-in for the Google Mobile Ads SDK initialization listener (never called: no server).
package unnamed;

import android.content.Context;

public class InitStatusCallback {
    public final MobileAdsManager manager;
    public final Context context;

    public InitStatusCallback(MobileAdsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
