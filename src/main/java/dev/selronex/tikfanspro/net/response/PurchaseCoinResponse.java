/*
 * Gson reply adding a list of coin items to the shared fields.
 */
package dev.selronex.tikfanspro.net.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PurchaseCoinResponse extends BaseResponse
{
    @SerializedName("items")
    public List<PurchaseCoinInfo> items;
}
