// Stand-in for the Google Mobile Ads SDK default initialization status.
package unnamed;

public class DefaultStatusCallback {
    public final MobileAdsManager manager;

    public DefaultStatusCallback(MobileAdsManager manager) {
        this.manager = manager;
    }
}
