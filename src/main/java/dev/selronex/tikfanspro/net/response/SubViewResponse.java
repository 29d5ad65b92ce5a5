/*
 * Gson reply adding a point string and the todaySub count, stored as todayCount.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class SubViewResponse extends BaseResponse
{
    @SerializedName("point")
    public String point;

    @SerializedName("todaySub")
    public String todayCount;
}
