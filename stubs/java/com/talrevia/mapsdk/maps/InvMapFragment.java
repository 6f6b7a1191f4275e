// Stand-in for the iNavi map SDK's map fragment (com.talrevia.mapsdk.maps.InvMapFragment): an empty view;
// getMapAsync hands over its one InaviMap on the main thread.
package com.talrevia.mapsdk.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class InvMapFragment extends Fragment {
    public interface OnMapReadyCallback { void onMapReady(InaviMap map); }

    private final InaviMap map = new InaviMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
