// Stand-in for the Google Mobile Ads SDK request configuration parcel.
package unnamed;

public class RequestConfigParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigParcel(MobileAdsManager.RequestConfig config) {
        this.childDirectedTag = config.childDirectedTag;
        this.underAgeTag = config.underAgeTag;
    }
}
