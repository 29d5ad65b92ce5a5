// Stand-in for Google Play Billing ConsumeParams.
package unnamed;

public class ConsumeParams {
    public String purchaseToken;
}
