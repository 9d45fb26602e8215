/*
 * Implements ProfileDao on profiles_table with Room statement adapters and Rx Singles. The
 * constructor builds one adapter each for insert, delete and update. The three write methods run
 * their adapter inside a transaction, and the two reads map cursor rows to Profile objects column
 * by column. Each method returns a Single that does its work only when subscribed, and again on
 * each new subscription. All paths go through the one RoomDatabase passed to the constructor.
 */
package app.database;

import app.local.Profile;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl implements ProfileDao {

    // Shared by all three adapters and both queries; every transaction and cursor below is opened
    // on it.
    public final RoomDatabase database;

    // Built once in the constructor and reused by each insertProfile call.
    public final EntityInsertionAdapter<Profile> profileInsertAdapter;

    // Matches rows by id alone, so the other Profile fields have no effect on which row is
    // removed.
    public final EntityDeletionOrUpdateAdapter<Profile> profileDeleteAdapter;

    // Matches the target row by id; used by updateProfile.
    public final EntityDeletionOrUpdateAdapter<Profile> profileUpdateAdapter;

    // Each adapter pairs an SQL string with a bind method whose parameter indexes follow the
    // column order in that string, so adding or reordering a Profile column means changing the
    // insert and update SQL, both bind methods and both cursor mappings together.
    public ProfileDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.profileInsertAdapter = new EntityInsertionAdapter<Profile>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, leaving the database to pick the id,
                // while any other id is kept; e.g. id 0 inserts a new row, and id 5 with OR
                // REPLACE overwrites an existing row 5 instead of failing.
                return "INSERT OR REPLACE INTO `profiles_table` (`id`,`profile_name`,`username`,`password`,`url`,`created_at`,`updated_at`,`app_password`,`is_control_parental_activated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Profile entity) {
                // The raw id is bound here even when it is 0, because the nullif in the SQL does
                // the conversion.
                statement.bindLong(1, entity.id);
                // Each nullable string column is bound with bindNull when the field is null
                // instead of going through bindString.
                if (entity.profileName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.profileName);
                }
                if (entity.username == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.username);
                }
                if (entity.password == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.password);
                }
                if (entity.url == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.url);
                }
                // createdAt and updatedAt are primitive longs, so they are always bound as
                // integers and never as NULL.
                statement.bindLong(6, entity.createdAt);
                statement.bindLong(7, entity.updatedAt);
                if (entity.appPassword == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.appPassword);
                }
                // The boolean is stored as 1 or 0; the reads turn it back with a != 0 test, so any
                // nonzero value reads as true.
                final int _tmp = entity.isControlParentalActivated ? 1 : 0;
                statement.bindLong(9, _tmp);
            }
        };
        this.profileDeleteAdapter = new EntityDeletionOrUpdateAdapter<Profile>(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, matching the single parameter in this statement.
                return "DELETE FROM `profiles_table` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Profile entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.profileUpdateAdapter = new EntityDeletionOrUpdateAdapter<Profile>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort this one statement and throw, which
                // reaches the subscriber as an error.
                return "UPDATE OR ABORT `profiles_table` SET `id` = ?,`profile_name` = ?,`username` = ?,`password` = ?,`url` = ?,`created_at` = ?,`updated_at` = ?,`app_password` = ?,`is_control_parental_activated` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Profile entity) {
                // Parameter 1 sets id to the entity's own id and parameter 10 selects by that same
                // id, so an update never moves a row to a new id; e.g. a Profile with id 7
                // rewrites row 7 and leaves its id at 7.
                statement.bindLong(1, entity.id);
                if (entity.profileName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.profileName);
                }
                if (entity.username == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.username);
                }
                if (entity.password == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.password);
                }
                if (entity.url == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.url);
                }
                statement.bindLong(6, entity.createdAt);
                statement.bindLong(7, entity.updatedAt);
                if (entity.appPassword == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.appPassword);
                }
                final int _tmp = entity.isControlParentalActivated ? 1 : 0;
                statement.bindLong(9, _tmp);
                // If no row has this id, nothing changes and handle returns 0 rather than
                // throwing.
                statement.bindLong(10, entity.id);
            }
        };
    }

    @Override
    public Single<Long> insertProfile(final Profile profile) {
        // SingleFromCallable waits for a subscription and runs on the subscribing thread unless a
        // scheduler is applied; subscribing twice inserts twice.
        return new SingleFromCallable<Long>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.assertNotSuspendingTransaction();
                // setTransactionSuccessful is reached only if the insert returns; if it throws,
                // endTransaction in finally closes the transaction without marking it successful,
                // so the write is rolled back and the exception goes to the subscriber.
                database.beginTransaction();
                try {
                    // The returned value is the row id of the inserted row, which for id 0 is the
                    // id the database chose.
                    final Long _result = profileInsertAdapter.insertAndReturnId(profile);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> deleteProfile(final Profile profile) {
        return new SingleFromCallable<Integer>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // result starts at 0 and gets the number of rows handle removed, so 0 means no row
                // had this profile's id.
                int result = 0;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    result += profileDeleteAdapter.handle(profile);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> updateProfile(final Profile profile) {
        return new SingleFromCallable<Integer>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int result = 0;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // handle returns how many rows the UPDATE changed; 0 means the id was not
                    // found, 1 that the row was rewritten.
                    result += profileUpdateAdapter.handle(profile);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<Profile>> getAllProfiles() {
        // Rows come back with the largest created_at first.
        final String _sql = "SELECT * FROM profiles_table ORDER BY created_at DESC";
        // The pooled statement is acquired with 0 arguments when getAllProfiles is called, not
        // when the Single is subscribed, and is handed back only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs this callable for each subscription, reusing the same statement each
        // time.
        return RxRoom.createSingle(new Callable<List<Profile>>() {
            @Override
            public List<Profile> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are found by name once per query; getColumnIndexOrThrow
                    // throws if a column is missing, which fails the Single.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "app_password");
                    final int _cursorIndexOfIsControlParentalActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_control_parental_activated");
                    // The list is sized from the row count; an empty table yields an empty list,
                    // not an error.
                    final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Profile _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpProfileName;
                        // Each text column is checked with isNull first so that SQL NULL becomes a
                        // Java null.
                        if (_cursor.isNull(_cursorIndexOfProfileName)) {
                            _tmpProfileName = null;
                        } else {
                            _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpAppPassword;
                        if (_cursor.isNull(_cursorIndexOfAppPassword)) {
                            _tmpAppPassword = null;
                        } else {
                            _tmpAppPassword = _cursor.getString(_cursorIndexOfAppPassword);
                        }
                        final boolean _tmpIsControlParentalActivated;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsControlParentalActivated);
                        _tmpIsControlParentalActivated = _tmp != 0;
                        // Values must be passed in the order of the Profile constructor's
                        // parameters, which matches the column order used in the insert SQL.
                        _item = new Profile(_tmpId,_tmpProfileName,_tmpUsername,_tmpPassword,_tmpUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAppPassword,_tmpIsControlParentalActivated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a failed mapping does not leave it open.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // finalize runs only when the callable is garbage collected, so the statement
                // stays bound and usable for every subscription until then.
                _statement.release();
            }
        });
    }

    @Override
    public Single<Profile> getProfileById(final long id) {
        final String _sql = "SELECT * FROM profiles_table WHERE id = ?";
        // One argument slot is reserved for the id placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, when getProfileById is called, so every subscription to the
        // returned Single looks up that same id.
        _statement.bindLong(_argIndex, id);
        return RxRoom.createSingle(new Callable<Profile>() {
            @Override
            public Profile call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "app_password");
                    final int _cursorIndexOfIsControlParentalActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_control_parental_activated");
                    final Profile _result;
                    // Only the first row is read; a lookup by id is expected to match at most one
                    // row.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpProfileName;
                        if (_cursor.isNull(_cursorIndexOfProfileName)) {
                            _tmpProfileName = null;
                        } else {
                            _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpAppPassword;
                        if (_cursor.isNull(_cursorIndexOfAppPassword)) {
                            _tmpAppPassword = null;
                        } else {
                            _tmpAppPassword = _cursor.getString(_cursorIndexOfAppPassword);
                        }
                        final boolean _tmpIsControlParentalActivated;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsControlParentalActivated);
                        _tmpIsControlParentalActivated = _tmp != 0;
                        _result = new Profile(_tmpId,_tmpProfileName,_tmpUsername,_tmpPassword,_tmpUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAppPassword,_tmpIsControlParentalActivated);
                    } else {
                        _result = null;
                    }
                    // A missing row never comes out as a null value: it becomes an
                    // EmptyResultSetException on onError, e.g. getProfileById(42) with no row 42
                    // errors with a message ending in this query's SQL, so subscribers must handle
                    // the error path.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled statement, as in getAllProfiles, only once this callable is
                // collected.
                _statement.release();
            }
        });
    }
}
