package dev.selronex.tikfanspro.net.response;

import unnamed.fl4;

/**
 * Carries the version string the server reports, kept as raw text.
 */
public class AppVersionResponse extends BaseResponse
{
    @fl4("version")
    public String version;
}
