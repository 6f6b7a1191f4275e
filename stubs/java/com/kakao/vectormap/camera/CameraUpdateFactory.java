// Stand-in for the Kakao vector map SDK's CameraUpdateFactory (com.kakao.vectormap.camera).
package com.kakao.vectormap.camera;

import com.kakao.vectormap.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newCenterPosition(LatLng center) {
        CameraUpdate u = new CameraUpdate();
        u.center = center;
        return u;
    }

    public static CameraUpdate newCenterPosition(LatLng center, int zoomLevel) {
        CameraUpdate u = newCenterPosition(center);
        u.zoom = zoomLevel;
        return u;
    }

    public static CameraUpdate zoomIn() {
        CameraUpdate u = new CameraUpdate();
        u.zoomBy = 1;
        return u;
    }

    public static CameraUpdate zoomOut() {
        CameraUpdate u = new CameraUpdate();
        u.zoomBy = -1;
        return u;
    }

    public static CameraUpdate rotateTo(double angle) {
        CameraUpdate u = new CameraUpdate();
        u.rotation = angle;
        return u;
    }

    /** Centres on the middle of the points' box. */
    public static CameraUpdate fitMapPoints(LatLng[] points, int padding) {
        // Only the centre moves in this stub: padding is ignored and the zoom is kept, while the
        // Kakao SDK also picks a zoom that fits every point.
        double s = 90, w = 180, n = -90, e = -180;
        for (LatLng p : points) {
            s = Math.min(s, p.latitude); n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude); e = Math.max(e, p.longitude);
        }
        return newCenterPosition(LatLng.from((s + n) / 2, (w + e) / 2));
    }
}
