// Stand-in for the Google Mobile Ads SDK start-up manager: holds state only, contacts no server.
package unnamed;

import android.content.Context;

public class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public boolean initialized;
    public AdsClient client;
    public final RequestConfig requestConfig = new RequestConfig();
    public DefaultStatusCallback statusCallback;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public String getVersion() {
        return "0.0.0";
    }

    public static class RequestConfig {
        public int childDirectedTag = -1;
        public int underAgeTag = -1;
    }
}
