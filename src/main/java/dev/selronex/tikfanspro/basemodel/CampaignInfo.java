/*
 * Read-only view of one campaign, with every value exposed as a string, including counts and
 * times. The interface extends Serializable, so implementations can be written with Java
 * serialization.
 */
package dev.selronex.tikfanspro.basemodel;

import java.io.Serializable;

public interface CampaignInfo extends Serializable {
    String getAuthorName();

    String getAuthorUrl();

    String getCampagnId();

    String getProgress();

    String getThumb();

    String getTimeCreate();

    String getTimeFinish();

    String getTotal();

    String getType();

    String getVideoId();

    String getVideoName();

    String getVideoTime();

    String getVideoTimeDisplay();

    String getVideoUrl();
}
