package dev.selronex.tikfanspro.db;

import androidx.room.RoomDatabase;

import unnamed.TikDao;

/**
 * The app's local database; it holds only the search history.
 */
public abstract class TikDatabase extends RoomDatabase {
    public abstract TikDao getTikDao();
}
