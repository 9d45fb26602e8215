/*
 * Stores series categories and series rows per profile: four insert and update adapters plus a
 * delete adapter sit on one database, handleOne and insertAll run any of them inside a
 * transaction, and queryCategories and querySeries read SQL with long arguments into entity lists.
 * Public methods choose an adapter or a query and either execute it at once or wrap it in a Single
 * that runs on each subscription. Positions in bindCategory and bindSeries must line up with the
 * placeholders of the SQL strings that use them.
 */
package app.database;

import app.local.CustomLocalSeriesCategory;
import app.local.LocalSeriesCategory;
import app.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.local.SeriesStream2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for series_categories_table and series_streams_table, written by hand in the
 * shape of ProfileDaoImpl. Writes run in a transaction that commits only after the statements
 * succeed. Single-returning methods run on subscription; the others run at once on the calling
 * thread. A series belongs to the category whose identifier is its categoryId; its row also keeps
 * the favourite mark and the watch history (season, episode, position, length).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodDaoImpl implements VodDao {

    // The single database behind all writes, reads and transactions here.
    public final RoomDatabase database;

    // Category insert-or-replace, behind insertSeriesCategories and insertSeriesCategoryIds.
    public final EntityInsertionAdapter<LocalSeriesCategory> categoryInsertAdapter;

    // Category update keyed by identifier; behind updateSeriesCategory.
    public final EntityDeletionOrUpdateAdapter<LocalSeriesCategory> categoryUpdateAdapter;

    // Series insert-or-replace, shared by insertEpisodes and insertSeriesItems.
    public final EntityInsertionAdapter<SeriesStream2> seriesInsertAdapter;

    // Full-row series update keyed by id; behind updateSeriesStream, and since the favourite and
    // watch columns are in its SET list, it saves those on an existing row.
    public final EntityDeletionOrUpdateAdapter<SeriesStream2> seriesUpdateAdapter;

    // Removes a series row by id; used by deleteSeries.
    public final EntityDeletionOrUpdateAdapter<SeriesStream2> seriesDeleteAdapter;

    public VodDaoImpl(final RoomDatabase database) {
        this.database = database;
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh one; a nonzero id replaces
        // the row that has it.
        this.categoryInsertAdapter = new EntityInsertionAdapter<LocalSeriesCategory>(database) {
            @Override
            public String createQuery() {
                // bindCategory fills these five placeholders in column order, the first through
                // nullif.
                return "INSERT OR REPLACE INTO `series_categories_table` (`identifier`,`categoryId`,`categoryName`,`parentId`,`profileId`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalSeriesCategory entity) {
                bindCategory(statement, entity);
            }
        };
        this.categoryUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalSeriesCategory>(database) {
            @Override
            public String createQuery() {
                // Under OR ABORT a constraint failure throws out of handleOne before success is
                // marked, so nothing is written.
                return "UPDATE OR ABORT `series_categories_table` SET `identifier` = ?,`categoryId` = ?,`categoryName` = ?,`parentId` = ?,`profileId` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalSeriesCategory entity) {
                bindCategory(statement, entity);
                // Index 6 is the WHERE identifier, bound after the five SET values; SET writes the
                // same identifier back, so the row keeps its key.
                statement.bindLong(6, entity.identifier);
            }
        };
        this.seriesInsertAdapter = new EntityInsertionAdapter<SeriesStream2>(database) {
            @Override
            public String createQuery() {
                // Sixteen columns in the order bindSeries binds them, id first and profileId last.
                return "INSERT OR REPLACE INTO `series_streams_table` (`id`,`num`,`name`,`serverId`,`cover`,`detail`,`rating`,`added`,`categoryId`,`favourite`,`favouriteTime`,`season`,`episode`,`position`,`length`,`profileId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SeriesStream2 entity) {
                bindSeries(statement, entity);
            }
        };
        this.seriesUpdateAdapter = new EntityDeletionOrUpdateAdapter<SeriesStream2>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `series_streams_table` SET `id` = ?,`num` = ?,`name` = ?,`serverId` = ?,`cover` = ?,`detail` = ?,`rating` = ?,`added` = ?,`categoryId` = ?,`favourite` = ?,`favouriteTime` = ?,`season` = ?,`episode` = ?,`position` = ?,`length` = ?,`profileId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SeriesStream2 entity) {
                bindSeries(statement, entity);
                // Position 17 is the WHERE id; left unbound it would compare id with NULL and
                // change no row.
                statement.bindLong(17, entity.id);
            }
        };
        // Deletes match on id alone.
        this.seriesDeleteAdapter = new EntityDeletionOrUpdateAdapter<SeriesStream2>(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the other fields of the passed object are ignored; an
                // id that no row has deletes nothing and handleOne returns 0.
                return "DELETE FROM `series_streams_table` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SeriesStream2 entity) {
                statement.bindLong(1, entity.id);
            }
        };
    }

    // Fills positions 1 to 5 for both the insert and the update of series categories, in the
    // column order of both SQL strings.
    static void bindCategory(final SupportSQLiteStatement statement, final LocalSeriesCategory entity) {
        statement.bindLong(1, entity.identifier);
        statement.bindLong(2, entity.categoryId);
        statement.bindString(3, entity.categoryName);
        statement.bindLong(4, entity.parentId);
        statement.bindLong(5, entity.profileId);
    }

    // Positions 1 to 16 match the series insert and update column lists; the update adds id again
    // at 17.
    static void bindSeries(final SupportSQLiteStatement statement, final SeriesStream2 entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.num);
        statement.bindString(3, entity.name);
        statement.bindLong(4, entity.serverId);
        statement.bindString(5, entity.cover);
        statement.bindString(6, entity.detail);
        statement.bindString(7, entity.rating);
        statement.bindString(8, entity.added);
        statement.bindLong(9, entity.categoryId);
        // Stored as 1 or 0 and read back in querySeries with != 0.
        statement.bindLong(10, entity.favourite ? 1 : 0);
        statement.bindLong(11, entity.favouriteTime);
        // Season and episode are single numbers beside position and length, so one row remembers
        // one place in the series.
        statement.bindLong(12, entity.season);
        statement.bindLong(13, entity.episode);
        statement.bindLong(14, entity.position);
        statement.bindLong(15, entity.length);
        statement.bindLong(16, entity.profileId);
    }

    /** Inserts the list in one transaction and returns the row ids in list order. */
    <T> List<Long> insertAll(final EntityInsertionAdapter<T> adapter, final List<T> rows) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One statement per row; e.g. series with ids 0 and 12 give [the fresh id, 12], and a
            // throw part-way rolls all of them back.
            final List<Long> _result = adapter.insertAndReturnIdsList(rows);
            // Reached only when every row went in; without this mark endTransaction rolls back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /** Updates or deletes one row in a transaction; returns 0 when no row has its id. */
    <T> int handleOne(final EntityDeletionOrUpdateAdapter<T> adapter, final T row) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The same path serves the update and the delete adapters; a throw skips the success
            // mark below, so endTransaction rolls back.
            final int _result = adapter.handle(row);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path, ending the transaction opened above.
            database.endTransaction();
        }
    }

    // Deferred: nothing is inserted until subscription, and each subscription inserts again.
    @Override
    public Single<List<Long>> insertEpisodes(final List<SeriesStream2> vodPage) {
        return Single.fromCallable(() -> insertAll(seriesInsertAdapter, vodPage));
    }

    // The immediate twin of insertEpisodes, on the same adapter and transaction path.
    @Override
    public List<Long> insertSeriesItems(final List<SeriesStream2> seriesStreams) {
        return insertAll(seriesInsertAdapter, seriesStreams);
    }

    // Emits 1 when the series row exists and 0 when it does not; a caller sees that nothing
    // changed only through the count.
    @Override
    public Single<Integer> updateSeriesStream(final SeriesStream2 seriesStream) {
        return Single.fromCallable(() -> handleOne(seriesUpdateAdapter, seriesStream));
    }

    // Deferred delete by id; emits the number of rows removed.
    @Override
    public Single<Integer> deleteSeries(final SeriesStream2 seriesStream) {
        return Single.fromCallable(() -> handleOne(seriesDeleteAdapter, seriesStream));
    }

    // Deferred category insert; emits identifiers in list order.
    @Override
    public Single<List<Long>> insertSeriesCategories(final List<LocalSeriesCategory> categories) {
        return Single.fromCallable(() -> insertAll(categoryInsertAdapter, categories));
    }

    // Immediate twin of insertSeriesCategories.
    @Override
    public List<Long> insertSeriesCategoryIds(final List<LocalSeriesCategory> categories) {
        return insertAll(categoryInsertAdapter, categories);
    }

    // Runs now; the count shows whether the identifier existed.
    @Override
    public int updateSeriesCategory(final LocalSeriesCategory category) {
        return handleOne(categoryUpdateAdapter, category);
    }

    // A Single over getSeriesCategoryList; no categories means an empty list is emitted, not an
    // error.
    @Override
    public Single<List<LocalSeriesCategory>> getLocalSeriesCategories(final long profileId) {
        return RxRoom.createSingle(() -> getSeriesCategoryList(profileId));
    }

    // Sorted by the local identifier.
    @Override
    public List<LocalSeriesCategory> getSeriesCategoryList(final long profileId) {
        return queryCategories("SELECT * FROM series_categories_table WHERE profileId = ? ORDER BY identifier", profileId);
    }

    // Categories without series count 0, because of the LEFT JOIN.
    @Override
    public Single<List<CustomLocalSeriesCategory>> getCustomSeriesCategories(final long profileId) {
        // Series are joined by the category's local identifier with no profile filter on the
        // series side, and there is no ORDER BY.
        final String _sql = "SELECT c.identifier AS identifier, c.categoryId AS categoryId, c.profileId AS profileId, COUNT(s.id) AS seriesCount FROM series_categories_table AS c LEFT JOIN series_streams_table AS s ON s.categoryId = c.identifier WHERE c.profileId = ? GROUP BY c.identifier";
        return RxRoom.createSingle(() -> {
            // Acquired per subscription and released in finally, so repeated subscriptions never
            // share a statement.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            _statement.bindLong(1, profileId);
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                // Found by the alias seriesCount; the alias in the SQL and this name must change
                // together.
                final int _cursorIndexOfSeriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesCount");
                final List<CustomLocalSeriesCategory> _result = new ArrayList<CustomLocalSeriesCategory>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new CustomLocalSeriesCategory(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getLong(_cursorIndexOfCategoryId), _cursor.getLong(_cursorIndexOfProfileId), _cursor.getInt(_cursorIndexOfSeriesCount)));
                }
                return _result;
            } finally {
                // Closed and released on every path, even when a column lookup throws.
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<SeriesStream2>> getAllSeriesStreams(final long profileId) {
        // Every series of the profile, across categories, ordered by num.
        return RxRoom.createSingle(() -> querySeries("SELECT * FROM series_streams_table WHERE profileId = ? ORDER BY num", profileId));
    }

    @Override
    public Single<List<SeriesStream2>> getFavouriteSeriesStreams(final long profileId) {
        // favourite != 0 matches the 1 bindSeries writes; favouriteTime DESC puts the newest mark
        // first.
        return RxRoom.createSingle(() -> querySeries("SELECT * FROM series_streams_table WHERE profileId = ? AND favourite != 0 ORDER BY favouriteTime DESC", profileId));
    }

    @Override
    public List<SeriesStream2> getSeriesList(final long categoryId) {
        // Keyed by a category's local identifier and not filtered by profile.
        return querySeries("SELECT * FROM series_streams_table WHERE categoryId = ? ORDER BY num", categoryId);
    }

    // The saved row of one series with its watch history; a missing one ends in
    // EmptyResultSetException.
    @Override
    public Single<SeriesStream2> getSeriesEpisode(final long profileId, final long id) {
        return RxRoom.createSingle(() -> {
            // Looks up by profile and id together; the first row, if any, is the answer.
            final List<SeriesStream2> _rows = querySeries("SELECT * FROM series_streams_table WHERE profileId = ? AND id = ?", profileId, id);
            return _rows.isEmpty() ? null : _rows.get(0);
        });
    }

    // The category and its series are read in one transaction, as Room does for a relation. An
    // unknown category ends in EmptyResultSetException.
    @Override
    public Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(final long profileId, final long categoryId) {
        return RxRoom.createSingle(() -> {
            database.beginTransaction();
            try {
                final List<LocalSeriesCategory> _categories = queryCategories("SELECT * FROM series_categories_table WHERE identifier = ? AND profileId = ?", categoryId, profileId);
                LocalSeriesCategoryWithLocalSeriesStreams _result = null;
                if (!_categories.isEmpty()) {
                    final LocalSeriesCategory _category = _categories.get(0);
                    // getSeriesList runs inside the open transaction on this thread, with the
                    // found category's identifier.
                    _result = new LocalSeriesCategoryWithLocalSeriesStreams(_category, getSeriesList(_category.identifier));
                }
                // Committed even when no category matched, since nothing was written.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        });
    }

    /** Runs a category query now, on the calling thread, binding args to the ?s in order. */
    List<LocalSeriesCategory> queryCategories(final String sql, final long... args) {
        // The statement holds exactly args.length parameters, so pass one value per ?.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // 1-based binding: args (7, 2) put 7 in the first ? and 2 in the second, which for the
            // category lookup means identifier 7 and profile 2.
            _statement.bindLong(i + 1, args[i]);
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indices are resolved once by name, so SELECT * works whatever the column order; a
            // missing column throws before any row is read.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final List<LocalSeriesCategory> _result = new ArrayList<LocalSeriesCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // categoryId and parentId are read as int, the two keys as long.
                _result.add(new LocalSeriesCategory(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getString(_cursorIndexOfCategoryName), _cursor.getInt(_cursorIndexOfParentId), _cursor.getLong(_cursorIndexOfProfileId)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Runs a series query now, on the calling thread, binding args to the ?s in order. */
    List<SeriesStream2> querySeries(final String sql, final long... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            _statement.bindLong(i + 1, args[i]);
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Sixteen indices fetched once per query, ahead of the row loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfFavouriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteTime");
            final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
            final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final List<SeriesStream2> _result = new ArrayList<SeriesStream2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The favourite column turns back into a boolean with != 0; season and episode
                // come back as int, position and length as long.
                _result.add(new SeriesStream2(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfNum), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfServerId), _cursor.getString(_cursorIndexOfCover), _cursor.getString(_cursorIndexOfDetail), _cursor.getString(_cursorIndexOfRating), _cursor.getString(_cursorIndexOfAdded), _cursor.getLong(_cursorIndexOfCategoryId), _cursor.getInt(_cursorIndexOfFavourite) != 0, _cursor.getLong(_cursorIndexOfFavouriteTime), _cursor.getInt(_cursorIndexOfSeason), _cursor.getInt(_cursorIndexOfEpisode), _cursor.getLong(_cursorIndexOfPosition), _cursor.getLong(_cursorIndexOfLength), _cursor.getLong(_cursorIndexOfProfileId)));
            }
            return _result;
        } finally {
            // Runs whether the loop finished or threw, closing the cursor and returning the
            // statement to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
