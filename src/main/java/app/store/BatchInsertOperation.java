package app.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BatchInsertOperation<T> extends a1.y_2 {
    public abstract void bind(f1.f_2 statement, T t);

    public BatchInsertOperation(a1.u_2 database) {
        super(database);
    }

    /**
     * One statement is bound and executed per element in iteration order, so the returned ids
     * match the collection's order. An empty collection gives an empty list. d() runs in finally,
     * even when binding or executing throws.
     */
    public final List<Long> insertAll(Collection<? extends T> collection) {
        f1.f_2 statement = a();
        try {
            ArrayList<Long> arrayList = new ArrayList<>(collection.size());
            int i = 0;
            for (T t : collection) {
                bind(statement, t);
                // i always equals the list size here, so add(i, ...) appends.
                arrayList.add(i, Long.valueOf(statement.h0()));
                i++;
            }
            return arrayList;
        } finally {
            d(statement);
        }
    }
}
