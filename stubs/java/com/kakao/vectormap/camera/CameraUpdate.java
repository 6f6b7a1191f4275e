// Stand-in for the Kakao vector map SDK's CameraUpdate (com.kakao.vectormap.camera): made by CameraUpdateFactory.
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public class CameraUpdate {
    LatLng center;
    Integer zoom;
    int zoomBy;
    Double rotation;

    public CameraPosition apply(CameraPosition from) {
        return new CameraPosition(center != null ? center : from.position,
                (zoom != null ? zoom : from.zoomLevel) + zoomBy, rotation != null ? rotation : from.rotationAngle);
    }
}
