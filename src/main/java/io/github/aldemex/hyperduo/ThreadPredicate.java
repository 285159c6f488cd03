/*
 * Matches threads that have not started or have already finished, by negating Thread.isAlive.
 */
package io.github.aldemex.hyperduo;

import java.util.function.Predicate;

public final class ThreadPredicate implements Predicate {
    @Override
    public final boolean test(Object input) {
        return !((Thread) input).isAlive();
    }
}
