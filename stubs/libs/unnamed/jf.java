// Stand-in for AndroidX Room's RoomOpenHelper: creates the tables through its delegate.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class jf extends wf.a {
    public final cf configuration;
    public final a delegate;
    public final String identityHash;
    public final String legacyHash;

    public jf(cf configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    /** RoomOpenHelper.Delegate. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SQLiteDatabase db);
    }
}
