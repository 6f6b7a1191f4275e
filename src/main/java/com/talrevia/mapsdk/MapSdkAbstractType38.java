/*
 * Declares an abstract class with no members, so it holds no state.
 */
package com.talrevia.mapsdk;

public abstract class MapSdkAbstractType38 {
}
