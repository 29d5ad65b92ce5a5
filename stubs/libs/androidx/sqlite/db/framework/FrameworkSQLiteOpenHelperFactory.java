// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelperFactory.
package androidx.sqlite.db.framework;

import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkSQLiteOpenHelperFactory {
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // AndroidX builds a FrameworkSQLiteOpenHelper here.
        return new SQLiteCopyOpenHelper(configuration);
    }
}
