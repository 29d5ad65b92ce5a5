// Stand-in for AndroidX Room's SQLiteCopyOpenHelper, the one open helper here (there is no file to
// copy from): over the framework's SQLiteOpenHelper.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class SQLiteCopyOpenHelper implements SupportSQLiteOpenHelper {
    public DatabaseConfiguration mDatabaseConfiguration;
    private final SQLiteOpenHelper helper;

    public SQLiteCopyOpenHelper(final SupportSQLiteOpenHelper.Configuration configuration) {
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, configuration.callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                configuration.callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Only version 1 exists.
            }
        };
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }
}
