/*
 * Gson model of a user record, nested in the login and user info replies under different keys.
 * Every field, including the point and views counts, is a string.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class UserInformation
{
    @SerializedName("userId")
    public String userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("email")
    public String email;

    @SerializedName("thumbUrl")
    public String thumbUrl;

    @SerializedName("jointAt")
    public String jointAt;

    @SerializedName("point")
    public String point;

    @SerializedName("views")
    public String views;

    @SerializedName("invitedBy")
    public String invitedBy;

    @SerializedName("isInviteSuccess")
    public String isInviteSuccess;
}
