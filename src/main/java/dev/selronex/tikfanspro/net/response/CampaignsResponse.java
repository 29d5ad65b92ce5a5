/*
 * Gson reply carrying a list of campaign entries plus a lastCampaignId string, on top of the
 * shared success and error fields.
 */
package dev.selronex.tikfanspro.net.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CampaignsResponse extends BaseResponse
{
    @SerializedName("campaigns")
    public List<CampaignResponse> campaigns;

    @SerializedName("lastCampaignId")
    public String lastCampaignId;
}
