package unnamed;

/**
 * Fallback thumbnail: looks the video up at TikTok to get its current thumbnail URL.
 */
public class VideoUrlLoader {
    public static void load(String videoUrl, VideoUrlCallback callback) {
        if (videoUrl != null && !videoUrl.isEmpty()) VideoInfoLoader.load(videoUrl, callback);
    }
}
