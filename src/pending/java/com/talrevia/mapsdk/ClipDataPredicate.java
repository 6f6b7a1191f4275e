/*
 * Wraps a static ClipData check as a Predicate: test casts its argument to ClipData and returns
 * Builder.q's result, while and, negate and or delegate to PredicateDefaults.
 */
package com.talrevia.mapsdk;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Passing anything other than ClipData throws ClassCastException here; null is cast
        // without error.
        ClipData clipData = (ClipData) obj;
        return IntentSanitizer.Builder.q(clipData);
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
