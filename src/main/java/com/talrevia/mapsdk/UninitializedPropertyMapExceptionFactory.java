/*
 * Returns a fresh InspectionCompanion.UninitializedPropertyMapException on each call without
 * throwing it; the caller decides whether to throw.
 */
package com.talrevia.mapsdk;

import android.view.inspector.InspectionCompanion;

public abstract class UninitializedPropertyMapExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException create() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
