/* Stand-in for the read-only list of Firebase's crash report model (firebase-crashlytics, not served
   here; obfuscated name as the code calls it). */
package f6;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class b0_2<E> extends AbstractList<E> {
    private final List<E> items;

    public b0_2(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
