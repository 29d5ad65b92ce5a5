// Stand-in for Google Play Billing SkuDetails (never produced: no store is present).
package unnamed;

public class SkuDetails {
}
