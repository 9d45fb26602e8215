/*
 * Maps LocalLiveCategory and LocalLiveStream to and from their two tables. The constructor builds
 * four statement adapters. Insert and update share one bind helper per entity, so both write the
 * columns at the same positions, and the update adds the identifier once more as its WHERE
 * parameter. Writes wrap an adapter call in begin, mark successful and end transaction steps,
 * inside a Single or Completable. Reads wrap queryCategories or queryStreams, the two
 * cursor-to-entity mappers, in RxRoom.createSingle. That method errors instead of emitting when
 * the callable returns null.
 */
package database;

import app.local.CustomLocalLiveCategory;
import app.local.LocalLiveCategory;
import app.local.LocalLiveCategoryWithLocalLiveStreams;
import app.local.LocalLiveStream;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for live_categories_table and live_streams_table, written by hand in the shape
 * of ProfileDaoImpl. Writes run in a transaction that commits only after the statements succeed;
 * queries run on subscription, on the subscriber's thread, and take every value as a bound
 * parameter. A stream belongs to the category whose identifier is its categoryId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDaoImpl implements PlayerDao {

    // Every adapter and query goes through this one database, and its transaction calls below nest
    // with those of the other DAOs.
    public final RoomDatabase database;

    // Each adapter compiles its statement once and reuses it across calls.
    public final EntityInsertionAdapter<LocalLiveCategory> categoryInsertAdapter;

    public final EntityDeletionOrUpdateAdapter<LocalLiveCategory> categoryUpdateAdapter;

    public final EntityInsertionAdapter<LocalLiveStream> streamInsertAdapter;

    public final EntityDeletionOrUpdateAdapter<LocalLiveStream> streamUpdateAdapter;

    public PlayerDaoImpl(final RoomDatabase database) {
        this.database = database;
        // nullif turns an identifier of 0 into NULL, so SQLite assigns a fresh one; a nonzero
        // identifier replaces the row that has it.
        this.categoryInsertAdapter = new EntityInsertionAdapter<LocalLiveCategory>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `live_categories_table` (`identifier`,`categoryId`,`categoryName`,`parentId`,`order`,`profileId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalLiveCategory entity) {
                bindCategory(statement, entity);
            }
        };
        // UPDATE OR ABORT makes a constraint failure throw. The calling write then never reaches
        // setTransactionSuccessful, so its transaction rolls back.
        this.categoryUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalLiveCategory>(database) {
            @Override
            public String createQuery() {
                // `identifier` is set to the same value it is matched on. Parameters 1 to 6 come
                // from bindCategory, and parameter 7 is the WHERE.
                return "UPDATE OR ABORT `live_categories_table` SET `identifier` = ?,`categoryId` = ?,`categoryName` = ?,`parentId` = ?,`order` = ?,`profileId` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalLiveCategory entity) {
                bindCategory(statement, entity);
                // For a category with identifier 12, 12 is bound at position 1 for the SET and
                // again at 7 for the WHERE, so the row keeps its key.
                statement.bindLong(7, entity.identifier);
            }
        };
        // The stream insert uses the same nullif rule as categories: 0 means a new row, and any
        // other value replaces the row with that identifier.
        this.streamInsertAdapter = new EntityInsertionAdapter<LocalLiveStream>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `live_streams_table` (`identifier`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`epgChannelId`,`addedAt`,`categoryIdServer`,`customSid`,`tvArchive`,`directSource`,`tvArchiveDuration`,`isFavourite`,`profileId`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalLiveStream entity) {
                bindStream(statement, entity);
            }
        };
        this.streamUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalLiveStream>(database) {
            @Override
            public String createQuery() {
                // There are 16 SET parameters from bindStream and one WHERE parameter, 17 in all.
                return "UPDATE OR ABORT `live_streams_table` SET `identifier` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`epgChannelId` = ?,`addedAt` = ?,`categoryIdServer` = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?,`isFavourite` = ?,`profileId` = ?,`categoryId` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalLiveStream entity) {
                bindStream(statement, entity);
                // Position 17 is the WHERE identifier, the same value bindStream already put at
                // position 1.
                statement.bindLong(17, entity.identifier);
            }
        };
    }

    // Positions follow the column lists of both category queries. Adding a column means changing
    // the insert string, the update string and this helper together.
    static void bindCategory(final SupportSQLiteStatement statement, final LocalLiveCategory entity) {
        statement.bindLong(1, entity.identifier);
        statement.bindLong(2, entity.categoryId);
        // categoryName is NOT NULL in the table, so the entity's name must be a string, even an
        // empty one.
        statement.bindString(3, entity.categoryName);
        statement.bindLong(4, entity.parentId);
        statement.bindLong(5, entity.order);
        statement.bindLong(6, entity.profileId);
    }

    // Positions 1 to 16 follow the column lists of both stream queries; the update's WHERE
    // parameter comes after them.
    static void bindStream(final SupportSQLiteStatement statement, final LocalLiveStream entity) {
        statement.bindLong(1, entity.identifier);
        statement.bindLong(2, entity.num);
        statement.bindString(3, entity.name);
        statement.bindString(4, entity.streamType);
        statement.bindLong(5, entity.streamId);
        statement.bindString(6, entity.streamIcon);
        statement.bindString(7, entity.epgChannelId);
        statement.bindLong(8, entity.addedAt);
        statement.bindLong(9, entity.categoryIdServer);
        statement.bindString(10, entity.customSid);
        statement.bindLong(11, entity.tvArchive);
        statement.bindString(12, entity.directSource);
        statement.bindLong(13, entity.tvArchiveDuration);
        // The flag is stored as 1 or 0; reads treat any nonzero value as true.
        statement.bindLong(14, entity.isFavourite ? 1 : 0);
        statement.bindLong(15, entity.profileId);
        // categoryId holds the local category identifier that the category queries and the count
        // join match on. categoryIdServer at position 9 is stored separately and is never matched.
        statement.bindLong(16, entity.categoryId);
    }

    // Emits the row ids in list order; the whole list is written or, on an error, none of it.
    @Override
    public Single<List<Long>> insertLiveCategories(final List<LocalLiveCategory> categories) {
        return Single.fromCallable(() -> {
            // A Room check that this blocking transaction is not being run from inside a coroutine
            // transaction.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // Each category is inserted in turn with the shared statement. With AUTOINCREMENT,
                // an identifier of 0 gets a value above any row id ever used: after rows up to 40
                // have existed, the next new row is 41, even if 40 was deleted.
                final List<Long> _result = categoryInsertAdapter.insertAndReturnIdsList(categories);
                // Marked successful only after every insert returned. An exception skips this
                // line, and endTransaction then rolls the whole list back.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Single<List<Long>> insertLiveStreams(final List<LocalLiveStream> liveStreams) {
        return Single.fromCallable(() -> {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // Same all-or-nothing insert as for categories, and row ids are emitted in list
                // order.
                final List<Long> _result = streamInsertAdapter.insertAndReturnIdsList(liveStreams);
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        });
    }

    // Emits the number of rows updated; 0 means no row had this identifier.
    @Override
    public Single<Integer> updateLiveStream(final LocalLiveStream liveStream) {
        return Single.fromCallable(() -> {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // handle returns the number of rows the update changed for this one stream.
                final int _result = streamUpdateAdapter.handle(liveStream);
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Completable saveLiveCategory(final LocalLiveCategory localLiveCategory) {
        // The callable's null return only signals completion. The update count is dropped, so a
        // category with an unknown identifier still completes without error.
        return Completable.fromCallable(() -> {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                categoryUpdateAdapter.handle(localLiveCategory);
                database.setTransactionSuccessful();
                return null;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Single<List<LocalLiveCategory>> getLocalLiveCategories(final long profileId) {
        // `order` is quoted because ORDER is an SQL keyword.
        return RxRoom.createSingle(() -> queryCategories("SELECT * FROM live_categories_table WHERE profileId = ? ORDER BY `order`", profileId));
    }

    // Categories without streams count 0, because of the LEFT JOIN.
    @Override
    public Single<List<CustomLocalLiveCategory>> getCustomLiveCategories(final long profileId) {
        // COUNT(s.identifier) skips the NULLs the LEFT JOIN produces. Streams are matched only by
        // categoryId = identifier, with no profile check on the stream side.
        final String _sql = "SELECT c.identifier AS identifier, c.categoryId AS categoryId, COUNT(s.identifier) AS livesCount, c.profileId AS profileId FROM live_categories_table AS c LEFT JOIN live_streams_table AS s ON s.categoryId = c.identifier WHERE c.profileId = ? GROUP BY c.identifier";
        return RxRoom.createSingle(() -> {
            // A pooled query with one parameter. release() in the finally block returns it to the
            // pool even when reading fails.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            _statement.bindLong(1, profileId);
            // false means the cursor is not copied into memory first, so it must be closed below.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                final int _cursorIndexOfLivesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "livesCount");
                final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                final List<CustomLocalLiveCategory> _result = new ArrayList<CustomLocalLiveCategory>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // The count is read as an int, and the identifiers and profile id as longs, in
                    // the constructor's argument order.
                    _result.add(new CustomLocalLiveCategory(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getInt(_cursorIndexOfLivesCount), _cursor.getLong(_cursorIndexOfProfileId)));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }

    // The category and its streams are read in one transaction, as Room does for a relation. An
    // unknown category ends in EmptyResultSetException.
    @Override
    public Single<LocalLiveCategoryWithLocalLiveStreams> getLiveCategoryWithStreams(final long categoryId, final long profileId) {
        return RxRoom.createSingle(() -> {
            // Both queries run in one transaction, so the category and its streams are read from
            // the same state of the database.
            database.beginTransaction();
            try {
                // The profile filter applies only to the category. Its streams are then found by
                // the category's identifier alone.
                final List<LocalLiveCategory> _categories = queryCategories("SELECT * FROM live_categories_table WHERE identifier = ? AND profileId = ?", categoryId, profileId);
                LocalLiveCategoryWithLocalLiveStreams _result = null;
                // When no category matches, _result stays null, and createSingle turns that into
                // EmptyResultSetException instead of emitting.
                if (!_categories.isEmpty()) {
                    final LocalLiveCategory _category = _categories.get(0);
                    _result = new LocalLiveCategoryWithLocalLiveStreams(_category, queryStreams("SELECT * FROM live_streams_table WHERE categoryId = ? ORDER BY num", _category.identifier));
                }
                // The read transaction is marked successful so that it ends normally.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Single<List<LocalLiveStream>> getLiveStreamsByProfile(final long profileId) {
        return RxRoom.createSingle(() -> queryStreams("SELECT * FROM live_streams_table WHERE profileId = ? ORDER BY num", profileId));
    }

    @Override
    public Single<List<LocalLiveStream>> getLiveStreamsByCategory(final long categoryId, final long profileId) {
        return RxRoom.createSingle(() -> queryStreams("SELECT * FROM live_streams_table WHERE categoryId = ? AND profileId = ? ORDER BY num", categoryId, profileId));
    }

    @Override
    public Single<List<LocalLiveStream>> getFavoriteLiveStreams(final long profileId) {
        // != 0 matches the 1 that bindStream stores for a favourite.
        return RxRoom.createSingle(() -> queryStreams("SELECT * FROM live_streams_table WHERE profileId = ? AND isFavourite != 0 ORDER BY num", profileId));
    }

    @Override
    public Single<List<LocalLiveStream>> getRecentLiveStreams(final long profileId) {
        // Streams with the same addedAt keep num order.
        return RxRoom.createSingle(() -> queryStreams("SELECT * FROM live_streams_table WHERE profileId = ? ORDER BY addedAt DESC, num", profileId));
    }

    /** Runs a category query now, on the calling thread, binding args to the ?s in order. */
    List<LocalLiveCategory> queryCategories(final String sql, final long... args) {
        // The ?s are numbered from 1. For example, ("... identifier = ? AND profileId = ?", 5, 2)
        // binds 5 to the first and 2 to the second.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            _statement.bindLong(i + 1, args[i]);
        }
        // This runs on whichever thread calls it, which inside the Singles above is the
        // subscriber's thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Throws if the SQL does not select a column with this name, so every category query
            // must return all six columns.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final List<LocalLiveCategory> _result = new ArrayList<LocalLiveCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Values are read in the constructor's argument order, which here matches the
                // table's column order.
                _result.add(new LocalLiveCategory(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getString(_cursorIndexOfCategoryName), _cursor.getInt(_cursorIndexOfParentId), _cursor.getInt(_cursorIndexOfOrder), _cursor.getLong(_cursorIndexOfProfileId)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Runs a stream query now, on the calling thread, binding args to the ?s in order. */
    List<LocalLiveStream> queryStreams(final String sql, final long... args) {
        // Binds args the same way queryCategories does, each ? in order from 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            _statement.bindLong(i + 1, args[i]);
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Every stream query must return all sixteen columns, or the first missing name throws
            // here.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
            final int _cursorIndexOfCategoryIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIdServer");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final List<LocalLiveStream> _result = new ArrayList<LocalLiveStream>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The stored favourite integer becomes a boolean, with any nonzero value read as
                // true.
                _result.add(new LocalLiveStream(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getInt(_cursorIndexOfNum), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfStreamType), _cursor.getLong(_cursorIndexOfStreamId), _cursor.getString(_cursorIndexOfStreamIcon), _cursor.getString(_cursorIndexOfEpgChannelId), _cursor.getLong(_cursorIndexOfAddedAt), _cursor.getInt(_cursorIndexOfCategoryIdServer), _cursor.getString(_cursorIndexOfCustomSid), _cursor.getInt(_cursorIndexOfTvArchive), _cursor.getString(_cursorIndexOfDirectSource), _cursor.getInt(_cursorIndexOfTvArchiveDuration), _cursor.getInt(_cursorIndexOfIsFavourite) != 0, _cursor.getLong(_cursorIndexOfProfileId), _cursor.getLong(_cursorIndexOfCategoryId)));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool on every path, even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
