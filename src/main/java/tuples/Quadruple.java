/*
 * Holds four values of independent types in public final fields, fixed at construction and never
 * changed, with a toString for logging.
 */
package tuples;

/**
 * Four values built by a four-source Single.zip (categories, custom category counts, favourites,
 * recently viewed), read as first..fourth.
 */
public final class Quadruple<A, B, C, D> {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public Quadruple(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public String toString() {
        // String concatenation prints a null element as "null", so a partly empty quadruple still
        // formats, e.g. "(a, null, 3, [])".
        return "(" + first + ", " + second + ", " + third + ", " + fourth + ")";
    }
}
