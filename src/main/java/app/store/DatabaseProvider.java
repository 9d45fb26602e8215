/*
 * Gives access to the SupportSQLiteOpenHelper behind a database object.
 */
package app.store;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
