// Stand-in for the Naver map SDK's map fragment (com.naver.maps.map.MapFragment): an empty view;
// getMapAsync hands over its one NaverMap on the main thread.
package com.naver.maps.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class MapFragment extends Fragment {
    public interface OnMapReadyCallback { void onMapReady(NaverMap map); }

    private final NaverMap map = new NaverMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
