// Stand-in for the Kakao vector map SDK's LabelStyle (com.kakao.vectormap.label): the label's icon bitmap.
package com.kakao.vectormap.label;

import android.graphics.Bitmap;

public class LabelStyle {
    public final Bitmap bitmap;
    private boolean applyDpScale = true;
    private LabelTransition textTransition, iconTransition;

    private LabelStyle(Bitmap bitmap) { this.bitmap = bitmap; }

    public static LabelStyle from(Bitmap bitmap) { return new LabelStyle(bitmap); }

    /**
     * Only stored in this stub, whereas the Kakao SDK scales the icon by screen density when this
     * is true.
     */
    public LabelStyle setApplyDpScale(boolean apply) {
        applyDpScale = apply;
        return this;
    }

    public LabelStyle setTextTransition(LabelTransition t) {
        textTransition = t;
        return this;
    }

    public LabelStyle setIconTransition(LabelTransition t) {
        iconTransition = t;
        return this;
    }
}
