package dev.selronex.tikfanspro.net.response;

import java.util.List;

import unnamed.fl4;

public class CampaignsResponse extends BaseResponse
{
    @fl4("campaigns")
    public List<CampaignResponse> campaigns;

    /**
     * Kept as text next to the campaigns list, like every other field.
     */
    @fl4("lastCampaignId")
    public String lastCampaignId;
}
