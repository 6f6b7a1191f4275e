/*
 * Rebuilds the fragment's driver marker table from a list of driver locations, then tells the view
 * model an update is ready. Every existing entry is first stamped with code 2, and each listed
 * driver then replaces its own entry, so drivers missing from the list keep code 2. A driver
 * either gets a marker from the fragment or has its stored entry refreshed.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.graphics.Bitmap
import com.skt.Tmap.TMapPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment.MarkerItem
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

internal class DriverMarkerUpdater(
    private val fragment: ControlDriverTMApFragment,
    private val scope: kotlinx.coroutines.CoroutineScope
) {
    suspend operator fun invoke(driverControls: List<DriverControl>) {
        // Reset the update type of all existing driver markers
        for ((key, value) in fragment.mapMakerList) {
            value.updateType = 2
        }

        for (i in driverControls) {
            var strcnt = ""

            // Example: baechaCount 2 and pickupCount 1 give totalCount 3, so the suffix shows 진:3
            // in the given font color.
            val totalCount = i.baechaCount + i.pickupCount
            strcnt = "/<font color='#F7EA6E'>진:$totalCount</font>"

            var markerText = "${String.format("%s ", i.driverName)}$strcnt"

            var resourceId = R.drawable.ic_maker_driver

            // Drivers whose companyId differs from the logged-in company get the 타) prefix and the
            // alternate driver icon.
            if(i.companyId != fragment.getControlViewModel().loginInfo.company_id) {
                markerText = "타)${markerText}"
                resourceId = R.drawable.ic_maker_driver_tasa
            }

            // The existing marker, if any, is passed in for reuse; style 3 is used for drivers
            // with a zero count and 1 otherwise.
            val marker = fragment.createDriverMarkerItem(
                markerText,
                i.driverName,
                i.locateX,
                i.locateY,
                i.driverId.toString(),
                fragment.mapMakerList[i.driverId]?.marker,
                if (totalCount == 0) 3 else 1,
                resourceId
            )

            if (marker != null) {
                fragment.mapMakerList[i.driverId] = MarkerItem(
                    marker,
                    TMapPoint(i.locateY, i.locateX),
                    null,
                    1,
                    totalCount
                )
            } else {
                var markerEvent = 0
                var markerBitmap: Bitmap? = null

                if (fragment.isAdded) {
                    // A new bitmap is drawn only while the fragment is attached and the driver is
                    // new or its count has changed.
                    if (fragment.mapMakerList[i.driverId] == null || totalCount != fragment.mapMakerList[i.driverId]?.runningCount) {
                        val layout = MarkerLayout.markerLayout(fragment.requireActivity(), markerText, resourceId, if (totalCount == 0) 3 else 1)
                        markerBitmap = MarkerLayout.createBitmapFromView(layout)
                        markerEvent = 3
                    }
                }

                val mapPoint = TMapPoint(i.locateY, i.locateX)
                val dbPoint = fragment.mapMakerList[i.driverId]?.position

                // With no new bitmap, a missing stored position or a distance over 10 from it also
                // sets code 3.
                if (markerEvent == 0 && (dbPoint == null || TsUtil.getDistance(
                        dbPoint.latitude,
                        dbPoint.longitude,
                        i.locateY,
                        i.locateX
                    ) > 10
                )
                ) {
                    markerEvent = 3
                } else if (markerEvent == 0) {
                    // Entries present before this call still carry 2 from the first loop, so this
                    // yields 3 unless the same driverId already appeared earlier in the list.
                    if (fragment.mapMakerList[i.driverId]?.updateType == 2) {
                        markerEvent = 3
                    }
                }

                val markerItem = MarkerItem(
                    fragment.mapMakerList[i.driverId]?.marker,
                    mapPoint,
                    markerBitmap,
                    markerEvent,
                    totalCount
                )
                fragment.mapMakerList[i.driverId] = markerItem
            }
        }

        // Runs once after the whole list is processed, including when the list is empty.
        fragment.getControlViewModel().setIsUpdate(true)
    }
}
