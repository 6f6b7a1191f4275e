// Stand-in for the iNavi map SDK's map object (com.talrevia.mapsdk.maps.InaviMap): keeps camera, settings,
// listeners and the shapes put on it; draws nothing. A camera move made in code reports reason 0, then idle.
package com.talrevia.mapsdk.maps;

import android.graphics.PointF;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.shapes.InvShape;

import java.util.ArrayList;
import java.util.List;

public class InaviMap {
    public interface OnCameraChangeListener { void onCameraChange(int reason); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMapClickListener { void onMapClick(PointF point, LatLng latLng); }

    public static class UiSettings {
        private boolean zoomGestures = true, zoomControl = true, scrollGestures = true;
        public boolean isZoomGesturesEnabled() { return zoomGestures; }
        public void setZoomGesturesEnabled(boolean on) { zoomGestures = on; }
        public boolean isZoomControlVisible() { return zoomControl; }
        public void setZoomControlVisible(boolean on) { zoomControl = on; }
        public boolean isScrollGesturesEnabled() { return scrollGestures; }
        public void setScrollGesturesEnabled(boolean on) { scrollGestures = on; }
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666, 126.9784), 14);
    public final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    public final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    /** The shapes whose map is this one. */
    public final List<InvShape> shapes = new ArrayList<>();

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public double getZoomLevel() { return cameraPosition.zoom; }

    public void setZoomLevel(double zoom, boolean animate) {
        // animate is ignored and the zoom changes at once, where the SDK would animate the change.
        moveCamera(CameraUpdate.newCameraPosition(new CameraPosition(cameraPosition.target, zoom, cameraPosition.tilt, cameraPosition.bearing)));
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        for (OnCameraChangeListener l : new ArrayList<>(cameraChangeListeners)) l.onCameraChange(0);
        for (OnCameraIdleListener l : new ArrayList<>(cameraIdleListeners)) l.onCameraIdle();
    }

    public void addOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListeners.add(l); }

    public void addOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListeners.add(l); }

    public void setOnMapClickListener(OnMapClickListener l) { onMapClickListener = l; }

    public OnMapClickListener getOnMapClickListener() { return onMapClickListener; }
}
