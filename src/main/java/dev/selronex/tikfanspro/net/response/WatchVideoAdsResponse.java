package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

public class WatchVideoAdsResponse extends BaseResponse
{
    @fl4("point")
    public String point;
}
