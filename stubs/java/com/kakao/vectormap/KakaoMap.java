// Stand-in for the Kakao vector map SDK's map object (com.kakao.vectormap.KakaoMap): keeps camera, label and
// shape layers and listeners; draws nothing. A camera move made in code reports start and end with Unknown.
package com.kakao.vectormap;

import android.graphics.PointF;

import com.kakao.vectormap.camera.CameraAnimation;
import com.kakao.vectormap.camera.CameraPosition;
import com.kakao.vectormap.camera.CameraUpdate;
import com.kakao.vectormap.label.Label;
import com.kakao.vectormap.label.LabelLayer;
import com.kakao.vectormap.label.LabelManager;
import com.kakao.vectormap.shape.ShapeManager;

public class KakaoMap {
    public interface OnCameraMoveStartListener { void onCameraMoveStart(KakaoMap map, GestureType gesture); }
    public interface OnCameraMoveEndListener { void onCameraMoveEnd(KakaoMap map, CameraPosition position, GestureType gesture); }
    public interface OnLabelClickListener { void onLabelClicked(KakaoMap map, LabelLayer layer, Label label); }
    public interface OnMapClickListener { void onMapClicked(KakaoMap map, LatLng position, PointF screenPoint, Poi poi); }

    private final LabelManager labelManager = new LabelManager();
    private final ShapeManager shapeManager = new ShapeManager();
    private CameraPosition cameraPosition = new CameraPosition(LatLng.from(37.5666, 126.9784), 15, 0);
    private OnCameraMoveStartListener moveStart;
    private OnCameraMoveEndListener moveEnd;
    private OnLabelClickListener labelClick;
    private OnMapClickListener mapClick;

    public LabelManager getLabelManager() { return labelManager; }

    public ShapeManager getShapeManager() { return shapeManager; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void moveCamera(CameraUpdate update) {
        if (moveStart != null) moveStart.onCameraMoveStart(this, GestureType.Unknown);
        cameraPosition = update.apply(cameraPosition);
        if (moveEnd != null) moveEnd.onCameraMoveEnd(this, cameraPosition, GestureType.Unknown);
    }

    /**
     * The animation is ignored in this stub: the move is instant and both listeners run before the
     * call returns, whereas the SDK animates the camera.
     */
    public void moveCamera(CameraUpdate update, CameraAnimation animation) { moveCamera(update); }

    public void setOnCameraMoveStartListener(OnCameraMoveStartListener l) { moveStart = l; }

    public void setOnCameraMoveEndListener(OnCameraMoveEndListener l) { moveEnd = l; }

    public void setOnLabelClickListener(OnLabelClickListener l) { labelClick = l; }

    public OnLabelClickListener getOnLabelClickListener() { return labelClick; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClick = l; }

    public OnMapClickListener getOnMapClickListener() { return mapClick; }
}
