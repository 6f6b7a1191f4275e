// Stand-in for the T map SDK's TMapPolyLine (com.skt.Tmap).
package com.skt.Tmap;

import java.util.ArrayList;

/**
 * Only collects points and style; unlike the T map SDK, nothing draws.
 */
public class TMapPolyLine {
    private String id;
    private float lineWidth;
    private int lineColor;
    private int outLineColor;
    private final ArrayList<TMapPoint> points = new ArrayList<>();

    public String getID() { return id; }
    public void setID(String id) { this.id = id; }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }

    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }

    public int getOutLineColor() { return outLineColor; }
    public void setOutLineColor(int color) { outLineColor = color; }

    public void addLinePoint(TMapPoint point) { points.add(point); }

    public ArrayList<TMapPoint> getLinePoint() { return points; }
}
