// Stand-in for AndroidX Room's InvalidationTracker. Nothing observes tables here.
package androidx.room;

public class InvalidationTracker {
    public final RoomDatabase mDatabase;

    public InvalidationTracker(RoomDatabase database) {
        this.mDatabase = database;
    }
}
