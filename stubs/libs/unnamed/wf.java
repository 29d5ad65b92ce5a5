// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper: a = setWriteAheadLoggingEnabled;
// wf.b its configuration, wf.a its callback.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface wf {
    void a(boolean enabled);

    SQLiteDatabase getWritableDatabase();

    class b {
        public final Context context;
        public final String name;
        public final a callback;

        public b(Context context, String name, a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);
    }
}
