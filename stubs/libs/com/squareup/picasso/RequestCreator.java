// Stand-in for Picasso's RequestCreator: fetches the image over HTTP off the main thread,
// decodes it, then sets it on the view and calls back on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestCreator {
    final Picasso picasso;
    final String url;

    RequestCreator(Picasso picasso, String url) {
        this.picasso = picasso;
        this.url = url;
    }

    public void into(ImageView target, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Picasso's load throws IllegalArgumentException for a blank path and, for null, into
        // returns without calling back; this stub reports both to onError on a later main-loop
        // turn.
        if (url == null || url.trim().isEmpty()) {
            main.post(() -> {
                if (callback != null) callback.onError(new IllegalArgumentException("Path must not be empty."));
            });
            return;
        }
        picasso.executor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() >= 300) throw new IOException("HTTP " + connection.getResponseCode());
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) throw new IOException("Cannot decode image " + url);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            main.post(() -> {
                if (result != null) target.setImageBitmap(result);
                if (callback == null) return;
                if (result != null) callback.onSuccess();
                else callback.onError(failure);
            });
        });
    }
}
