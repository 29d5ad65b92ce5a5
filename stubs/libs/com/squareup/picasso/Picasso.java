// Stand-in for Picasso: get().load(url).into(view, callback).
package com.squareup.picasso;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    static Picasso instance;
    /**
     * Unlike Picasso, nothing is cached; each load downloads again.
     */
    final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Picasso");
        t.setDaemon(true);
        return t;
    });

    public static synchronized Picasso get() {
        if (instance == null) instance = new Picasso();
        return instance;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(this, url);
    }
}
