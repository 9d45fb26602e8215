/*
 * Holds the settings a Room database is opened with (context, name, version, executor, open-helper
 * factory, migration container, type converters and auto-migration specs) plus two flags that
 * isMigrationRequired combines to decide migration handling.
 */
package app.store;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final boolean allowDestructiveMigration;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final SupportSQLiteOpenHelper.Factory callback;
    public final Context context;
    public final Executor executor;
    public final String name;
    public final RoomDatabase.MigrationContainer openHelperFactory;
    public final boolean requireMigration;
    public final List<Object> typeConverters;
    public final int version;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory callback, RoomDatabase.MigrationContainer openHelperFactory, List list, boolean z, int version, Executor executor, Executor executor2, boolean z2, boolean allowDestructiveMigration, boolean requireMigration, Set set, String str2, File file, Callable callable, List list2, List list3) {
        this.callback = callback;
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.version = version;
        this.executor = executor;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.requireMigration = requireMigration;
        // A null list becomes an empty list, so readers of typeConverters and autoMigrationSpecs
        // need no null check.
        this.typeConverters = list2 == null ? Collections.emptyList() : list2;
        this.autoMigrationSpecs = list3 == null ? Collections.emptyList() : list3;
    }

    public boolean isMigrationRequired(int i, int i2) {
        // Returns false when going from a higher to a lower version (i > i2) while
        // requireMigration is set; every other case returns allowDestructiveMigration. For
        // example, i=3, i2=2 with requireMigration true gives false, while i=1, i2=2 gives
        // allowDestructiveMigration.
        return (i > i2 && this.requireMigration) ? false : this.allowDestructiveMigration;
    }
}
