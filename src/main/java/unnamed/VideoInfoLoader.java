/*
 * Fetches oEmbed metadata for a URL from CampaignApi.tiktokUrl + "/oembed" with one shared
 * OkHttpClient and reports it to a Listener. enqueue runs the call on OkHttp's own threads. Each
 * outcome is posted back to the main looper, so each call ends in one onInfo or one onError on the
 * main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks a TikTok video (or profile) URL up at TikTok's oEmbed endpoint, off the main thread; the
 * listener is called on the main thread.
 */
public class VideoInfoLoader {

    public interface Listener {
        void onInfo(Info info);

        void onError(String message);
    }

    /** The oEmbed answer (and its error text). */
    public static class Info {
        public String title;
        public String author_name;
        public String author_unique_id;
        public String author_url;
        public String thumbnail_url;
        public String error;
    }

    private static final OkHttpClient client = new OkHttpClient();

    public static void load(String url, final Listener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // The video URL is added as a query parameter, so HttpUrl percent-encodes it.
        HttpUrl oembed = HttpUrl.get(CampaignApi.tiktokUrl + "/oembed").newBuilder()
                .addQueryParameter("url", url).build();
        client.newCall(new Request.Builder().url(oembed).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Info parsed = null;
                try {
                    // The body can be read only once, and close() in finally frees the connection
                    // even when reading or parsing throws.
                    parsed = new Gson().fromJson(response.body().string(), Info.class);
                } catch (Exception ignored) {
                    // not JSON: reported with the HTTP status below
                } finally {
                    response.close();
                }
                final Info info = parsed;
                // A 2xx status with an unparsable body still fails, and so does a parsed body
                // under a non-2xx status.
                final boolean ok = response.isSuccessful() && info != null;
                // The body's error field wins; otherwise the status line is used, e.g. "404 Not
                // Found".
                final String message = info != null && info.error != null ? info.error : response.code() + " " + response.message();
                main.post(() -> {
                    if (ok) listener.onInfo(info);
                    else listener.onError(message);
                });
            }
        });
    }
}
