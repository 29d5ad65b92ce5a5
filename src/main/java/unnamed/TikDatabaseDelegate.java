/*
 * Room open-helper delegate that, for the given schema version, creates the single SearchHistory
 * table whose columns match the keys TikDao_Impl writes.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;

import dev.selronex.tikfanspro.db.TikDatabase_Impl;

/**
 * Creates TikDatabase's tables.
 */
public class TikDatabaseDelegate extends RoomOpenHelper.Delegate {
    public final TikDatabase_Impl database;

    public TikDatabaseDelegate(TikDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless; AUTOINCREMENT keeps SQLite from reusing
        // the searchId of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`videoThumb` TEXT, `videoTitle` TEXT, `videoId` TEXT, `videoUrl` TEXT, `authorName` TEXT, `authorUrl` TEXT)");
    }
}
