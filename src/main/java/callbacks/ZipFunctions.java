/*
 * Stateless BiFunction that packs two results into a Kotlin Pair, first then second; having no
 * state, one shared raw-typed instance serves every zip.
 */
package callbacks;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/**
 * Zippers for Single.zip in the movie download chains.
 */
public final class ZipFunctions<A, B> implements BiFunction<A, B, Pair<A, B>> {
    /**
     * Keeps both results in argument order: first the stored categories, second the server list.
     */
    public static final ZipFunctions TO_PAIR = new ZipFunctions();

    @Override
    public Pair<A, B> apply(A first, B second) {
        return new Pair<>(first, second);
    }
}
