// Stand-in for AndroidX Room's RoomDatabase, over the framework's SQLite.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class RoomDatabase {
    public Executor mQueryExecutor;
    public SupportSQLiteOpenHelper mOpenHelper;
    public InvalidationTracker mInvalidationTracker = new InvalidationTracker(this);
    public boolean mAllowMainThreadQueries;
    public boolean mWriteAheadLoggingEnabled;
    public List mCallbacks;

    public void assertNotMainThread() {
        if (!mAllowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public enum JournalMode {
        AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING;

        public JournalMode resolve(Context context) {
            // AUTOMATIC here always becomes TRUNCATE, while Room picks WRITE_AHEAD_LOGGING when
            // the device is not low on RAM.
            return this == AUTOMATIC ? TRUNCATE : this;
        }
    }

    /** Version 1 has no migrations. */
    public static class MigrationContainer {
    }
}
