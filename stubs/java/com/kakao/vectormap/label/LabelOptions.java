// Stand-in for the Kakao vector map SDK's LabelOptions (com.kakao.vectormap.label).
package com.kakao.vectormap.label;

import com.kakao.vectormap.LatLng;

public class LabelOptions {
    final String labelId;
    final LatLng position;
    LabelStyles styles;
    Object tag;

    private LabelOptions(String labelId, LatLng position) {
        this.labelId = labelId;
        this.position = position;
    }

    public static LabelOptions from(String labelId, LatLng position) { return new LabelOptions(labelId, position); }

    public LabelOptions setStyles(LabelStyles styles) {
        this.styles = styles;
        return this;
    }

    public LabelOptions setStyles(LabelStyle... styles) { return setStyles(LabelStyles.from(styles)); }

    public LabelOptions setTag(Object tag) {
        this.tag = tag;
        return this;
    }
}
