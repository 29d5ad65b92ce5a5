/*
 * Receives VideoInfoLoader's answer for a URL entered on TimKiemActivity, and ends the loading
 * state either way. An error is reported through the activity, and an answer whose author is not
 * the signed-in user is dropped. The user's own video becomes a SearchHistory, which is added to
 * the results and the adapter and then inserted on the IO executor.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dev.selronex.tikfanspro.myaccount.newcampaign.TimKiemActivity;

/**
 * A video found on the search screen: when it is the signed-in user's own, it becomes the result
 * row and is stored in the search history.
 */
public class VideoInfoCallback implements VideoInfoLoader.Listener {
    public final TimKiemActivity activity;
    public final String videoUrl;

    public VideoInfoCallback(TimKiemActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onInfo(VideoInfoLoader.Info info) {
        activity.hideLoading();
        if (!TimKiemActivity.isOwnVideo(activity, info.author_url)) return;

        final SearchHistory history = new SearchHistory();
        history.videoThumb = info.thumbnail_url;
        history.videoTitle = info.title;
        // The id is the run of digits after /video/; e.g. ".../@a/video/123?x=1" gives "123", and
        // a URL without that part stores an empty id.
        Matcher m = Pattern.compile("/video/(\\d+)").matcher(videoUrl);
        history.videoId = m.find() ? m.group(1) : "";
        history.videoUrl = videoUrl;
        history.authorName = info.author_unique_id;
        history.authorUrl = info.author_url;

        // The results list and the adapter are updated before the insert finishes, so the row
        // shows while its searchId is still unset.
        activity.results.add(history);
        activity.adapter.addResults(Collections.singletonList(new SearchItem(history)));

        final TikDao dao = activity.database.getTikDao();
        ArchTaskExecutor.sIOThreadExecutor.execute(() -> dao.insert(history));
    }

    @Override
    public void onError(String message) {
        activity.hideLoading();
        TimKiemActivity.notifyUrlError(activity, message);
    }
}
