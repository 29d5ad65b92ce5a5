/*
 * Gson model of one viewer entry, tying a user to a campaign by id with a viewAt string; it
 * carries no success or error fields.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class ViewerInfo
{
    @SerializedName("viewerId")
    public String viewerId;

    @SerializedName("userId")
    public String userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("thumbUrl")
    public String thumbUrl;

    @SerializedName("campaignId")
    public String campaignId;

    @SerializedName("viewAt")
    public String viewAt;
}
