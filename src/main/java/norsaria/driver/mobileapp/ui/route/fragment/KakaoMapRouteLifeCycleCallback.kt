/*
 * A map lifecycle listener that only writes error-level log lines when the map is destroyed or
 * fails.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.util.Log
import com.kakao.vectormap.MapLifeCycleCallback

internal class KakaoMapRouteLifeCycleCallback : MapLifeCycleCallback() {

    override fun onMapDestroy() {
        Log.e("driver_app", "OnMapDestroy ")
    }

    override fun onMapError(error: Exception?) {
        // A null error logs the text null.
        Log.e("driver_app", "onMapError " + error?.message)
    }
}
