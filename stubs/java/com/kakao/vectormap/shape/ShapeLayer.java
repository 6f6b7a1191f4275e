// Stand-in for the Kakao vector map SDK's ShapeLayer (com.kakao.vectormap.shape): keeps the lines and areas added to it.
package com.kakao.vectormap.shape;

import java.util.ArrayList;
import java.util.List;

public class ShapeLayer {
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        return line;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public void remove(Polyline line) { polylines.remove(line); }

    public void remove(Polygon polygon) { polygons.remove(polygon); }
}
