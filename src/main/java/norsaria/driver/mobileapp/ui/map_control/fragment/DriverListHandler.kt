/*
 * Rebuilds the fragment's driver marker table from a new driver list. Every existing entry is
 * first flagged 2. Each listed driver then gets a label, an icon chosen by company, and an
 * updateType: 1 when makeDriverMarker returns a marker, 3 when a bitmap is rebuilt or the driver
 * is new, moved or carried over, otherwise 0. The view model is notified after the loop.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout
import com.naver.maps.geometry.LatLng

/**
 * 기사 목록 수신 후 마커 즉시 반영
 */
internal class DriverListHandler(
    private val fragment: ControlDriverNaverFragment,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(driverList: List<DriverControl>) {
        // Reset first, so entries for drivers absent from this list stay at 2.
        fragment.mapMakerList.forEach { it.value.updateType = 2 }

        for(oneDriver in driverList) {
            // Example: baechaCount 2 and pickupCount 1 for driver A give the label "A /<font
            // color='#F7EA6E'>진:3</font>", prefixed with "타)" when the company differs from the
            // login's.
            val orderCount = oneDriver.baechaCount + oneDriver.pickupCount
            val snippet = "/<font color='#F7EA6E'>진:$orderCount</font>"
            var markerId = String.format("%s ", oneDriver.driverName)
            markerId += snippet
            var resourceId: Int
            if (oneDriver.companyId != fragment.getViewModel().loginInfo.company_id) {
                markerId = "타)" + markerId
                resourceId = R.drawable.ic_maker_driver_tasa
            } else {
                resourceId = R.drawable.ic_maker_driver
            }
            val title = oneDriver.driverName
            val posX = oneDriver.locateX
            val posY = oneDriver.locateY
            val imageId = resourceId

            // Passes any existing marker for reuse, and style 3 when the driver has no orders, 1
            // otherwise.
            val marker = fragment.makeDriverMarker(
                markerId,
                    title,
                    posX,
                    posY,
                    ControlDriverNaverFragment.TagDriverItem(oneDriver.driverId),
                    fragment.mapMakerList[oneDriver.driverId]?.marker,
                    if (orderCount == 0) 3 else 1,
                    imageId
                )

            // A returned marker is stored with updateType 1 and no bitmap, and the remaining
            // checks are skipped.
            if (marker != null) {
                fragment.mapMakerList[oneDriver.driverId] = ControlDriverNaverFragment.MarkerItem(
                    marker,
                    LatLng(oneDriver.locateY, oneDriver.locateX),
                    null,
                    updateType = 1,
                    orderCount)
                continue
            }

            var marker_bimmap: Bitmap? = null
            var mType = 0
            // requireActivity throws when the fragment is not attached, so the bitmap is only
            // built while added.
            if (fragment.isAdded) {
                // Check if we need to update the marker
                val existingItem = fragment.mapMakerList[oneDriver.driverId]
                if (existingItem == null || orderCount != existingItem.runningCount) {
                    marker_bimmap = MarkerLayout.createBitmapFromView(
                        MarkerLayout.markerLayout(fragment.requireActivity(), markerId, resourceId, if (orderCount == 0) 3 else 1)
                    )
                    mType = 3
                }
            }

            val fountItem = fragment.mapMakerList[oneDriver.driverId]
            val preLatLng = fountItem?.position

            // Position changed logic
            if (mType == 0) {
                // If position changed more than 10 or first appearance, mark for re-insert (3)
                if (preLatLng != null) {
                    val distance = TsUtil.getDistance(
                        preLatLng.latitude, preLatLng.longitude,
                        oneDriver.locateY, oneDriver.locateX
                    )
                    // A move of more than 10, in getDistance's units, from the stored position
                    // forces re-insertion.
                    if (distance > 10) mType = 3
                } else {
                    mType = 3
                }
                if (mType == 0) {
                    // A marker still flagged 2 from the reset above is re-inserted
                    val existingMarkerItem = fragment.mapMakerList[oneDriver.driverId]
                    // Every earlier entry was set to 2 at the start, so this catches any driver
                    // from a previous batch whose entry this list has not already rewritten.
                    if (existingMarkerItem != null && existingMarkerItem.updateType == 2) mType = 3
                }
            }

            // Keeps the previous marker object, which may be null, and stores latitude from
            // locateY and longitude from locateX.
            fragment.mapMakerList[oneDriver.driverId] = ControlDriverNaverFragment.MarkerItem(
                fragment.mapMakerList[oneDriver.driverId]?.marker,
                LatLng(oneDriver.locateY, oneDriver.locateX),
                marker_bimmap,
                mType,
                orderCount
            )
        }
        // Set once after the whole list is processed, not per driver.
        fragment.getViewModel().setIsUpdate(true)
    }
}
