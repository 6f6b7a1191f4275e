// Stand-in for the Naver map SDK's CameraUpdateParams (com.naver.maps.map): target and bearing to move to.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public class CameraUpdateParams {
    LatLng target;
    Double bearing;

    public CameraUpdateParams scrollTo(LatLng target) {
        this.target = target;
        return this;
    }

    public CameraUpdateParams rotateTo(double bearing) {
        this.bearing = bearing;
        return this;
    }
}
