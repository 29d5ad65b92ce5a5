package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

public class ChangeCoinResponse extends BaseResponse
{
    /**
     * The point value arrives as a string and must be parsed before any arithmetic.
     */
    @fl4("point")
    public String point;
}
