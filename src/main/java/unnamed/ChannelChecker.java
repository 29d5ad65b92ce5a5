/*
 * Checks a channel off the main thread with one OkHttp request to the oembed endpoint for its
 * profile URL, then posts the callback back to the main looper with the nickname, or with null
 * when the request fails, answers unsuccessfully or cannot be parsed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Looks a TikTok channel up by name (oembed of its profile URL) and reports what was found. */
public class ChannelChecker {
    /**
     * One client is shared by every check, so calls share its connection pool.
     */
    public static final OkHttpClient client = new OkHttpClient();

    public static void check(final String channel, final ChannelVerifyCallback callback) {
        final String profileUrl = CampaignApi.tiktokUrl + "/@" + channel;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String nickname = null;
            try {
                Request request = new Request.Builder()
                        .url(CampaignApi.tiktokUrl + "/oembed?url=" + URLEncoder.encode(profileUrl, "UTF-8")).build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        // A successful answer without a title still counts as found and reports
                        // the channel name itself as the nickname.
                        nickname = json.has("title") ? json.get("title").getAsString() : channel;
                    }
                }
            } catch (Exception e) {
                // Unreachable or unreadable counts as not found
            }
            final String found = nickname;
            // Posting through the main-looper Handler lets the callback change views.
            main.post(() -> callback.onChecked(channel, found));
        }).start();
    }
}
