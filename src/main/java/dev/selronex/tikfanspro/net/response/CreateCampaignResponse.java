package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

/**
 * Returns the point value and the new campaign's id after a campaign is created.
 */
public class CreateCampaignResponse extends BaseResponse
{
    @fl4("point")
    public String point;

    @fl4("campaignId")
    public String campaignId;
}
