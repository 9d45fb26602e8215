/*
 * Maps two Room tables to and from LocalMovieCategory and LocalMovie objects through hand-built
 * insert and update adapters and cursor readers. The constructor builds four adapters around one
 * database; insertAll and updateOne wrap each write in a transaction, and queryCategories and
 * queryMovies turn any SQL with long arguments into entity lists. Public methods pick an adapter
 * or SQL and either run it now or defer it into an RxJava Single, which does nothing until
 * subscribed. The bind helpers must keep the placeholder order of the SQL strings that use them.
 */
package app.database;

import app.local.CustomLocalMoviesCategory;
import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.local.LocalMovieCategoryWithLocalMovies;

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
 * Room data access for movie_categories_table and movies_table, written by hand in the shape of
 * ProfileDaoImpl. Writes run in a transaction that commits only after the statements succeed.
 * Single-returning methods run on subscription; the others run at once on the calling thread. A
 * movie belongs to the category whose identifier is its categoryId. Favourites are the movies
 * marked isFavourite, newest mark first. The history is the movies played since they were stored,
 * last played first: the player stamps updatedAt with the time, and writing 0 there takes a movie
 * off the history, so it counts while updatedAt is later than createdAt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamDaoImpl implements StreamDao {

    // Every adapter, transaction and query below runs against this one database.
    public final RoomDatabase database;

    // Insert-or-replace for categories, behind getCategoryIds and insertCategories.
    public final EntityInsertionAdapter<LocalMovieCategory> categoryInsertAdapter;

    // Updates the category row found by its identifier; behind updateCategory.
    public final EntityDeletionOrUpdateAdapter<LocalMovieCategory> categoryUpdateAdapter;

    // Insert-or-replace for movies, behind insertMovies and getStreamIds.
    public final EntityInsertionAdapter<LocalMovie> movieInsertAdapter;

    // Rewrites every movie column of the row matched on identifier; behind updateMovie.
    public final EntityDeletionOrUpdateAdapter<LocalMovie> movieUpdateAdapter;

    public StreamDaoImpl(final RoomDatabase database) {
        this.database = database;
        // nullif turns an identifier of 0 into NULL, so SQLite assigns a fresh one; a nonzero
        // identifier replaces the row that has it.
        this.categoryInsertAdapter = new EntityInsertionAdapter<LocalMovieCategory>(database) {
            @Override
            public String createQuery() {
                // Five columns and five placeholders, filled in this order by bindCategory; only
                // the first goes through nullif.
                return "INSERT OR REPLACE INTO `movie_categories_table` (`identifier`,`categoryId`,`categoryName`,`parentId`,`profileId`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalMovieCategory entity) {
                bindCategory(statement, entity);
            }
        };
        this.categoryUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalMovieCategory>(database) {
            @Override
            public String createQuery() {
                // Six placeholders: five SET values from bindCategory and the WHERE identifier;
                // SET writes the same identifier back, so the row keeps its key.
                return "UPDATE OR ABORT `movie_categories_table` SET `identifier` = ?,`categoryId` = ?,`categoryName` = ?,`parentId` = ?,`profileId` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalMovieCategory entity) {
                bindCategory(statement, entity);
                // Placeholder 6 is the WHERE clause; left unbound it would be NULL and the update
                // would match no row.
                statement.bindLong(6, entity.identifier);
            }
        };
        this.movieInsertAdapter = new EntityInsertionAdapter<LocalMovie>(database) {
            @Override
            public String createQuery() {
                // Eighteen columns and placeholders, bound in exactly this order by bindMovie.
                return "INSERT OR REPLACE INTO `movies_table` (`identifier`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`rating`,`rating5Based`,`addedAt`,`categoryIdServer`,`containerExtension`,`isFavourite`,`isFavouriteAt`,`currentProgress`,`profileId`,`categoryId`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalMovie entity) {
                bindMovie(statement, entity);
            }
        };
        this.movieUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalMovie>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `movies_table` SET `identifier` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`rating` = ?,`rating5Based` = ?,`addedAt` = ?,`categoryIdServer` = ?,`containerExtension` = ?,`isFavourite` = ?,`isFavouriteAt` = ?,`currentProgress` = ?,`profileId` = ?,`categoryId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `identifier` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalMovie entity) {
                bindMovie(statement, entity);
                // Position 19 is the WHERE identifier, after the 18 SET values from bindMovie; the
                // row is found by the key it already has.
                statement.bindLong(19, entity.identifier);
            }
        };
    }

    // Fills positions 1 to 5 of both category statements; insert and update share it, so a column
    // change must be made here and in both SQL strings.
    static void bindCategory(final SupportSQLiteStatement statement, final LocalMovieCategory entity) {
        statement.bindLong(1, entity.identifier);
        statement.bindLong(2, entity.categoryId);
        statement.bindString(3, entity.categoryName);
        statement.bindLong(4, entity.parentId);
        statement.bindLong(5, entity.profileId);
    }

    // Shared by the movie insert and update; positions follow the column list of both statements,
    // 1 for identifier through 18 for updatedAt.
    static void bindMovie(final SupportSQLiteStatement statement, final LocalMovie entity) {
        statement.bindLong(1, entity.identifier);
        statement.bindLong(2, entity.num);
        statement.bindString(3, entity.name);
        statement.bindString(4, entity.streamType);
        statement.bindLong(5, entity.streamId);
        statement.bindString(6, entity.streamIcon);
        statement.bindString(7, entity.rating);
        statement.bindString(8, entity.rating5Based);
        statement.bindLong(9, entity.addedAt);
        statement.bindLong(10, entity.categoryIdServer);
        statement.bindString(11, entity.containerExtension);
        // SQLite has no boolean type, so the flag is stored as 1 or 0; queryMovies reads it back
        // with != 0.
        statement.bindLong(12, entity.isFavourite ? 1 : 0);
        statement.bindLong(13, entity.isFavouriteAt);
        statement.bindLong(14, entity.currentProgress);
        statement.bindLong(15, entity.profileId);
        statement.bindLong(16, entity.categoryId);
        statement.bindLong(17, entity.createdAt);
        // updatedAt is the value getRecentMovies compares with createdAt.
        statement.bindLong(18, entity.updatedAt);
    }

    /** Inserts the list in one transaction and returns the row ids in list order. */
    <T> List<Long> insertAll(final EntityInsertionAdapter<T> adapter, final List<T> rows) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One statement per row; e.g. movies with identifiers 0 and 7 give [the fresh id, 7].
            // If any row throws, the mark below is skipped and every row is rolled back.
            final List<Long> _result = adapter.insertAndReturnIdsList(rows);
            // Reached only after every row went in; ending the transaction without this mark rolls
            // it back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, committing or rolling back, even when an insert throws.
            database.endTransaction();
        }
    }

    /** Updates one row in a transaction; returns 0 when no row has its identifier. */
    <T> int updateOne(final EntityDeletionOrUpdateAdapter<T> adapter, final T row) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A count of 0 is returned as is, not raised as an error; a constraint failure under
            // ABORT throws instead and rolls back.
            final int _result = adapter.handle(row);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Deferred: the update runs on the subscribing thread, again on each subscription, and emits
    // the changed-row count.
    @Override
    public Single<Integer> updateMovie(final LocalMovie movie) {
        return Single.fromCallable(() -> updateOne(movieUpdateAdapter, movie));
    }

    // Deferred form of getStreamIds: inserts on subscription and emits the row ids in list order.
    @Override
    public Single<List<Long>> insertMovies(final List<LocalMovie> movies) {
        return Single.fromCallable(() -> insertAll(movieInsertAdapter, movies));
    }

    // Shares movieInsertAdapter and insertAll with insertMovies; only the timing differs.
    @Override
    public List<Long> getStreamIds(final List<LocalMovie> streams) {
        return insertAll(movieInsertAdapter, streams);
    }

    // Runs now; the count tells the caller whether the category row existed (1) or not (0).
    @Override
    public int updateCategory(final LocalMovieCategory category) {
        return updateOne(categoryUpdateAdapter, category);
    }

    // Inserts or replaces the categories now and returns their identifiers in list order, the same
    // write insertCategories defers.
    @Override
    public List<Long> getCategoryIds(final List<LocalMovieCategory> categories) {
        return insertAll(categoryInsertAdapter, categories);
    }

    @Override
    public Single<List<Long>> insertCategories(final List<LocalMovieCategory> categories) {
        return Single.fromCallable(() -> insertAll(categoryInsertAdapter, categories));
    }

    // Wraps getCategories in a Single; a profile with no categories emits an empty list, not an
    // error.
    @Override
    public Single<List<LocalMovieCategory>> getMovieCategories(final long profileId) {
        return RxRoom.createSingle(() -> getCategories(profileId));
    }

    // Ordered by local identifier, not by the panel's categoryId or by name.
    @Override
    public List<LocalMovieCategory> getCategories(final long profileId) {
        return queryCategories("SELECT * FROM movie_categories_table WHERE profileId = ? ORDER BY identifier", profileId);
    }

    // Categories without movies count 0, because of the LEFT JOIN.
    @Override
    public Single<List<CustomLocalMoviesCategory>> getCustomMoviesCategories(final long profileId) {
        // The join key is the category's local identifier; movies are not filtered by profile, and
        // the rows come with no ORDER BY.
        final String _sql = "SELECT c.identifier AS identifier, c.categoryId AS categoryId, COUNT(m.identifier) AS moviesCount, c.profileId AS profileId FROM movie_categories_table AS c LEFT JOIN movies_table AS m ON m.categoryId = c.identifier WHERE c.profileId = ? GROUP BY c.identifier";
        return RxRoom.createSingle(() -> {
            // Acquired inside the callable, so each subscription gets its own statement and
            // releases it in finally.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            _statement.bindLong(1, profileId);
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                // Columns are found by their SQL aliases, once, before the loop.
                final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                final int _cursorIndexOfMoviesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moviesCount");
                final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                // Sized by the row count so the list does not need to grow.
                final List<CustomLocalMoviesCategory> _result = new ArrayList<CustomLocalMoviesCategory>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new CustomLocalMoviesCategory(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getInt(_cursorIndexOfMoviesCount), _cursor.getLong(_cursorIndexOfProfileId)));
                }
                return _result;
            } finally {
                // The cursor is closed and the statement returned to Room's pool on every path,
                // including a column lookup that throws.
                _cursor.close();
                _statement.release();
            }
        });
    }

    // The saved row of one movie; a missing one ends in EmptyResultSetException.
    @Override
    public Single<LocalMovie> getStreamByIdAndCategory(final long profileId, final long identifier) {
        return RxRoom.createSingle(() -> {
            // Filters on profile and identifier only; the first matching row, if any, is the
            // answer.
            final List<LocalMovie> _rows = queryMovies("SELECT * FROM movies_table WHERE profileId = ? AND identifier = ?", profileId, identifier);
            return _rows.isEmpty() ? null : _rows.get(0);
        });
    }

    @Override
    public Single<List<LocalMovie>> getMovies(final long profileId) {
        // All movies of a profile across every category, ordered by num.
        return RxRoom.createSingle(() -> queryMovies("SELECT * FROM movies_table WHERE profileId = ? ORDER BY num", profileId));
    }

    @Override
    public List<LocalMovie> getMovieList(final long categoryId) {
        // Matches movies whose categoryId equals a category's local identifier, with no profile
        // filter; getMovieCategoryWithMovies passes the identifier, not the panel's category id.
        return queryMovies("SELECT * FROM movies_table WHERE categoryId = ? ORDER BY num", categoryId);
    }

    // The category and its movies are read in one transaction, as Room does for a relation. An
    // unknown category ends in EmptyResultSetException.
    @Override
    public Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(final long categoryId, final long profileId) {
        return RxRoom.createSingle(() -> {
            database.beginTransaction();
            try {
                final List<LocalMovieCategory> _categories = queryCategories("SELECT * FROM movie_categories_table WHERE identifier = ? AND profileId = ?", categoryId, profileId);
                LocalMovieCategoryWithLocalMovies _result = null;
                if (!_categories.isEmpty()) {
                    final LocalMovieCategory _category = _categories.get(0);
                    // getMovieList runs on this same thread inside the open transaction, keyed by
                    // the found row's identifier.
                    _result = new LocalMovieCategoryWithLocalMovies(_category, getMovieList(_category.identifier));
                }
                // Committed even when nothing was found; only reads happened, so this just ends
                // the transaction normally.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Single<List<LocalMovie>> getFavoriteMovies(final long profileId) {
        // Tests != 0 to match the 1 that bindMovie writes for true.
        return RxRoom.createSingle(() -> queryMovies("SELECT * FROM movies_table WHERE profileId = ? AND isFavourite != 0 ORDER BY isFavouriteAt DESC", profileId));
    }

    @Override
    public Single<List<LocalMovie>> getRecentMovies(final long profileId) {
        // Example: createdAt 1000 with updatedAt 0 leaves a movie out; updatedAt 5000 puts it in,
        // ahead of one with 3000.
        return RxRoom.createSingle(() -> queryMovies("SELECT * FROM movies_table WHERE profileId = ? AND updatedAt > createdAt ORDER BY updatedAt DESC", profileId));
    }

    /** Runs a category query now, on the calling thread, binding args to the ?s in order. */
    List<LocalMovieCategory> queryCategories(final String sql, final long... args) {
        // The statement is sized from args.length, so there must be exactly one value per ? in
        // sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // SQL parameters are 1-based; e.g. args (4, 9) bind 4 to the first ? and 9 to the
            // second.
            _statement.bindLong(i + 1, args[i]);
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Looked up by name, so SELECT * works whatever the column order; a missing column
            // throws before any row is read.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final List<LocalMovieCategory> _result = new ArrayList<LocalMovieCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // categoryId and parentId are read as int, identifier and profileId as long.
                _result.add(new LocalMovieCategory(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getString(_cursorIndexOfCategoryName), _cursor.getInt(_cursorIndexOfParentId), _cursor.getLong(_cursorIndexOfProfileId)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Runs a movie query now, on the calling thread, binding args to the ?s in order. */
    List<LocalMovie> queryMovies(final String sql, final long... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            _statement.bindLong(i + 1, args[i]);
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The 18 indices are resolved once per query, ahead of the row loop.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5Based");
            final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
            final int _cursorIndexOfCategoryIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIdServer");
            final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            final int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavouriteAt");
            final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final List<LocalMovie> _result = new ArrayList<LocalMovie>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor receives the columns in table order, identifier first and
                // updatedAt last.
                _result.add(new LocalMovie(_cursor.getLong(_cursorIndexOfIdentifier), _cursor.getInt(_cursorIndexOfNum), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfStreamType), _cursor.getLong(_cursorIndexOfStreamId), _cursor.getString(_cursorIndexOfStreamIcon), _cursor.getString(_cursorIndexOfRating), _cursor.getString(_cursorIndexOfRating5Based), _cursor.getLong(_cursorIndexOfAddedAt), _cursor.getInt(_cursorIndexOfCategoryIdServer), _cursor.getString(_cursorIndexOfContainerExtension), _cursor.getInt(_cursorIndexOfIsFavourite) != 0, _cursor.getLong(_cursorIndexOfIsFavouriteAt), _cursor.getLong(_cursorIndexOfCurrentProgress), _cursor.getLong(_cursorIndexOfProfileId), _cursor.getLong(_cursorIndexOfCategoryId), _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfUpdatedAt)));
            }
            return _result;
        } finally {
            // Runs even when a read throws, so the cursor is never left open and the statement
            // goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
