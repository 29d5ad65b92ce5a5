// Stand-in for Firebase Cloud Messaging's RemoteMessage: b is the message Bundle, b() its data map.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class tj4 {
    public final Bundle b;

    public tj4(Bundle bundle) {
        this.b = bundle;
    }

    /** The data payload: string entries except the sender and the messaging service's own keys. */
    public Map<String, String> b() {
        Map<String, String> data = new HashMap<>();
        for (String key : b.keySet()) {
            Object value = b.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("collapse_key")
                    && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
