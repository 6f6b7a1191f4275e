package norsaria.driver.mobileapp.ui.mapv2.fragment

import com.kakao.vectormap.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.tsutility.Utility

/**
 * 진행중인 콜 변경이 감지됐을 경우 라벨과 폴리라인을 갱신하기 위한 람다식
 * Lambda to update labels and polylines when a change in the ongoing call is detected
 */
class CollectRunningOrders(private val fragment: KakaoMapFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each redraw runs in its own coroutine launched on scope, so a newer list does not cancel
        // a redraw that was already launched.
        fragment.mapViewModel.runningOrders.collectLatest { orderList ->
            scope.launch(fragment.mapViewModel.mainContext()) {
                /** 기존 폴리라인, 오더 마커 삭제 / Delete existing polylines and order markers */
                fragment.clearMapOverlays()

                /** 기존 리스트 전부 삭제 / Delete all existing lists */
                fragment.selectPointList.clear()

                /** 선택된 오더 라벨과 선의 위치 잡기 / Set the position of the selected order label and line */
                orderList.forEachIndexed { _, order ->
                    fragment.drawOrderMarkers(order)
                }

                /** 그려질 선의 위치들 설정 / Set the position of the line to be drawn */
                val pointList = mutableListOf<LatLng>()
                // The list was cleared above, so this copy holds only entries added while drawing
                // the current orders.
                pointList.addAll(fragment.selectPointList)

                /** 현재 위치를 포인트 리스트에 추가 / Add the current location to the point list */
                val gpsItem = fragment.mapViewModel.getAppCore()?.gpsItem
                gpsItem?.let {
                    // The current position is appended last, and only when missLocateExclude runs
                    // the block.
                    Utility.missLocateExclude(it.longitude, it.latitude) {
                        pointList.add(LatLng.from(it.latitude, it.longitude))
                    }
                }

                if (fragment.mapViewModel.isTrackingMode.value) {
                    gpsItem?.let {
                        Utility.missLocateExclude(it.longitude, it.latitude) {
                            // In tracking mode the camera follows the position and no polyline is
                            // drawn here.
                            fragment.moveMapToLocation(it.longitude, it.latitude)
                        }
                    }
                } else {
                    // Outside tracking mode the polyline is drawn once. isSetLocate is set only
                    // when gpsItem exists, so a missing position lets a later list retry.
                    if (!fragment.isSetLocate) {
                        gpsItem?.let { _ ->
                            fragment.isSetLocate = true
                            fragment.drawPolyline(*pointList.toTypedArray())
                        }
                    }
                }
            }
        }
    }
}
