// Stand-in for Retrofit's Call over real OkHttp: runs the request off the main thread, parses the
// JSON body with Gson (field names from @SerializedName) and calls back on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCall<T> {
    public static final OkHttpClient client = new OkHttpClient();
    public static final Gson gson = new Gson();

    public final Request request;
    public final Class<T> type;

    public HttpCall(Request request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public void enqueue(final HttpCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(HttpCall.this, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final HttpResult<T> result = new HttpResult<>();
                result.raw = new HttpResult.Raw(response.code(), response.message());
                try (Response r = response) {
                    String text = r.body().string();
                    if (r.isSuccessful()) result.body = gson.fromJson(text, type);
                } catch (Exception e) {
                    main.post(() -> callback.onError(HttpCall.this, e));
                    return;
                }
                main.post(() -> callback.onResult(HttpCall.this, result));
            }
        });
    }
}
