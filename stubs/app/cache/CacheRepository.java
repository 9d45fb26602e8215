/* Stand-in for the package-private parts of the event store of Google's data transport
   (transport-runtime's SQLiteEventStore: its encoding, its row-function type, its cursor helper and
   its metadata entry), which app code calls from outside that package. */
package app.cache;

import android.database.Cursor;

import encoding.Encoding;

public final class CacheRepository {
    /** The encoding events are stored in. */
    public static final Encoding TAG = new Encoding("proto");

    private CacheRepository() {
    }

    /** Runs fn over the cursor and closes the cursor afterwards, whatever fn does. */
    public static Object readCursor(Cursor cursor, Transformer fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A function over a database, a cursor or a row value. */
    public interface Transformer {
        Object apply(Object obj);
    }

    /** One metadata key and value of a stored event. */
    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
