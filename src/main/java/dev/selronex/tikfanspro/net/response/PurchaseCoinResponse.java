package dev.selronex.tikfanspro.net.response;

import java.util.List;

import unnamed.fl4;

public class PurchaseCoinResponse extends BaseResponse
{
    /**
     * The items key holds the list of coin entries.
     */
    @fl4("items")
    public List<PurchaseCoinInfo> items;
}
