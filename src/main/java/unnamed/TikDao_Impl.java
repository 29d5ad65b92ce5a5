/*
 * Writes and deletes SearchHistory rows through Room's writable SQLite database with ContentValues
 * and a where clause. Both methods call assertNotMainThread first, so callers must use a
 * background thread.
 */
package unnamed;

import android.content.ContentValues;

import androidx.room.RoomDatabase;

public class TikDao_Impl implements TikDao {
    public final RoomDatabase database;

    public TikDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insert(SearchHistory history) {
        database.assertNotMainThread();
        ContentValues values = new ContentValues();
        values.put("videoThumb", history.videoThumb);
        values.put("videoTitle", history.videoTitle);
        values.put("videoId", history.videoId);
        values.put("videoUrl", history.videoUrl);
        values.put("authorName", history.authorName);
        values.put("authorUrl", history.authorUrl);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure; searchId holds it
        // because delete matches rows by it, so a failed insert leaves -1 and a later delete
        // removes nothing.
        history.searchId = (int) database.mOpenHelper.getWritableDatabase().insert("SearchHistory", null, values);
    }

    @Override
    public void delete(SearchHistory history) {
        database.assertNotMainThread();
        database.mOpenHelper.getWritableDatabase().delete("SearchHistory", "searchId = ?",
                new String[]{String.valueOf(history.searchId)});
    }
}
