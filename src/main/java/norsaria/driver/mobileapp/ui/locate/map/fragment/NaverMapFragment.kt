/*
 * Hosts a Naver map in a child MapFragment and links it to an activity-scoped view model. When the
 * map arrives asynchronously, the fragment sets up gestures and camera listeners, stores the map,
 * and collects map view events. GPS and my-location events center the camera on the current GPS
 * fix and start a search there. Zoom events change the zoom by one level, and each event is
 * cleared once handled. Gesture moves turn on drag mode, and each time the camera settles, its
 * center goes to the view model's map search.
 */
package norsaria.driver.mobileapp.ui.locate.map.fragment

import androidx.fragment.app.activityViewModels
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Overlay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel

@AndroidEntryPoint
class NaverMapFragment : Hilt_NaverMapFragment<FragmentNaverMapViewBinding>(R.layout.fragment_naver_map_view), Overlay.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = NaverMapFragment()
    }

    /**
     * Stays null until onMapReady, so moveCameraTo and the zoom events do nothing before then.
     */
    var naverMap: NaverMap? = null
    /**
     * Set once the camera has been centered on a GPS fix. GPS_UPDATE recenters only while this is
     * false, whereas MY_LOCATION always recenters.
     */
    var isSetLocate: Boolean = false
    private val mapViewModel: OrderLocateOriginMapViewModel by activityViewModels<OrderLocateOriginMapViewModel>()

    /**
     * x is the longitude and y the latitude. For example, x=127.0 and y=37.5 scrolls to
     * LatLng(37.5, 127.0) and returns true. A zero or negative coordinate, or a map that is not
     * ready, returns false without moving.
     */
    fun moveCameraTo(x: Double, y: Double, animation: Boolean = false) : Boolean {
        if(0.0 < x && 0.0 < y) {
            naverMap?.let {
                if(animation){
                    it.moveCamera(
                        CameraUpdate.scrollTo(
                            LatLng(y, x)
                        ).animate(
                            CameraAnimation.Linear
                        )
                    )
                } else {
                    it.moveCamera(CameraUpdate.scrollTo(LatLng(y, x)))
                }
                return true
            }
        }

        return false
    }

    private fun onMapReady(nMap: NaverMap) {
        mapViewModel.requestNaverMapCheck(0)

        nMap.uiSettings.isZoomGesturesEnabled = true
        nMap.uiSettings.isZoomControlEnabled = false
        nMap.uiSettings.isScrollGesturesEnabled = true
        mapViewModel.gpsUpdate()

        nMap.addOnCameraChangeListener { reason, animated ->
            onCameraChange(reason, animated)
        }
        nMap.addOnCameraIdleListener{
            onCameraIdle(nMap)
        }
        // Assigned before the event collection below starts, so the zoom handlers always find the
        // map.
        naverMap = nMap

        // clearMapViewEvent runs after every collected event, including those that fall into the
        // else branch.
        repeatOnStarted(mapViewModel.mainContext()) {
            mapViewModel.mapViewEvent.collectLatest {
                when (it) {
                    OrderCheck.MapViewEvent.GPS_UPDATE -> {
                        if(!isSetLocate) {
                            val gpsUpdateEvent = mapViewModel.appCore?.gpsItem
                            if (gpsUpdateEvent != null) {
                                moveCameraTo(gpsUpdateEvent.longitude, gpsUpdateEvent.latitude)
                                // The search uses the fix even if moveCameraTo returned false for
                                // a non-positive coordinate.
                                mapViewModel.onClickMapSearch(gpsUpdateEvent.longitude, gpsUpdateEvent.latitude)
                                isSetLocate = true
                            }
                        }
                    }
                    OrderCheck.MapViewEvent.MY_LOCATION -> {
                        val gpsUpdateEvent = mapViewModel.appCore?.gpsItem
                        if(gpsUpdateEvent != null) {
                            moveCameraTo(gpsUpdateEvent.longitude, gpsUpdateEvent.latitude)
                            mapViewModel.onClickMapSearch(gpsUpdateEvent.longitude, gpsUpdateEvent.latitude)
                            isSetLocate = true
                        }
                    }
                    OrderCheck.MapViewEvent.ZOOM_IN -> {
                        naverMap?.let {
                            // Adds one level to the current zoom, so 14.0 becomes 15.0. No bound
                            // is applied here.
                            it.moveCamera(CameraUpdate.zoomTo(it.cameraPosition.zoom + 1))
                        }
                    }
                    OrderCheck.MapViewEvent.ZOOM_OUT -> {
                        naverMap?.let {
                            it.moveCamera(CameraUpdate.zoomTo(it.cameraPosition.zoom - 1))
                        }
                    }
                    else -> {}
                }
                mapViewModel.clearMapViewEvent()
            }
        }
    }

    /**
     * Only gesture-driven moves set drag mode; moves made by code leave it unchanged, and animated
     * is ignored.
     */
    private fun onCameraChange(reason: Int, animated: Boolean) {
        // Camera moved by a user gesture
        if(reason == CameraUpdate.REASON_GESTURE) {
            mapViewModel.setDragMode(true)
        }
    }

    /**
     * Sends the camera center to the search as longitude first, then latitude.
     */
    private fun onCameraIdle(nMap: NaverMap) {
        mapViewModel.onClickMapSearch(nMap.cameraPosition.target.longitude, nMap.cameraPosition.target.latitude)
    }

    /**
     * Looks up the child at map_place and requests its map; the cast throws if that child is not a
     * MapFragment.
     */
    override fun onViewReady() {
        super.onViewReady()
        (childFragmentManager.findFragmentById(R.id.map_place) as MapFragment)
            .getMapAsync {
                onMapReady(it)
            }
    }

    override fun onClick(overlay: Overlay): Boolean {
        TODO("Not yet implemented")
    }
}
