/*
 * Gson model of one campaign entry. It is not a full reply, so it has no success or error fields,
 * and every value, counts and times included, arrives as a string.
 */
package dev.selronex.tikfanspro.net.response;

import com.google.gson.annotations.SerializedName;

public class CampaignResponse
{
    @SerializedName("campaignId")
    public String campaignId;

    @SerializedName("userId")
    public String userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("authorName")
    public String authorName;

    @SerializedName("authorUrl")
    public String authorUrl;

    @SerializedName("thumbUrl")
    public String thumbUrl;

    @SerializedName("videoUrl")
    public String videoUrl;

    /**
     * Some fields differ from their JSON keys: videoId maps to sourceId, videoName to sourceName
     * and videoTime to time.
     */
    @SerializedName("videoId")
    public String sourceId;

    @SerializedName("videoTitle")
    public String videoTitle;

    @SerializedName("videoName")
    public String sourceName;

    @SerializedName("videoTime")
    public String time;

    @SerializedName("type")
    public String type;

    @SerializedName("total")
    public String total;

    @SerializedName("progress")
    public String progress;

    /**
     * createAt and finishedAt map to timeCreate and timeFinish.
     */
    @SerializedName("createAt")
    public String timeCreate;

    @SerializedName("finishedAt")
    public String timeFinish;
}
