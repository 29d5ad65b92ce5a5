// Stand-in for Google Play Billing BillingFlowParams.
package unnamed;

public class BillingFlowParams {
    public SkuDetails skuDetails;

    /**
     * Play Billing gets its builder from newBuilder() instead.
     */
    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            params.skuDetails = skuDetails;
            return params;
        }
    }
}
