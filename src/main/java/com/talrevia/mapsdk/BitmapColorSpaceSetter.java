/*
 * Writes the given ColorSpace into the options' inPreferredColorSpace field; a null options
 * argument throws NullPointerException.
 */
package com.talrevia.mapsdk;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapColorSpaceSetter {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
