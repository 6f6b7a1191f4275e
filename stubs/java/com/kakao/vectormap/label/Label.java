// Stand-in for the Kakao vector map SDK's Label (com.kakao.vectormap.label): a marker on a LabelLayer.
package com.kakao.vectormap.label;

import com.kakao.vectormap.LatLng;

public class Label {
    private final LabelLayer layer;
    private final String labelId;
    private LatLng position;
    private LabelStyles styles;
    private final Object tag;
    private boolean visible = true;

    Label(LabelLayer layer, LabelOptions options) {
        this.layer = layer;
        labelId = options.labelId;
        position = options.position;
        styles = options.styles;
        tag = options.tag;
    }

    public String getLabelId() { return labelId; }

    public Object getTag() { return tag; }

    public LatLng getPosition() { return position; }

    public LabelStyles getStyles() { return styles; }

    public boolean isShow() { return visible; }

    public void moveTo(LatLng position) { this.position = position; }

    public void setStyles(LabelStyles styles) { this.styles = styles; }

    public void invalidate() {}

    public void show() { visible = true; }

    public void hide() { visible = false; }

    public void remove() { layer.remove(this); }
}
