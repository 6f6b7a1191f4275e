// Stand-in for the Kakao vector map SDK's Polyline (com.kakao.vectormap.shape): a line on a ShapeLayer.
package com.kakao.vectormap.shape;

import java.util.List;

public class Polyline {
    private final String id;
    private List<MapPoints> points;
    private PolylineStylesSet stylesSet;
    private final Object tag;
    private boolean visible = true;

    Polyline(PolylineOptions options) {
        id = options.id;
        points = options.points;
        stylesSet = options.stylesSet;
        tag = options.tag;
    }

    public String getId() { return id; }

    public Object getTag() { return tag; }

    public List<MapPoints> getMapPoints() { return points; }

    public PolylineStylesSet getStylesSet() { return stylesSet; }

    public boolean isShow() { return visible; }

    public void changeMapPoints(List<MapPoints> points) { this.points = points; }

    public void changeStylesSet(PolylineStylesSet stylesSet) { this.stylesSet = stylesSet; }

    public void show() { visible = true; }

    public void hide() { visible = false; }
}
