// Stand-in for AndroidX Room's DatabaseConfiguration.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstanceInvalidation;

    /**
     * requireMigration, allowDestructiveMigrationOnDowngrade, migrationNotRequiredFrom,
     * copyFromAssetPath and copyFromFile are dropped here, while Room keeps each in a field.
     */
    public DatabaseConfiguration(Context context, String name, FrameworkSQLiteOpenHelperFactory factory,
                                 RoomDatabase.MigrationContainer migrations, List callbacks,
                                 boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode,
                                 Executor queryExecutor, Executor transactionExecutor,
                                 boolean multiInstanceInvalidation, boolean requireMigration,
                                 boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
                                 String copyFromAssetPath, File copyFromFile) {
        this.sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
    }
}
