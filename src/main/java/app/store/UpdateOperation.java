package app.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class UpdateOperation<T> extends SharedSQLiteStatement {
    public UpdateOperation(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T t);

    /**
     * This binds t, executes once and returns the int from executeUpdateDelete(). If that throws,
     * the statement goes to release() and the exception is rethrown; the success path releases too.
     */
    public final int executeUpdate(T t) {
        SupportSQLiteStatement statement = acquire();
        int rows;
        try {
            bind(statement, t);
            rows = statement.executeUpdateDelete();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        // marks the shared statement as free again
        release(statement);
        return rows;
    }
}
