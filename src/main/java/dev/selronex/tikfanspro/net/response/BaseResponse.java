package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

/**
 * Every field here is a String, so flags such as success must be compared as text.
 */
public class BaseResponse
{
    @fl4("success")
    public String success;

    @fl4("error_code")
    public String errorCode;
}
