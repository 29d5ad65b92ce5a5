/*
 * Gson model of one purchasable coin item; it is not a reply, so it has no success or error
 * fields.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class PurchaseCoinInfo
{
    @SerializedName("id")
    public String id;

    @SerializedName("itemId")
    public String itemId;

    @SerializedName("itemName")
    public String itemName;

    /**
     * originCoin, extraCoin and total_coin map to origin, bonus and total; total_coin is the only
     * snake_case key here.
     */
    @SerializedName("originCoin")
    public String origin;

    @SerializedName("extraCoin")
    public String bonus;

    @SerializedName("total_coin")
    public String total;
}
