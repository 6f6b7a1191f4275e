// Stand-in for the Naver map SDK's PolygonOverlay (com.naver.maps.map.overlay).
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.List;

public class PolygonOverlay extends Overlay {
    private List<LatLng> coords;
    private int color;
    private int outlineColor;
    private int outlineWidth;

    public List<LatLng> getCoords() { return coords; }
    /**
     * This stub takes any list, unlike the Naver SDK, which throws for fewer than three
     * coordinates.
     */
    public void setCoords(List<LatLng> coords) { this.coords = coords; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public int getOutlineColor() { return outlineColor; }
    public void setOutlineColor(int outlineColor) { this.outlineColor = outlineColor; }

    public int getOutlineWidth() { return outlineWidth; }
    public void setOutlineWidth(int outlineWidth) { this.outlineWidth = outlineWidth; }
}
