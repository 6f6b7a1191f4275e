// Stand-in for the Kakao vector map SDK's PolylineOptions (com.kakao.vectormap.shape).
package com.kakao.vectormap.shape;

import java.util.Collections;
import java.util.List;

public class PolylineOptions {
    final String id;
    List<MapPoints> points = Collections.emptyList();
    PolylineStylesSet stylesSet;
    Object tag;

    private PolylineOptions(String id) { this.id = id; }

    public static PolylineOptions from() { return new PolylineOptions(null); }

    public static PolylineOptions from(String id) { return new PolylineOptions(id); }

    public PolylineOptions setMapPoints(MapPoints points) {
        this.points = Collections.singletonList(points);
        return this;
    }

    public PolylineOptions setStylesSet(PolylineStylesSet stylesSet) {
        this.stylesSet = stylesSet;
        return this;
    }

    public PolylineOptions setTag(Object tag) {
        this.tag = tag;
        return this;
    }
}
