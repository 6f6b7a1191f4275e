// Stand-in for the iNavi map SDK's marker image (com.talrevia.mapsdk.style.shapes.InvImage).
package com.talrevia.mapsdk.style.shapes;

import android.graphics.Bitmap;

public class InvImage {
    public final Bitmap bitmap;

    public InvImage(Bitmap bitmap) { this.bitmap = bitmap; }
}
