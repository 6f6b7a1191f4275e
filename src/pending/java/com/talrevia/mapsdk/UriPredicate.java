/*
 * Wraps a static Uri check as a Predicate: test casts its argument and returns Builder.m's result,
 * and the combinators delegate to PredicateDefaults with this instance.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Any argument that is not a Uri throws ClassCastException; null passes through.
        Uri uri = (Uri) obj;
        return IntentSanitizer.Builder.m(uri);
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
