// Stand-in for the Kakao vector map SDK's MapView (com.kakao.vectormap): an empty FrameLayout; start()
// hands over its one KakaoMap on the main thread.
package com.kakao.vectormap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final KakaoMap map = new KakaoMap();

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void start(MapLifeCycleCallback lifeCycle, KakaoMapReadyCallback ready) {
        new Handler(Looper.getMainLooper()).post(() -> ready.onMapReady(map));
    }
}
