// Stand-in for the Naver map SDK's map object (com.naver.maps.map.NaverMap): keeps camera, settings,
// listeners and the overlays put on it; draws nothing. A camera move reports its reason, then idle.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class NaverMap {
    public interface OnCameraChangeListener { void onCameraChange(int reason, boolean animated); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMapClickListener { void onMapClick(PointF point, LatLng coord); }

    public static class UiSettings {
        private boolean zoomGestures = true, zoomControl = true, scrollGestures = true;
        public boolean isZoomGesturesEnabled() { return zoomGestures; }
        public void setZoomGesturesEnabled(boolean on) { zoomGestures = on; }
        public boolean isZoomControlEnabled() { return zoomControl; }
        public void setZoomControlEnabled(boolean on) { zoomControl = on; }
        public boolean isScrollGesturesEnabled() { return scrollGestures; }
        public void setScrollGesturesEnabled(boolean on) { scrollGestures = on; }
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666, 126.9784), 14, 0, 0);
    public final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    public final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    /** The overlays whose map is this one. */
    public final List<Overlay> overlays = new ArrayList<>();

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void moveCamera(CameraUpdate update) {
        // In this stub the new position takes effect at once, and both listener rounds run before
        // this returns, even for an animated update; the Naver SDK moves over the animation's time
        // and reports idle only after the camera stops.
        cameraPosition = update.apply(cameraPosition);
        boolean animated = update.animation != CameraAnimation.None;
        for (OnCameraChangeListener l : new ArrayList<>(cameraChangeListeners)) l.onCameraChange(update.reason, animated);
        for (OnCameraIdleListener l : new ArrayList<>(cameraIdleListeners)) l.onCameraIdle();
    }

    public void addOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListeners.add(l); }

    public void addOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListeners.add(l); }

    public void setOnMapClickListener(OnMapClickListener l) { onMapClickListener = l; }

    public OnMapClickListener getOnMapClickListener() { return onMapClickListener; }
}
