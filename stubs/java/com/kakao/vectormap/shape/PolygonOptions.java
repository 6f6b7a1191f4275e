// Stand-in for the Kakao vector map SDK's PolygonOptions (com.kakao.vectormap.shape).
package com.kakao.vectormap.shape;

public class PolygonOptions {
    final MapPoints points;
    final PolygonStyle style;

    private PolygonOptions(MapPoints points, PolygonStyle style) {
        this.points = points;
        this.style = style;
    }

    public static PolygonOptions from(MapPoints points, PolygonStyle style) { return new PolygonOptions(points, style); }
}
