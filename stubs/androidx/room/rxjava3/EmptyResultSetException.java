/* Stand-in for androidx.room.rxjava3.EmptyResultSetException (androidx.room:room-rxjava3, not served
   here): what a Single query emits as its error when the query returned no row. */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
   public EmptyResultSetException(String message) {
      super(message);
   }
}
