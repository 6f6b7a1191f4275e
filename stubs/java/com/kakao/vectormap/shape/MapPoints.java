// Stand-in for the Kakao vector map SDK's MapPoints (com.kakao.vectormap.shape): a list of points.
package com.kakao.vectormap.shape;

import com.kakao.vectormap.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapPoints {
    public final List<LatLng> points;

    private MapPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public static MapPoints fromLatLng(LatLng... points) { return new MapPoints(Arrays.asList(points)); }

    public static MapPoints fromLatLng(List<LatLng> points) { return new MapPoints(points); }
}
