/*
 * Gson base reply holding a success flag and an error code, both kept as strings, which every
 * subclass inherits.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse
{
    @SerializedName("success")
    public String success;

    @SerializedName("error_code")
    public String errorCode;
}
