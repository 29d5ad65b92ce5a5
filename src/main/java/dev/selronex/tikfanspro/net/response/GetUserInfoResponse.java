package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

public class GetUserInfoResponse extends BaseResponse
{
    /**
     * The key here is userInfo, while LoginResponse reads userInfor.
     */
    @fl4("userInfo")
    public UserInformation user;
}
