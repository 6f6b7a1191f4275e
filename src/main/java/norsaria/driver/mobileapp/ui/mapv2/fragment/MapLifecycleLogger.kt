package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.util.Log
import com.kakao.vectormap.MapLifeCycleCallback

/**
 * 카카오 지도 종료/오류 콜백 이벤트를 로그 출력 처리 하는 콜백
 * Callback that logs the destroy and error events of the Kakao map
 */
class MapLifecycleLogger : MapLifeCycleCallback() {
    override fun onMapDestroy() {
        Log.e("map_log", "OnMapDestroy ")
    }

    override fun onMapError(exception: Exception?) {
        // Both callbacks only log at error level. A null exception logs the text null.
        Log.e("map_log", "onMapError ${exception?.message}")
    }
}
