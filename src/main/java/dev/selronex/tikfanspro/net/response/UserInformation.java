package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

public class UserInformation
{
    @fl4("userId")
    public String userId;

    @fl4("userName")
    public String userName;

    @fl4("email")
    public String email;

    @fl4("thumbUrl")
    public String thumbUrl;

    /**
     * The JSON key is jointAt, and the field keeps that spelling.
     */
    @fl4("jointAt")
    public String jointAt;

    @fl4("point")
    public String point;

    @fl4("views")
    public String views;

    @fl4("invitedBy")
    public String invitedBy;

    /**
     * A string, not a boolean, like every other flag in these responses.
     */
    @fl4("isInviteSuccess")
    public String isInviteSuccess;
}
