/*
 * Gson reply holding an access token, campaign and coin settings, mode flags and a nested user
 * record, with every scalar as a string that callers must parse.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse
{
    @SerializedName("checkSecondMode")
    public String checkSecondMode;

    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("campaignMax")
    public String campaignMax;

    @SerializedName("campaignMin")
    public String campaignMin;

    @SerializedName("coinCreateCampaignSub")
    public String coinCreateCampaignSub;

    @SerializedName("coinCreateCampaignView")
    public String coinCreateCampaignView;

    @SerializedName("coinReceiveCampaignSub")
    public String coinReceiveCampaignSub;

    @SerializedName("coinReceiveCampaignView")
    public String coinReceiveCampaignView;

    @SerializedName("coinReceiveWatchAds")
    public String coinReceiveWatchAds;

    @SerializedName("iapVerify")
    public String iapVerify;

    @SerializedName("needCheckFollow")
    public String needCheckFollow;

    @SerializedName("quickMode")
    public String quickMode;

    /**
     * The JSON key is updateApp2, not the updateApp key read by GetUpdateAppResponse, though the
     * field is named updateApp.
     */
    @SerializedName("updateApp2")
    public String updateApp;

    @SerializedName("searchMode")
    public String searchMode;

    @SerializedName("timer")
    public String timer;

    @SerializedName("timeWaitSub")
    public String timeWaitSub;

    /**
     * todaySub maps to todayCount, as it does in SubViewResponse.
     */
    @SerializedName("todaySub")
    public String todayCount;

    /**
     * The key is userInfor here, while GetUserInfoResponse reads userInfo, so the same type is
     * filled from two different keys.
     */
    @SerializedName("userInfor")
    public UserInformation userInfor;
}
