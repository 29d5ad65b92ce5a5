// Stand-in for the Google Mobile Ads SDK adapter registry: accepts the app id and does nothing.
package unnamed;

import android.content.Context;

public class AdapterRegistry {
    public static AdapterRegistry instance;

    public void initialize(Context context, String appId) {
    }
}
