// Stand-in for the Naver map SDK's PolylineOverlay (com.naver.maps.map.overlay).
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.List;

public class PolylineOverlay extends Overlay {
    private List<LatLng> coords;
    private int width;
    private int color;

    public List<LatLng> getCoords() { return coords; }
    /**
     * This stub takes any list, unlike the Naver SDK, which throws for fewer than two coordinates.
     */
    public void setCoords(List<LatLng> coords) { this.coords = coords; }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
}
