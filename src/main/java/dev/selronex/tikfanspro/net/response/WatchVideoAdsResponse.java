/*
 * Gson model adding a point string to the shared reply fields.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class WatchVideoAdsResponse extends BaseResponse
{
    @SerializedName("point")
    public String point;
}
