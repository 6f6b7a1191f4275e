// Stand-in for the Daum map SDK's map view (net.daum.mf.map.api.MapView): an empty FrameLayout.
package net.daum.mf.map.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
}
