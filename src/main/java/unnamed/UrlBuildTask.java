/*
 * Builds a request URL off the main thread and loads it into a WebView. doInBackground waits up to
 * one second for the cookie jar future, then assembles a URI from the shared request state's query
 * and extra parameters. It signs the URI when a cookie jar is present and returns a string that
 * TextBuilder joins from the user agent and the encoded query. onPostExecute then loads that
 * string on the UI thread.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzef;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlBuildTask extends AsyncTask<Void, Void, String> {

    public final UrlRequestState state;

    public UrlBuildTask(UrlRequestState urlRequestState, UrlBuildOptions urlBuildOptions) {
        this.state = urlRequestState;
    }

    @Override
    public final void onPostExecute(String url) {
        WebView webView = this.state.webView;
        // Nothing is loaded when the WebView has been cleared or when building produced no string.
        if (webView == null || url == null) {
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public final String doInBackground(Void[] voids) {
        try {
            // A timeout, interruption or failed future is swallowed and leaves cookieJar
            // unchanged, so the URI stays unsigned if cookieJar is still null.
            this.state.cookieJar = this.state.cookieJarFuture.get(1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException ignored) {
        }
        UrlRequestState urlRequestState = this.state;
        if (urlRequestState == null) {
            throw null;
        }
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https://").appendEncodedPath(UserAgentConfig.DEFAULT.build());
        builder.appendQueryParameter("query", urlRequestState.params.query);
        builder.appendQueryParameter("", urlRequestState.params.emptyKeyValue);
        Map<String, String> extraParams = urlRequestState.params.extraParams;
        // Extra parameters are appended in the map's key-set iteration order.
        for (String key : extraParams.keySet()) {
            builder.appendQueryParameter(key, extraParams.get(key));
        }
        Uri uri = builder.build();
        if (urlRequestState.cookieJar != null) {
            try {
                // If signing throws zzef, the unsigned URI is kept.
                uri = urlRequestState.cookieJar.signUri(uri, urlRequestState.cookieJar.signer.getSignature(urlRequestState.context));
            } catch (zzef ignored) {
            }
        }
        String userAgent = urlRequestState.userAgent();
        String encodedQuery = uri.getEncodedQuery();
        return TextBuilder.join(TextBuilder.buildInput(encodedQuery, TextBuilder.buildInput(userAgent, 1)), userAgent, "#", encodedQuery);
    }
}
