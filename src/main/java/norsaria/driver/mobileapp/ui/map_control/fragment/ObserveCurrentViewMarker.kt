/*
 * Rebuilds the driver marker table each time the view model emits a new list of visible drivers,
 * dropping an unfinished pass when a newer list arrives. Every stored entry is first set to type
 * 2, and then each listed driver gets a label text and an icon based on company. A driver is
 * stored as type 1 when createMarkerLabel returns a label, and otherwise as type 0 or 3, with a
 * fresh bitmap only when one is needed. Entries missing from the list keep type 2, and the pass
 * ends by raising the update flag that the periodic refresh loop waits for.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.graphics.Bitmap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.label.Label
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment.MarkerItem
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

internal suspend fun ControlDriverKakaoMapFragment.observeCurrentViewMarker() {
    getViewModel().currentViewMarker.collectLatest { markerList ->
        //지도에서 사라졌을때 타입 2 처리
        mapMakerList.forEach { marker ->
            marker.value.updateType = 2
        }

        markerList.forEach {
            var marker: Label? = null
            var maker = 0
            // The count is baechaCount plus pickupCount. For example, 2 and 1 give 3, which is
            // shown as 진:3, and a zero count selects style 3 instead of 1 below.
            val count = it.baechaCount + it.pickupCount

            //배차 마커처리
            val rebordCount = "/<font color='#F7EA6E'>진:$count</font>"
            var driverInfo = "${it.driverName} $rebordCount"

            //자사기사 타사기사 분기처리
            val makerType: Int = when (it.companyId == getViewModel().loginInfo.company_id) {
                true -> {
                    R.drawable.ic_maker_driver
                }
                false -> {
                    driverInfo = "타)$driverInfo"
                    R.drawable.ic_maker_driver_tasa
                }
            }
            // The driver's existing label, if any, is passed along. A null result sends the driver
            // down the bitmap and position path instead.
            marker = createMarkerLabel(
                driverInfo,
                it.driverName,
                it.locateX,
                it.locateY,
                it.driverId.toString(),
                mapMakerList.get(it.driverId)?.marker,
                if (count == 0) 3 else 1,
                makerType
            )

            if (marker != null) {
                mapMakerList.put(
                    it.driverId, MarkerItem(
                        marker,
                        LatLng.from(it.locateY, it.locateX),
                        null,
                        1, count
                    )
                )
            } else {
                var makerImage: Bitmap? = null
                // requireActivity throws when the fragment is not added, so a bitmap is built only
                // while the fragment is attached.
                if (isAdded) {
                    var isNewMarker = false
                    val searchData = mapMakerList.get(it.driverId)
                    // A bitmap is rebuilt for a driver with no entry yet, or for one whose count
                    // changed since the last store.
                    if (searchData == null || count != searchData?.runningCount
                    ) {
                        //작업상태 변경시 재 분석
                        isNewMarker = true
                    }

                    if (isNewMarker) {
                        makerImage = MarkerLayout.createBitmapFromView(
                            MarkerLayout.markerLayout(
                                requireActivity(),
                                driverInfo,
                                makerType,
                                if (count == 0) 3 else 1
                            )
                        )
                        maker = 3
                    }
                }

                //위치 변경 좌표처리
                var position = mapMakerList.get(it.driverId)?.position
                // With no new bitmap, a missing stored position or a move of more than 10 by
                // TsUtil.getDistance gives type 3. A smaller move gives 3 only if the entry still
                // carries the type 2 set at the start of this pass, and otherwise stays 0.
                if (maker == 0) {
                    if (position != null &&
                        TsUtil.getDistance(
                            position.latitude,
                            position.longitude,
                            it.locateY, it.locateX
                        ) <= 10
                    ) {
                        if (mapMakerList.get(it.driverId)?.updateType == 2) maker = 3
                    } else {
                        maker = 3
                    }
                }

                // The previous label is kept, while the position, bitmap, type and count are
                // replaced.
                mapMakerList.put(
                    it.driverId, MarkerItem(
                        mapMakerList.get(it.driverId)?.marker,
                        LatLng.from(it.locateY, it.locateX),
                        makerImage, maker, count
                    )
                )
            }
        }
        // Tells refreshMarkersPeriodically that the table has changes to apply.
        getViewModel().setIsUpdate(true)
    }
}
