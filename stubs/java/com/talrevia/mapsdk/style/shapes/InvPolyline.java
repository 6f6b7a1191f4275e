// Stand-in for the iNavi map SDK's polyline (com.talrevia.mapsdk.style.shapes.InvPolyline).
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.geometry.LatLng;

import java.util.List;

public class InvPolyline extends InvShape {
    private List<LatLng> coords;
    private int width;
    private int color;

    public List<LatLng> getCoords() { return coords; }
    public void setCoords(List<LatLng> coords) { this.coords = coords; }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
}
