/*
 * Holds one string and a kind: as a database transformer it executes the string as SQL and returns
 * null, and as a dispatcher callback it stores the string through the component the provider
 * returns.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.cache.CacheRepository;
import androidx.sqlite.db.SupportSQLiteDatabase;
import crashnative.NativeComponent;
import encoding.Encoding;
import provider.Dispatcher;
import provider.Provider;

/**
 * Kind 0 runs text through a Database; every other kind compiles it on a raw SQLiteDatabase.
 * onEvent ignores kind and hands text to the provider's NativeComponent.
 */
public final class DbStatementTask implements CacheRepository.Transformer, Dispatcher.Callback {
    /**
     * Decides in apply which database type the argument is cast to; passing the wrong type for the
     * kind throws ClassCastException.
     */
    public final int kind;
    public final String text;

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String sql = this.text;
                ((SupportSQLiteDatabase) obj).execSQL(sql);
                return null;
            default:
                String statement = this.text;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = CacheRepository.TAG;
                SQLiteStatement compileStatement = database.compileStatement(statement);
                // If this execute throws, the cleanup below does not run.
                compileStatement.execute();
                // drop events that reached the retry limit
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
        }
    }

    @Override
    public void onEvent(Provider provider) {
        // The provider's value is cast to NativeComponent; any other type throws
        // ClassCastException.
        String value = this.text;
        ((NativeComponent) provider.get()).store(value);
    }

    /**
     * Both branches store text unchanged, so kind affects only apply.
     */
    public DbStatementTask(String text, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.text = text;
                return;
            default:
                this.text = text;
                return;
        }
    }
}
