package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

/**
 * Adds a maintenance status string to the shared success and error fields.
 */
public class AppMaintainResponse extends BaseResponse
{
    @fl4("status")
    public String status;
}
