// Stand-in for the T map SDK's map view (com.skt.Tmap.TMapView): an empty FrameLayout keeping markers, lines,
// centre, zoom and listeners; draws nothing.
package com.skt.Tmap;

import android.content.Context;
import android.graphics.PointF;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapView extends FrameLayout {
    public interface OnEnableScrollWithZoomLevelCallback { void onEnableScrollWithZoomLevelEvent(float zoom, TMapPoint centerPoint); }
    public interface OnDisableScrollWithZoomLevelCallback { void onDisableScrollWithZoomLevelEvent(float zoom, TMapPoint centerPoint); }
    public interface OnClickListenerCallback {
        boolean onPressEvent(ArrayList<TMapMarkerItem> markers, ArrayList<TMapPOIItem> pois, TMapPoint point, PointF screenPoint);
        boolean onPressUpEvent(ArrayList<TMapMarkerItem> markers, ArrayList<TMapPOIItem> pois, TMapPoint point, PointF screenPoint);
    }

    public final Map<String, TMapMarkerItem> markers = new LinkedHashMap<>();
    public final Map<String, TMapPolyLine> polyLines = new LinkedHashMap<>();
    private TMapPoint center = new TMapPoint(37.5666, 126.9784);
    private int zoomLevel = 15;
    public OnEnableScrollWithZoomLevelCallback enableScroll;
    public OnDisableScrollWithZoomLevelCallback disableScroll;
    public OnClickListenerCallback click;

    public TMapView(Context context) { super(context); }

    /**
     * The key is dropped in this stub, while the SDK's view uses it to authorize its map requests.
     */
    public void setSKTMapApiKey(String key) {}

    public void addMarkerItem(String id, TMapMarkerItem item) {
        if (item != null) item.setID(id);
        markers.put(id, item);
    }

    public void removeMarkerItem(String id) { markers.remove(id); }

    public void addTMapPolyLine(String id, TMapPolyLine line) {
        line.setID(id);
        polyLines.put(id, line);
    }

    public void removeTMapPolyLine(String id) { polyLines.remove(id); }

    public void setCenterPoint(double longitude, double latitude) { center = new TMapPoint(latitude, longitude); }

    public TMapPoint getCenterPoint() { return center; }

    /** Centres on the middle of the two corners. */
    public void zoomToTMapPoint(TMapPoint a, TMapPoint b) {
        // The zoom level stays as it is here, whereas the SDK also zooms so that both points fit
        // on screen.
        center = new TMapPoint((a.getLatitude() + b.getLatitude()) / 2, (a.getLongitude() + b.getLongitude()) / 2);
    }

    public int getZoomLevel() { return zoomLevel; }

    public void setZoomLevel(int zoomLevel) { this.zoomLevel = zoomLevel; }

    public void MapZoomIn() { zoomLevel++; }

    public void MapZoomOut() { zoomLevel--; }

    public void setOnEnableScrollWithZoomLevelListener(OnEnableScrollWithZoomLevelCallback l) { enableScroll = l; }

    public void setOnDisableScrollWithZoomLevelListener(OnDisableScrollWithZoomLevelCallback l) { disableScroll = l; }

    public void setOnClickListenerCallBack(OnClickListenerCallback l) { click = l; }
}
