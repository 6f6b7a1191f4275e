// Stand-in for the iNavi map SDK's polygon (com.talrevia.mapsdk.style.shapes.InvPolygon).
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.geometry.LatLng;

import java.util.List;

public class InvPolygon extends InvShape {
    private List<LatLng> coords;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public List<LatLng> getCoords() { return coords; }
    public void setCoords(List<LatLng> coords) { this.coords = coords; }

    public int getFillColor() { return fillColor; }
    public void setFillColor(int fillColor) { this.fillColor = fillColor; }

    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }

    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; }
}
