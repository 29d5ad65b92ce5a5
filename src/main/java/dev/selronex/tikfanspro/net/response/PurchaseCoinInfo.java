package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

public class PurchaseCoinInfo
{
    @fl4("id")
    public String id;

    @fl4("itemId")
    public String itemId;

    @fl4("itemName")
    public String itemName;

    @fl4("originCoin")
    public String origin;

    @fl4("extraCoin")
    public String bonus;

    /**
     * This key is snake case (total_coin), while the others are camel case.
     */
    @fl4("total_coin")
    public String total;
}
