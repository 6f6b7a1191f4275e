/*
 * Refreshes mapMakerList from a list of DriverControl records, then raises the view model's update
 * flag for MarkerUpdatePoller. Existing entries are first marked with updateType 2. Each listed
 * driver's entry is then replaced, using createTextMarker's marker when one is returned, and
 * otherwise a draw mode plus, when needed, a fresh bitmap icon.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.graphics.Bitmap
import com.talrevia.mapsdk.geometry.LatLng
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment.MarkerItem
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment.TagDriverItem
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

internal suspend fun ControlDriverInaviFragment.DriverMarkerBuilder(list: List<DriverControl>) {
    // 기존 maker 제거
    mapMakerList.forEach {
        // Entries for drivers absent from the list keep this value.
        it.value.updateType = 2
    }

    // 새로운 maker 생성 및 update
    list.forEach { it ->
        val baecha = it.baechaCount
        val pickup = it.pickupCount
        // The total feeds the label, the style argument (3 when zero, else 1) and icon rebuilds.
        val allCount = baecha + pickup
        val label = "/<font color='#F7EA6E'>진:${allCount}</font>"

        // type에 맞게 icon 선정
        var driverName = "${it.driverName} ".plus(label)
        val resId: Int
        if( it.companyId == getViewModel().loginInfo.company_id ) {
            resId = R.drawable.ic_maker_driver
        } else {
            driverName = "타)" + driverName
            resId = R.drawable.ic_maker_driver_tasa
        }

        val marker = createTextMarker( driverName, it.driverName, it.locateX, it.locateY, TagDriverItem(it.driverId), mapMakerList.get(it.driverId)?.marker, if( allCount == 0 ) 3 else 1, resId )

        if(marker != null) {
            mapMakerList[it.driverId] = MarkerItem(marker, LatLng(it.locateY, it.locateX), null, 1, allCount)
        } else {
            var icon: Bitmap? = null
            var drawMode = 0
            if( isAdded ) {
                // A new bitmap is built only when the fragment is attached, as requireActivity
                // requires, and the driver is new or its total changed, e.g. a stored 2 against a
                // new 3.
                if( mapMakerList[it.driverId] == null || allCount != (mapMakerList[it.driverId]?.runningCount) ) {
                    icon = MarkerLayout.createBitmapFromView(MarkerLayout.markerLayout(requireActivity(), driverName, resId, if( allCount == 0 ) 3 else 1))
                    drawMode = 3
                }
            }

            // driver marker
            val oldLatLng = mapMakerList[it.driverId]?.position
            if( drawMode == 0 ) {
                // Otherwise mode 3 applies if the driver moved more than 10 getDistance units or
                // its entry still holds the 2 set above.
                if( oldLatLng == null || TsUtil.getDistance( oldLatLng.latitude, oldLatLng.longitude, it.locateY, it.locateX) > 10 ) {
                    drawMode = 3
                } else if( mapMakerList[it.driverId] != null && mapMakerList[it.driverId]?.updateType == 2 ) {
                    drawMode = 3
                }
            }

            mapMakerList[it.driverId] = MarkerItem(mapMakerList[it.driverId]?.marker, LatLng(it.locateY, it.locateX), icon, drawMode, allCount)
        }
    }

    // update trigger
    getViewModel().setIsUpdate( true )
}
