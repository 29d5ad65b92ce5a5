// Stand-in for AndroidX Room's MultiInstanceInvalidationClient; the app never turns
// multi-instance invalidation on, so it does nothing.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class if_ {
    public if_(Context context, String name, hf tracker, Executor executor) {
    }
}
