/*
 * Exposes a static check as a Predicate over any object, with the combinators delegating to
 * PredicateDefaults.
 */
package com.talrevia.mapsdk;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // No cast is done, so every argument, null included, goes straight to Builder.o.
        return IntentSanitizer.Builder.o(obj);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }
}
