/*
 * Draws the running orders on an iNavi map and keeps the map in step with the view model's flows
 * and the device's location and heading. onViewReady gets the map asynchronously, and onMapReady
 * stores it and starts the collectors. Each runningOrders emission clears every order marker and
 * polyline, then redraws them through addOrderMarkers. The own-position marker and its heading
 * arrow are two reused marker instances that updateMyLocation detaches and reattaches. The camera
 * is centred on GPS in tracking mode and otherwise fitted to all points. Bearings arrive from
 * azimuthFlow, throttled to one update per five seconds.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.CameraPosition
import com.talrevia.mapsdk.maps.CameraUpdate
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvPolyline

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import net.daum.android.map.util.BitmapUtils

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.SetupUtil
import norsaria.driver.mobileapp.tsutility.TsLog
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.assign.AssignViewModel
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

@AndroidEntryPoint
class AssignINaviMapFragment : Hilt_AssignINaviMapFragment<FragmentINaviMapViewBinding>(R.layout.fragment_i_navi_map_view){

    val assignViewModel: AssignViewModel by activityViewModels()
    /**
     * Stays null until onMapReady runs, so every drawing method either returns early or uses a
     * safe call while the map is still loading.
     */
    var inaviMap : InaviMap? = null

    /**
     * Order polylines keyed by orderId as a string; clearMapObjects empties this map and
     * markerList before each redraw.
     */
    private var polyLineList = HashMap<String, InvPolyline>()
    /**
     * Order markers keyed by "d" or "a" followed by orderId, so an order's two markers never
     * collide in this map.
     */
    private var markerList = HashMap<String, InvMarker>()
    /**
     * One instance is reused for the own-position marker and one for the heading arrow; each
     * update sets map to null, changes the icon and position, then attaches it again.
     */
    private val myMarker = InvMarker()
    private val myFollow = InvMarker()
    /**
     * Last azimuth seen; updateMyLocation falls back to it when called with a bearing of 0.0.
     */
    @Volatile
    private var prevBearing = 0.0
    /**
     * Set after the first camera fit, so later order updates refit only when isAutoMap is on.
     */
    private var isSetLocate = false

    companion object {
        @JvmStatic
        fun newInstance() : AssignINaviMapFragment{
            return AssignINaviMapFragment()
        }
    }

    /**
     * Endpoints of every order drawn by the last runningOrders emission; GPS_UPDATE reuses it to
     * refit the camera without rebuilding markers.
     */
    val selectPointList = ArrayList<LatLng>()
    /**
     * Adds a shop marker, a customer marker and a straight polyline for one order, and returns
     * their two points for camera fitting. Nothing is drawn for an order unless both endpoints are
     * valid, and the list is then empty. It also redraws the own-position marker first.
     */
    fun addOrderMarkers(item: OrderModel.MapOrder) : ArrayList<LatLng> {
        // A point counts only when both latitude (Y) and longitude (X) are strictly positive; zero
        // or negative values make it null.
        val dptLatLng = if (0.0 < item.dptLocateY && 0.0 < item.dptLocateX) LatLng(item.dptLocateY, item.dptLocateX) else null
        val arvLatLng = if (0.0 < item.arvLocateY && 0.0 < item.arvLocateX) LatLng(item.arvLocateY, item.arvLocateX) else null
        updateMyLocation(0.0)

        if(dptLatLng !== null && arvLatLng !== null){
            // 출발지
            val dptMarker = InvMarker()
            dptMarker.position = dptLatLng
            dptMarker.title = item.shopName
            val markerDptLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
            val markerDptIcon: ImageView = markerDptLayout.findViewById<ImageView>(R.id.ivw_marker)!!
            val markerDptText : TextView = markerDptLayout.findViewById<TextView>(R.id.tvw_marker)!!
            markerDptText.text = item.dptLocateName
            markerDptIcon.setImageResource(R.drawable.ic_maker_shop)

            if(item.isMarkerTitleHide){
                markerDptText.visibility = View.GONE
            }

            dptMarker.iconImage = InvImage(BitmapUtils.createBitmapFromView(markerDptLayout))
            // The tag and the map key share the same prefix and id, e.g. order 17 gives "d17" here
            // and "a17" for the arrival marker.
            dptMarker.tag = "d" + item.orderId
            dptMarker.map = inaviMap
            markerList["d" + item.orderId] = dptMarker

            // 도착지
            val arvMarker = InvMarker()
            arvMarker.position = arvLatLng
            arvMarker.title = item.customerName

            val markerArvLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
            val markerArvIcon : ImageView = markerArvLayout.findViewById<ImageView>(R.id.ivw_marker)!!
            val markerArvText : TextView = markerArvLayout.findViewById<TextView>(R.id.tvw_marker)!!
            markerArvText.text = item.arvLocateName
            markerArvIcon.setImageResource(R.drawable.ic_maker_customer)

            if(item.isMarkerTitleHide){
                markerArvText.visibility = View.GONE
            }

            arvMarker.iconImage = InvImage(BitmapUtils.createBitmapFromView(markerArvLayout))
            arvMarker.tag = "a" + item.orderId
            arvMarker.map = inaviMap
            markerList["a" + item.orderId] = arvMarker

            // 경로
            val polyline = InvPolyline()
            polyline.coords = listOf(dptLatLng, arvLatLng)
            polyline.width = 10
            // A selected order is drawn in the colour of state 1 instead of its own stateCd.
            polyline.color = OrderModel.getStateRGBColor(if (item.isSelOrder) 1 else item.stateCd)

            polyline.map = inaviMap
            polyline.tag = item.orderId.toString()
            polyLineList[item.orderId.toString()] = polyline

            return  arrayListOf(dptLatLng, arvLatLng)
        }

        return  arrayListOf<LatLng>()
    }

    /**
     * Draws the heading arrow at (showX, showY) as longitude and latitude. The arrow is rotated
     * relative to the camera, so it keeps pointing the same real-world way when the map itself is
     * rotated.
     */
    private fun showFollowMarker(bearing : Double, showX : Double, showY: Double){

        if (null != inaviMap){

            val followMarker = myFollow
            followMarker.map = null

            val markerFollowLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_follow, null)
            val layArrow : LinearLayout = markerFollowLayout.findViewById<LinearLayout>(R.id.layArrow)!!

            val mapBearing = inaviMap!!.cameraPosition.bearing
            // Adding 360 before the modulo keeps the angle in 0 to 360: a heading of 30 on a map
            // with bearing 90 gives (30 - 90 + 360) % 360 = 300.
            val markerBearing = ((bearing - mapBearing) + 360) % 360
            layArrow.rotation = markerBearing.toFloat()

            val followMarkerPos = LatLng(showY, showX)
            followMarker.position = followMarkerPos
            followMarker.iconImage = InvImage(BitmapUtils.createBitmapFromView(markerFollowLayout))
            followMarker.tag = 99
            followMarker.map = inaviMap
        }
    }

    /**
     * Redraws the own-position marker at the GPS fix from appCore. It shows the heading arrow only
     * in tracking mode and hides it otherwise. It does nothing while the map is not ready, the
     * fragment is not added, or there is no appCore or GPS fix.
     */
    fun updateMyLocation(bearing : Double = 0.0) {

        if (null == inaviMap) {
            return
        }

        if(!isAdded) {
            return
        }

        // The bearing is chosen in this order: the argument, then prevBearing, then the live
        // azimuth if it is positive. A 0.0 at every step leaves the arrow at 0.
        var newBearing = bearing
        if (0.0 == newBearing) {
            newBearing = prevBearing
        }

        if ((0.0 == newBearing) && isAdded) {
            val mainApp = appCore
            if (null != mainApp) {
                val appAzimuth: Float = mainApp.locationService.azimuthFlow.value
                if (0.0f < appAzimuth) newBearing = appAzimuth.toDouble()
            }
        }

        val aViewModel = this.assignViewModel
        // This is the view model's appCore, separate from the appCore read above for the azimuth;
        // missing either it or its gpsItem ends the update silently.
        val appCore: AppCore = aViewModel.appCore ?: return
        val gpsItem = appCore.gpsItem ?: return

        val x = gpsItem.longitude
        val y = gpsItem.latitude

        val markerLocation = myMarker
        markerLocation.map = null

        // Tracking mode uses the dedicated my-location layout. Otherwise the order marker layout
        // is reused with its text hidden and the my-location icon.
        val markerLockMapLayout =  if(aViewModel.isTrackingMode.value){
                                        LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.layout_marker_my, null)
                                    } else {
                                        LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.layout_marker_new, null).apply {
                                                val markerIcon: ImageView = findViewById<ImageView>(R.id.ivw_marker)!!
                                                val markerText : TextView = findViewById<TextView>(R.id.tvw_marker)!!
                                                markerText.visibility = View.GONE
                                                markerIcon.setImageResource(R.drawable.ic_maker_my_loc)
                                            }
                                    }

        val markerLatLng = LatLng(y, x)
        markerLocation.position = markerLatLng

        val markerIconImage = InvImage(BitmapUtils.createBitmapFromView(markerLockMapLayout))
        markerLocation.iconImage = markerIconImage
        markerLocation.tag = 1
        markerLocation.map = inaviMap

        // The arrow is detached only if it is currently attached.
        if (aViewModel.isTrackingMode.value) showFollowMarker(newBearing, x, y) else {
            if (null != myFollow.map){
                myFollow.map = null
            }
        }
    }

    /**
     * Recentres on longitude x and latitude y at the current zoom, with a linear animation when
     * smooth is true. It returns false without moving if either coordinate is not positive or the
     * map is not ready.
     */
    fun moveCameraTo( x : Double, y : Double, smooth : Boolean = false) : Boolean {

        if (!(0.0 < x && 0.0 < y)) return false
        val mapView = this.inaviMap ?: return false

        val cameraUpdate = if (smooth) CameraUpdate.newCameraPosition(CameraPosition(LatLng(y, x), mapView.cameraPosition.zoom))
                                        .setAnimationType(CameraAnimationType.Linear) else
                                CameraUpdate.newCameraPosition(CameraPosition(LatLng(y, x), mapView.cameraPosition.zoom))
        mapView.moveCamera(cameraUpdate)

        return true
    }

    /**
     * Configures gestures and hides the zoom controls, stores the map, then starts the four
     * collectors that drive all later drawing. inaviMap is assigned before any collector runs, so
     * addOrderMarkers and updateMyLocation see a ready map.
     */
    private fun onMapReady(inavi : InaviMap) {
        val uiSettings = inavi.uiSettings
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isZoomControlVisible = false
        uiSettings.isScrollGesturesEnabled = true

        inavi.addOnCameraChangeListener { onCameraChanged(it) }

        inaviMap = inavi

        // The order list is redrawn in full on every emission, and collectLatest drops a redraw
        // that is still pending when a newer list arrives.
        repeatOnStarted {
            assignViewModel.runningOrders.collectLatest { models ->
                launch(assignViewModel.mainContext()) {

                    clearMapObjects()
                    selectPointList.clear()

                    for (item in models)
                    {
                        selectPointList.addAll(addOrderMarkers(item))
                    }

                    val pointList = ArrayList<LatLng>()
                    pointList.addAll(selectPointList)

                    val location = assignViewModel.appCore?.gpsItem
                    if (null != location) {
                        pointList.add(LatLng(location.latitude, location.longitude))
                    }

                    if (assignViewModel.isTrackingMode.value) {
                        if (null != location) {
                            moveCameraTo(location.longitude, location.latitude)
                        }
                    }
                    else {
                        // Outside tracking mode the camera fits the orders plus the GPS point
                        // once, then again only while isAutoMap is on; an empty point list leaves
                        // the camera and isSetLocate unchanged.
                        if ((!isSetLocate || assignViewModel.isAutoMap.value)) {
                            if (0 < pointList.size) {
                                isSetLocate = true
                                fitCameraToRoute(pointList)
                            }
                        }
                    }
                }
            }
        }

        // Handles one-shot map commands from the view model; each is reset with clearMapViewEvent
        // after handling.
        repeatOnStarted(assignViewModel.mainContext()) {
            assignViewModel.mapViewEvent.collectLatest {
                when (it) {
                    OrderCheck.MapViewEvent.MY_LOCATION -> {
                        val location = assignViewModel.appCore?.gpsItem
                        if (null != location) {
                            moveCameraTo(location.longitude, location.latitude)
                        }
                    }
                    OrderCheck.MapViewEvent.ZOOM_IN -> {
                        inaviMap?.moveCamera(CameraUpdate.zoomIn())
                    }
                    OrderCheck.MapViewEvent.ZOOM_OUT -> {
                        inaviMap?.moveCamera(CameraUpdate.zoomOut())
                    }
                    // In tracking mode this follows the GPS with an animated move. Otherwise, with
                    // isAutoMap on, it refits to the last order points plus the new fix.
                    OrderCheck.MapViewEvent.GPS_UPDATE -> {
                        lifecycleScope.launch(assignViewModel.mainContext()) {
                            updateMyLocation(0.0)

                            if (assignViewModel.isTrackingMode.value) {
                                val location = assignViewModel.appCore?.gpsItem
                                if (null != location) {
                                    moveCameraTo(location.longitude, location.latitude, true)
                                }
                            }
                            else {
                                if (assignViewModel.isAutoMap.value) {
                                    val pointList = ArrayList<LatLng>()
                                    pointList.addAll(selectPointList)

                                    val location = assignViewModel.appCore?.gpsItem
                                    if (null != location) {
                                        pointList.add(LatLng(location.latitude, location.longitude))
                                    }

                                    fitCameraToRoute(pointList)
                                }
                            }
                        }
                    }
                    else -> {}
                }
                assignViewModel.clearMapViewEvent()
            }
        }

        // For selected orders with stateCd 4, 5 or 6, when the map-rotate bit is set in
        // appExtendOption, the camera is turned to the live azimuth while target, zoom and tilt
        // stay the same.
        repeatOnStarted(assignViewModel.ioContext()) {
            assignViewModel.selOrderDetail.collectLatest {
                if (isAdded) {
                    if (it.stateCd in 4..6) {
                        // A bit test: any non-zero result of the AND means FLAG_ASSIGN_MAP_ROTATE
                        // is set.
                        if (assignViewModel.appExtendOption and (SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.typeValue) > 0) {
                            launch (mainContext) {
                                val mainApp = appCore ?: return@launch
                                val map = inavi

                                val mainAzimuth : Float = mainApp.locationService.azimuthFlow.value
                                if (0f < mainAzimuth) {
                                    val currentCameraPosition = map.cameraPosition
                                    val cameraUpdate = CameraUpdate.newCameraPosition(CameraPosition(currentCameraPosition.target, map.zoomLevel, currentCameraPosition.tilt, mainAzimuth.toDouble()))
                                        .setAnimationType(CameraAnimationType.Linear)
                                    map.moveCamera(cameraUpdate)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Follows compass updates and rotates the camera and arrow at most once per throttle
        // window, and only when terminalDisplayMode is at least 4.
        repeatOnStarted(ioContext) {
            // The window starts when collection starts, so the first rotation comes more than five
            // seconds later.
            var lastUpdateStamp = TsUtil.getCurrentTimeStampSecond()
            val mainApp = appCore ?: return@repeatOnStarted
            mainApp.locationService.azimuthFlow.collectLatest { currentAzimuth ->
                try {
                    if (isAdded) {

                        // A repeated azimuth is skipped only while the heading arrow is hidden.
                        if (currentAzimuth.toDouble() == prevBearing && !myFollow.isVisible) {
                            return@collectLatest
                        }

                        var terminalMode = -1
                        val mainCore = appCore ?: return@collectLatest

                        if (mainCore.isInitialize && mainCore.accountData.isLogin) {
                            if (mainCore.tsConfig.setting != null) {
                                terminalMode = mainCore.tsConfig.setting.terminalDisplayMode.toInt()
                            }
                        }

                        // terminalMode stays -1 unless the core is initialised, logged in and has
                        // settings, so without them this collector never rotates anything.
                        if (4 > terminalMode) return@collectLatest

                        val timeStamp = TsUtil.getCurrentTimeStampSecond()
                        // The gap must exceed five seconds: with lastUpdateStamp 100, a stamp of
                        // 105 is skipped and 106 triggers an update and becomes the new start.
                        if (5 < (timeStamp - lastUpdateStamp)) {
                            lastUpdateStamp = timeStamp
                            launch(mainContext) {

                                if (assignViewModel.isTrackingMode.value) {
                                    val currentCameraPosition = inavi.cameraPosition
                                    val cameraUpdate = CameraUpdate.newCameraPosition(CameraPosition(currentCameraPosition.target, inavi.zoomLevel, currentCameraPosition.tilt, currentAzimuth.toDouble()))
                                        .setAnimationType(CameraAnimationType.Linear)
                                    inavi.moveCamera(cameraUpdate)
                                }

                                updateMyLocation(currentAzimuth.toDouble())
                            }
                        }

                        // Recorded on every accepted azimuth, including throttled ones, so
                        // updateMyLocation's fallback uses the newest value.
                        prevBearing = currentAzimuth.toDouble()
                    }
                }
                catch (e:Exception) {
                    TsLog.e("onReceivedHeading e : $e")
                }
            }
        }
    }

    /**
     * A camera change reported as -1 turns tracking mode off and resets the my-location click
     * state to 0; any other value is ignored.
     */
    private fun onCameraChanged(i: Int) {
        if (-1 == i) {
            if (assignViewModel.isTrackingMode.value) assignViewModel.setTrackingMode(false)
            assignViewModel.setClickMyLocation(0)
        }
    }

    /**
     * Detaches every order polyline and marker from the map and removes its entry, leaving both
     * maps empty. The own-position marker and heading arrow are not touched.
     */
    fun clearMapObjects() {
        for (key in polyLineList.keys.toList()) {
            val polyLine = polyLineList[key]
            polyLine?.map = null
            polyLineList.remove(key)
        }

        for (key in markerList.keys.toList()) {
            val marker = markerList[key]
            marker?.map = null
            markerList.remove(key)
        }
    }

    /**
     * Fits the camera to the bounding box of all the points. An empty list leaves the camera as it
     * is.
     */
    fun fitCameraToRoute(pointList: ArrayList<LatLng>) {
        if (!pointList.isEmpty()) {
            val zoomBound = LatLngBounds.fromLatLngs(pointList)
            // On a screen 1080 pixels wide this gives 108 pixels.
            val padding = (resources.displayMetrics.widthPixels * 0.10).toInt() // offset from edges of the map 10% of screen

            inaviMap?.moveCamera(CameraUpdate.fitBounds(zoomBound, padding))
        }
    }

    /**
     * The child InvMapFragment at map_place must exist, or the cast throws; the map object becomes
     * usable only in the getMapAsync callback.
     */
    override fun onViewReady() {
        super.onViewReady()

        val inaviMapFragment = childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment
        inaviMapFragment.getMapAsync {
            onMapReady(it)
        }
    }

    /**
     * Returns a new bitmap rotated by angle degrees, with filtering on; the source bitmap is not
     * changed.
     */
    fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
