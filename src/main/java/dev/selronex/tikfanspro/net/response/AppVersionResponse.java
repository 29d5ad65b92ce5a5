/*
 * Gson model adding a version string to the shared reply fields.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse extends BaseResponse
{
    @SerializedName("version")
    public String version;
}
