// Stand-in for AndroidX Room's DBUtil: a = run a query with its bound arguments, returning a Cursor.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

public class pf {
    public static Cursor a(RoomDatabase db, final kf query, boolean maybeCopy, CancellationSignal signal) {
        return db.c.getWritableDatabase().rawQueryWithFactory((database, driver, editTable, q) -> {
            for (int i = 0; i < query.args.length; i++) q.bindLong(i + 1, query.args[i]);
            return new SQLiteCursor(driver, editTable, q);
        }, query.sql, null, null, signal);
    }
}
