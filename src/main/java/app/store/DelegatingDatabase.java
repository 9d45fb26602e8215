package app.store;

import java.util.Objects;

public final class DelegatingDatabase implements f1.c_2, DatabaseProvider {
    /**
     * delegate must be assigned before getOpenHelper, getDatabaseName or
     * setWriteAheadLoggingEnabled is used. Each of them reads it directly.
     */
    public f1.c_2 delegate;
    public DelegatingTransaction statement;

    public static final class DelegatingTransaction implements f1.a_2 {
    }

    @Override
    public f1.a_2 f0() {
        Objects.requireNonNull(this.statement);
        throw null;
    }

    @Override
    public void close() {
        throw null;
    }

    @Override
    public f1.c_2 getOpenHelper() {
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
