// Stand-in for AndroidX Room's RoomDatabase (fields under the first commit's names), over the
// framework's SQLite.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

import unnamed.hf;
import unnamed.wf;

public abstract class RoomDatabase {
    /** Query executor. */
    public Executor b;
    /** Open helper. */
    public wf c;
    /** Invalidation tracker. */
    public hf d = new hf(this);
    /** Main-thread queries allowed. */
    public boolean e;
    /** Write-ahead logging enabled. */
    public boolean f;
    /** Callbacks. */
    public List g;

    /** assertNotMainThread. */
    public void b() {
        if (!e && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public enum JournalMode {
        AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING;

        public JournalMode resolve(Context context) {
            return this == AUTOMATIC ? TRUNCATE : this;
        }
    }

    /** Migration container; version 1 has no migrations. */
    public static class b {
    }
}
