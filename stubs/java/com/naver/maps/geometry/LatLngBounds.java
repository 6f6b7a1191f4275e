// Stand-in for the Naver map SDK's LatLngBounds (com.naver.maps.geometry): the box around some points.
package com.naver.maps.geometry;

import java.util.List;

public class LatLngBounds {
    public final LatLng southWest;
    public final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public static LatLngBounds from(List<LatLng> points) {
        double s = 90, w = 180, n = -90, e = -180;
        for (LatLng p : points) {
            s = Math.min(s, p.latitude); n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude); e = Math.max(e, p.longitude);
        }
        return new LatLngBounds(new LatLng(s, w), new LatLng(n, e));
    }

    public LatLng getCenter() {
        return new LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2);
    }
}
