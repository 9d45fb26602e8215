/*
 * Wraps another SupportSQLiteOpenHelper held in delegate, forwarding its database name and
 * write-ahead-logging setting, and hands that same delegate out through
 * DatabaseProvider.getOpenHelper.
 */
package app.store;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Objects;

public final class DelegatingDatabase implements SupportSQLiteOpenHelper, DatabaseProvider {
    /**
     * Must be assigned before getDatabaseName or setWriteAheadLoggingEnabled, both of which
     * dereference it.
     */
    public SupportSQLiteOpenHelper delegate;
    public DelegatingTransaction statement;

    public abstract static class DelegatingTransaction implements SupportSQLiteDatabase {
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        Objects.requireNonNull(this.statement);
        throw null;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        // Reads take the same path as writes.
        return getWritableDatabase();
    }

    @Override
    public void close() {
        throw null;
    }

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        return this.delegate;
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }
}
