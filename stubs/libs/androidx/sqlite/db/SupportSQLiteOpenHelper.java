// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper, with its Configuration and Callback.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface SupportSQLiteOpenHelper {
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * Returns the framework SQLiteDatabase, while AndroidX returns a SupportSQLiteDatabase.
     */
    SQLiteDatabase getWritableDatabase();

    class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);
    }
}
