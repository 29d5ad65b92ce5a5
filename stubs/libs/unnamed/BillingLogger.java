// Stand-in for Google Play Billing's internal logger.
package unnamed;

import android.util.Log;

public class BillingLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
