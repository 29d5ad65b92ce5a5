package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

/**
 * Both update flags are strings, not booleans, so compare them as text.
 */
public class GetUpdateAppResponse extends BaseResponse
{
    @fl4("updateApp")
    public String updateApp;

    @fl4("forceUpdate")
    public String forceUpdate;
}
