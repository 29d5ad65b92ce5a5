// Stand-in for Google Play Billing Purchase: the store's purchase JSON and its signature.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject json;
    public final String signature;

    public Purchase(String json, String signature) throws JSONException {
        this.json = new JSONObject(json);
        this.signature = signature;
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }
}
