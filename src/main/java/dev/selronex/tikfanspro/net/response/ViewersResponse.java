package dev.selronex.tikfanspro.net.response;

import java.util.List;

import unnamed.fl4;

public class ViewersResponse extends BaseResponse
{
    @fl4("viewers")
    public List<ViewerInfo> viewerInfos;

    /**
     * The list comes from the viewers key, while the field is named viewerInfos.
     */
    @fl4("lastViewerId")
    public String lastViewerId;
}
