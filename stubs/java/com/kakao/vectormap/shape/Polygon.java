// Stand-in for the Kakao vector map SDK's Polygon (com.kakao.vectormap.shape): an area on a ShapeLayer.
package com.kakao.vectormap.shape;

public class Polygon {
    public final MapPoints points;
    public final PolygonStyle style;

    Polygon(PolygonOptions options) {
        points = options.points;
        style = options.style;
    }
}
