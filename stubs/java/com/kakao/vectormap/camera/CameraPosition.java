// Stand-in for the Kakao vector map SDK's CameraPosition (com.kakao.vectormap.camera).
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public class CameraPosition {
    public final LatLng position;
    public final int zoomLevel;
    public final double rotationAngle;

    public CameraPosition(LatLng position, int zoomLevel, double rotationAngle) {
        this.position = position;
        this.zoomLevel = zoomLevel;
        this.rotationAngle = rotationAngle;
    }
}
