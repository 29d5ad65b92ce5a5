/*
 * Plain holder for one purchase with every field kept as a string; the constructor stores the
 * seven values in the order given, and only the order and product ids have getters.
 */
package unnamed;

/** A bought pack as the billing client reported it, sent to the backend for verification. */
public class PurchaseRecord {
    public String packageName;
    public String productId;
    public String token;
    public String orderId;
    public String purchaseTime;
    public String signature;
    public String payload;

    /**
     * All arguments are positional strings, so swapping two at a call site still compiles.
     */
    public PurchaseRecord(String packageName, String productId, String token, String orderId,
                          String purchaseTime, String signature, String payload) {
        this.packageName = packageName;
        this.productId = productId;
        this.token = token;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.signature = signature;
        this.payload = payload;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }
}
