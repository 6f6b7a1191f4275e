// Stand-in for the Naver map SDK's OverlayImage (com.naver.maps.map.overlay).
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

public class OverlayImage {
    public final Bitmap bitmap;

    private OverlayImage(Bitmap bitmap) { this.bitmap = bitmap; }

    public static OverlayImage fromBitmap(Bitmap bitmap) { return new OverlayImage(bitmap); }
}
