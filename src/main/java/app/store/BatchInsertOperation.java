package app.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BatchInsertOperation<T> extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, T t);

    public BatchInsertOperation(RoomDatabase database) {
        super(database);
    }

    /**
     * One statement is bound and executed per element in iteration order, so the returned ids
     * match the collection's order. An empty collection gives an empty list. release() runs in finally,
     * even when binding or executing throws.
     */
    public final List<Long> insertAll(Collection<? extends T> collection) {
        SupportSQLiteStatement statement = acquire();
        try {
            ArrayList<Long> arrayList = new ArrayList<>(collection.size());
            int i = 0;
            for (T t : collection) {
                bind(statement, t);
                // i always equals the list size here, so add(i, ...) appends.
                arrayList.add(i, Long.valueOf(statement.executeInsert()));
                i++;
            }
            return arrayList;
        } finally {
            release(statement);
        }
    }
}
