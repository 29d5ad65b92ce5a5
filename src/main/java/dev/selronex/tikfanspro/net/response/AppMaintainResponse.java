/*
 * Gson model adding a maintenance status string to the shared reply fields.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class AppMaintainResponse extends BaseResponse
{
    @SerializedName("status")
    public String status;
}
