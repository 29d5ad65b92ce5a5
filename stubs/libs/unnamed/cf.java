// Stand-in for AndroidX Room's DatabaseConfiguration (fields under the first commit's names).
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class cf {
    public final cg a;
    public final Context b;
    public final String c;
    public final RoomDatabase.b d;
    public final List e;
    public final boolean f;
    public final RoomDatabase.JournalMode g;
    public final Executor h;
    public final Executor i;
    public final boolean j;

    public cf(Context context, String name, cg factory, RoomDatabase.b migrations, List callbacks,
              boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode, Executor queryExecutor,
              Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration,
              boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
              String copyFromAssetPath, File copyFromFile) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.d = migrations;
        this.e = callbacks;
        this.f = allowMainThreadQueries;
        this.g = journalMode;
        this.h = queryExecutor;
        this.i = transactionExecutor;
        this.j = multiInstanceInvalidation;
    }
}
