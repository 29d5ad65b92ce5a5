/*
 * Holds one campaign as plain public string fields and exposes them through the CampaignInfo
 * getters. The main constructor copies each field from a server CampaignResponse.
 * getVideoTimeDisplay turns the stored watch time into a label from the app's string resources,
 * which needs the application instance to exist. A second, no-argument constructor fills a fixed
 * set of literal values.
 */
package dev.selronex.tikfanspro.basemodel;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.net.response.CampaignResponse;

import unnamed.DialogUtils;

public class CampaignResult implements CampaignInfo {

    public String userId;
    public String userName;
    public String campaignId;
    public String videoId;
    public String videoName;
    public String type;
    public String total;
    public String progress;
    public String timeCreate;
    public String timeFinish;
    public String videoUrl;
    public String thumbURL;
    public String time;
    public String authorName;
    public String authorUrl;
    public String videoTitle;

    /**
     * Copies values one to one. The video id and name come from the response's sourceId and
     * sourceName, and the watch time goes into the field named time.
     */
    public CampaignResult(CampaignResponse campaignResponse) {
        this.userName = campaignResponse.userName;
        this.type = campaignResponse.type;
        this.videoId = campaignResponse.sourceId;
        this.videoName = campaignResponse.sourceName;
        this.thumbURL = campaignResponse.thumbUrl;
        this.total = campaignResponse.total;
        this.progress = campaignResponse.progress;
        this.timeCreate = campaignResponse.timeCreate;
        this.timeFinish = campaignResponse.timeFinish;
        this.userId = campaignResponse.userId;
        this.campaignId = campaignResponse.campaignId;
        this.time = campaignResponse.time;

        this.videoUrl = campaignResponse.videoUrl;

        this.authorName = campaignResponse.authorName;
        this.authorUrl = campaignResponse.authorUrl;
        this.videoTitle = campaignResponse.videoTitle;
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getAuthorUrl() {
        return authorUrl;
    }

    @Override
    public String getCampagnId() {
        return campaignId;
    }

    @Override
    public String getProgress() {
        return progress;
    }

    @Override
    public String getThumb() {
        return thumbURL;
    }

    @Override
    public String getTimeCreate() {
        return timeCreate;
    }

    @Override
    public String getTimeFinish() {
        return timeFinish;
    }

    @Override
    public String getTotal() {
        return total;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public String getVideoName() {
        return videoName;
    }


    @Override
    public String getVideoTime() {
        return time;
    }

    @Override
    public String getVideoTimeDisplay() {
        // A non-numeric time gives an empty label, so the resource array is never indexed in that
        // case.
        if (!DialogUtils.isNumeric(time))
            return "";

        // the watch time is stored in steps of 10, the array starts at the first step
        int posTime = Integer.parseInt(time) / 10 - 1;

        return TikApplication.instance.getResources().getStringArray(R.array.video_watchtime_arrays)[posTime];
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public int getItemViewType() {
        // Every item reports the same view type, 0.
        return 0;
    }

    /**
     * Sets literal values for the id, user, type, video, thumbnail, count and date fields. Time,
     * videoUrl, authorName, authorUrl and videoTitle stay null.
     */
    public CampaignResult() {
        this.campaignId = "aDISDSI";

        this.userId = "1";
        this.userName = "sampleuser";
        this.type = "10";
        this.videoId = "3DSKF359DFJ";
        this.videoName = "Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry";
        this.thumbURL = "https://cdn.example/photo.jpg";
        this.total = "10";

        this.progress = "8";

        this.timeCreate = "12-1-2018";
        this.timeFinish = "14-1-2018";
    }
}
