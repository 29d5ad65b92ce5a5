/*
 * Gson reply adding updateApp and forceUpdate flags, both as strings, to the shared fields.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class GetUpdateAppResponse extends BaseResponse
{
    @SerializedName("updateApp")
    public String updateApp;

    @SerializedName("forceUpdate")
    public String forceUpdate;
}
