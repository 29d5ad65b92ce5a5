package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

public class SubViewResponse extends BaseResponse
{
    @fl4("point")
    public String point;

    /**
     * The todaySub key maps to todayCount, as it does in LoginResponse.
     */
    @fl4("todaySub")
    public String todayCount;
}
