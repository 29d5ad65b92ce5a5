/*
 * Gson reply adding a point string and a campaignId string to the shared fields.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class CreateCampaignResponse extends BaseResponse
{
    @SerializedName("point")
    public String point;

    @SerializedName("campaignId")
    public String campaignId;
}
