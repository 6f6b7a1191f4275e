// Stand-in for the Naver map SDK's CameraUpdate (com.naver.maps.map): a change of the camera, applied by NaverMap.moveCamera.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public class CameraUpdate {
    public static final int REASON_DEVELOPER = 0;
    public static final int REASON_GESTURE = -1;
    public static final int REASON_CONTROL = -2;
    public static final int REASON_LOCATION = -3;

    private final CameraUpdateParams params = new CameraUpdateParams();
    private Double zoom;
    private LatLngBounds bounds;
    int reason = REASON_DEVELOPER;
    CameraAnimation animation = CameraAnimation.None;

    public static CameraUpdate scrollTo(LatLng target) {
        CameraUpdate u = new CameraUpdate();
        u.params.scrollTo(target);
        return u;
    }

    public static CameraUpdate zoomTo(double zoom) {
        CameraUpdate u = new CameraUpdate();
        u.zoom = zoom;
        return u;
    }

    /**
     * This stub ignores the padding and keeps the zoom, so apply only moves to the bounds' centre,
     * while the Naver SDK also zooms so that the bounds fit inside the padding.
     */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        CameraUpdate u = new CameraUpdate();
        u.bounds = bounds;
        return u;
    }

    public static CameraUpdate withParams(CameraUpdateParams params) {
        CameraUpdate u = new CameraUpdate();
        u.params.target = params.target;
        u.params.bearing = params.bearing;
        return u;
    }

    public CameraUpdate animate(CameraAnimation animation) {
        this.animation = animation;
        return this;
    }

    public CameraUpdate reason(int reason) {
        this.reason = reason;
        return this;
    }

    CameraPosition apply(CameraPosition from) {
        LatLng target = bounds != null ? bounds.getCenter() : params.target != null ? params.target : from.target;
        return new CameraPosition(target, zoom != null ? zoom : from.zoom, from.tilt, params.bearing != null ? params.bearing : from.bearing);
    }
}
