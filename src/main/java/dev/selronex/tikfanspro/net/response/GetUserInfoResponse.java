/*
 * Gson reply whose userInfo object is parsed into a nested UserInformation.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class GetUserInfoResponse extends BaseResponse
{
    @SerializedName("userInfo")
    public UserInformation user;
}
