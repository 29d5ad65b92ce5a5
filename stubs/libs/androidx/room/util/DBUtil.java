// Stand-in for AndroidX Room's DBUtil: query runs a query with its bound arguments, returning a Cursor.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public class DBUtil {
    public static Cursor query(RoomDatabase db, final RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.mOpenHelper.getWritableDatabase().rawQueryWithFactory((database, driver, editTable, q) -> {
            for (int i = 0; i < query.args.length; i++) q.bindLong(i + 1, query.args[i]);
            return new SQLiteCursor(driver, editTable, q);
        }, query.sql, null, null, signal);
    }
}
