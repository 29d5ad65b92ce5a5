// Stand-in for AndroidX Room's MultiInstanceInvalidationClient; the app never turns
// multi-instance invalidation on, so it does nothing.
package androidx.room;

import android.content.Context;

import java.util.concurrent.Executor;

public class MultiInstanceInvalidationClient {
    public MultiInstanceInvalidationClient(Context context, String name, InvalidationTracker tracker, Executor executor) {
    }
}
