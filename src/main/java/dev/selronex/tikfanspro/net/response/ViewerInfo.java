package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

/**
 * One viewer record, linked to its campaign by campaignId.
 */
public class ViewerInfo
{
    @fl4("viewerId")
    public String viewerId;

    @fl4("userId")
    public String userId;

    @fl4("userName")
    public String userName;

    @fl4("thumbUrl")
    public String thumbUrl;

    @fl4("campaignId")
    public String campaignId;

    @fl4("viewAt")
    public String viewAt;
}
