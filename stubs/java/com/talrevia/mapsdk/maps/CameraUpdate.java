// Stand-in for the iNavi map SDK's CameraUpdate (com.talrevia.mapsdk.maps): a change of the camera, applied by InaviMap.moveCamera.
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.geometry.LatLngBounds;

public class CameraUpdate {
    CameraPosition position;
    double zoomBy;
    LatLngBounds bounds;
    int padding;
    CameraAnimationType animationType = CameraAnimationType.None;

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        CameraUpdate u = new CameraUpdate();
        u.position = position;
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

    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        CameraUpdate u = new CameraUpdate();
        u.bounds = bounds;
        u.padding = padding;
        return u;
    }

    public CameraUpdate setAnimationType(CameraAnimationType type) {
        animationType = type;
        return this;
    }

    CameraPosition apply(CameraPosition from) {
        if (position != null) return position;
        // Only recentres: the zoom is kept and padding is ignored, whereas fitting bounds in the
        // SDK also changes the zoom so the box fits within the padding.
        if (bounds != null) return new CameraPosition(bounds.getCenter(), from.zoom, from.tilt, from.bearing);
        return new CameraPosition(from.target, from.zoom + zoomBy, from.tilt, from.bearing);
    }
}
