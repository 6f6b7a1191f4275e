/*
 * Wraps a static check in the Predicate interface: test casts its argument to ComponentName and
 * returns Builder.a's result, while and, negate and or pass this instance to PredicateDefaults.
 */
package com.talrevia.mapsdk;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // A non-ComponentName argument throws ClassCastException here; null passes the cast
        // unchanged.
        ComponentName componentName = (ComponentName) obj;
        return IntentSanitizer.Builder.a(componentName);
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
