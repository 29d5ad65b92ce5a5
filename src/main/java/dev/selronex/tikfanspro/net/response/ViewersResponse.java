/*
 * Gson reply with a list of viewer entries, held as viewerInfos, plus a lastViewerId string.
 */
package dev.selronex.tikfanspro.net.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ViewersResponse extends BaseResponse
{
    @SerializedName("viewers")
    public List<ViewerInfo> viewerInfos;

    @SerializedName("lastViewerId")
    public String lastViewerId;
}
