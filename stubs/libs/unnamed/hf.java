// Stand-in for AndroidX Room's InvalidationTracker: d = its database. Nothing observes tables here.
package unnamed;

import androidx.room.RoomDatabase;

public class hf {
    public final RoomDatabase d;

    public hf(RoomDatabase database) {
        this.d = database;
    }
}
