/*
 * Opens the app's SQLite file through Room and keeps the DAOs that work on it. createOpenHelper
 * hands RoomOpenHelper a delegate: it creates the seven tables of version 1 on a new file, drops
 * them on a destructive migration, and on every open records the connection and starts
 * invalidation tracking before the app's callbacks run. The TABLES array is the one list used to
 * drop, clear and watch the tables, so a table added to createAllTables must also be added there.
 * The four DAO accessors each build their implementation once per database instance and pass it
 * this database, which the DAOs use for every transaction and query.
 */
package com.on.player.ki.fr.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.ProfileDao;
import app.database.ProfileDaoImpl;
import app.database.StreamDao;
import app.database.StreamDaoImpl;
import app.database.VodDao;
import app.database.VodDaoImpl;
import database.PlayerDao;
import database.PlayerDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The Room implementation of OneStoreRoomDatabase, written by hand in the shape Room generates
 * (Room.databaseBuilder finds it by the "_Impl" suffix). Schema version 1: profiles, live
 * categories and streams, movie categories and movies, series categories and series streams. The
 * per-category count rows (CustomLocal*Category) are query results, not tables, and the series
 * watch history (season, episode, position, length) is kept on the series-stream rows. Columns are
 * the entity fields under their own names, except in profiles_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OneStoreRoomDatabase_Impl extends OneStoreRoomDatabase {

    // All four DAO fields are volatile so that the unsynchronized null check in the accessors sees
    // an instance fully built by another thread.
    private volatile StreamDao _streamDao;

    private volatile VodDao _vodDao;

    private volatile ProfileDao _profileDao;

    private volatile PlayerDao _playerDao;

    /** The tables in the order they are created, cleared and watched for changes. */
    static final String[] TABLES = {"profiles_table", "live_categories_table", "live_streams_table",
            "movie_categories_table", "movies_table", "series_categories_table", "series_streams_table"};

    // Room calls this while the database is built. The helper it returns comes from the configured
    // factory, named after config.name, with the open callback below.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // 1 is the schema version. RoomOpenHelper compares it with the file's version, and
        // compares the two hash arguments with the hash stored in room_master_table, before it
        // chooses to create, migrate or just open the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Only profiles_table has nullable TEXT columns. Every TEXT column of the other
                // tables is NOT NULL, so their entities must carry a string, possibly empty, for
                // each of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profiles_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_name` TEXT, `username` TEXT, `password` TEXT, `url` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `app_password` TEXT, `is_control_parental_activated` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `live_categories_table` (`identifier` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `profileId` INTEGER NOT NULL)");
                // No foreign key is declared, so SQLite never checks that a stream's categoryId
                // names an existing live_categories_table identifier. PlayerDaoImpl's joins and
                // category reads rely on that link all the same.
                db.execSQL("CREATE TABLE IF NOT EXISTS `live_streams_table` (`identifier` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `streamIcon` TEXT NOT NULL, `epgChannelId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `categoryIdServer` INTEGER NOT NULL, `customSid` TEXT NOT NULL, `tvArchive` INTEGER NOT NULL, `directSource` TEXT NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `movie_categories_table` (`identifier` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `profileId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `movies_table` (`identifier` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `streamIcon` TEXT NOT NULL, `rating` TEXT NOT NULL, `rating5Based` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `categoryIdServer` INTEGER NOT NULL, `containerExtension` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `isFavouriteAt` INTEGER NOT NULL, `currentProgress` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `series_categories_table` (`identifier` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `profileId` INTEGER NOT NULL)");
                // Unlike the other content tables, the series streams are keyed by `id` rather
                // than `identifier`.
                db.execSQL("CREATE TABLE IF NOT EXISTS `series_streams_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `serverId` INTEGER NOT NULL, `cover` TEXT NOT NULL, `detail` TEXT NOT NULL, `rating` TEXT NOT NULL, `added` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `favouriteTime` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `position` INTEGER NOT NULL, `length` INTEGER NOT NULL, `profileId` INTEGER NOT NULL)");
                // room_master_table is outside TABLES, so it is never dropped, cleared or watched.
                // The INSERT OR REPLACE always leaves exactly one row, id 42, holding the hash
                // that later opens compare against.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d4b0d7691d3e5113b7a5ab5c45995b3')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Tables are dropped in TABLES order. createAllTables then runs again, because
                // RoomOpenHelper rebuilds the schema after a destructive migration.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // mCallbacks is read once into a local, so a null check and the loop always see
                // the same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs only when the file was just created, after createAllTables, so callbacks can
            // already fill the new tables.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker bound to it before user
                // callbacks run, so a callback's onOpen can already query through this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // There is only version 1 and no migration, so a schema is only ever created by
            // createAllTables above; the identity hash guards against a file of another schema.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Because every check passes, a column that differs from an entity shows up only
                // as a query error at run time, not at open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1d4b0d7691d3e5113b7a5ab5c45995b3", "1d4b0d7691d3e5113b7a5ab5c45995b3");
        // The callback must be in this configuration; without it the open events would never reach
        // the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty. The tracker
        // watches exactly the TABLES names, and only writes to those tables mark observed queries
        // as stale.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and the VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction, so the tables end up either all cleared or, on
            // an error, all unchanged.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after endTransaction, even after a failure. The full WAL checkpoint moves
            // the deletions into the main file, and VACUUM then shrinks it. VACUUM cannot run
            // inside a transaction, hence the inTransaction check, which skips it when this call
            // was nested in an outer transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Double-checked lazy creation: the first caller builds the DAO under the lock on this
    // database, and later calls return the cached instance without locking. The three accessors
    // below work the same way and share that lock.
    @Override
    public StreamDao movieDao() {
        if (_streamDao != null) {
            return _streamDao;
        }
        synchronized (this) {
            if (_streamDao == null) {
                _streamDao = new StreamDaoImpl(this);
            }
            return _streamDao;
        }
    }

    @Override
    public VodDao seriesDao() {
        if (_vodDao != null) {
            return _vodDao;
        }
        synchronized (this) {
            if (_vodDao == null) {
                _vodDao = new VodDaoImpl(this);
            }
            return _vodDao;
        }
    }

    @Override
    public ProfileDao profileDao() {
        if (_profileDao != null) {
            return _profileDao;
        }
        synchronized (this) {
            if (_profileDao == null) {
                _profileDao = new ProfileDaoImpl(this);
            }
            return _profileDao;
        }
    }

    @Override
    public PlayerDao liveDao() {
        if (_playerDao != null) {
            return _playerDao;
        }
        synchronized (this) {
            if (_playerDao == null) {
                _playerDao = new PlayerDaoImpl(this);
            }
            return _playerDao;
        }
    }
}
