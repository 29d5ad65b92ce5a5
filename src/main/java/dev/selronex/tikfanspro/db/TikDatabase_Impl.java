package dev.selronex.tikfanspro.db;

import unnamed.TikDao;
import unnamed.TikDao_Impl;

/**
 * Created by name (TikDatabase + "_Impl") in TimKiemActivity's database set-up.
 */
public class TikDatabase_Impl extends TikDatabase {
    private volatile TikDao tikDao;

    @Override
    public TikDao getTikDao() {
        if (tikDao == null) {
            synchronized (this) {
                if (tikDao == null) tikDao = new TikDao_Impl(this);
            }
        }
        return tikDao;
    }
}
