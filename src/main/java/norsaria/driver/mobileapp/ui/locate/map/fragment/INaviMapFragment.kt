/*
 * Shows a map in a child fragment and keeps the shared, activity-scoped view model in step with
 * it. Once getMapAsync hands over the map, setupMap sets its gestures, stores it, registers camera
 * listeners and collects map view events while the fragment is started. Zoom events move the
 * camera, and location events center it on the view model's GPS item and pass that point to
 * onClickMapSearch. Each event is cleared in the view model after handling.
 */
package norsaria.driver.mobileapp.ui.locate.map.fragment

import androidx.fragment.app.activityViewModels
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.CameraPosition
import com.talrevia.mapsdk.maps.CameraUpdate
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBinding
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel

@AndroidEntryPoint
class INaviMapFragment : Hilt_INaviMapFragment<FragmentINaviMapViewBinding>(R.layout.fragment_i_navi_map_view) {

    private val mapViewModel: OrderLocateOriginMapViewModel by activityViewModels()

    private var iNaviMap: InaviMap? = null
    /**
     * Becomes true once the map has been centered on a GPS item; after that GPS_UPDATE events
     * leave the camera alone, while MY_LOCATION still moves it.
     */
    private var isSetLocate = false

    companion object {
        @JvmStatic
        fun newInstance(): INaviMapFragment {
            return INaviMapFragment()
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // The non-null cast throws if map_place holds no InvMapFragment.
        val transaction = childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment
        transaction.getMapAsync {
            this.setupMap(it)
        }

    }

    /*
 해당 좌표를 기준으로 지도위치 이동
* */
    private fun moveToLocation(x: Double, y: Double, animation: Boolean = false):Boolean{

        // x is longitude and y latitude, so LatLng is built as (y, x) and the current zoom is
        // kept; a zero or negative value on either axis skips the move.
        if(0 < x && 0 < y) {
            iNaviMap?.let { map ->
                if(animation){
                    map.moveCamera(
                        CameraUpdate.newCameraPosition(CameraPosition(
                            LatLng(y, x),
                            map.cameraPosition.zoom
                        )).setAnimationType(
                            CameraAnimationType.Linear
                        ))
                }else{
                    map.moveCamera(
                        CameraUpdate.newCameraPosition(CameraPosition(
                            LatLng(y, x),
                            map.cameraPosition.zoom
                        ))
                    )
                }

                // Returns false both for non-positive coordinates and while iNaviMap is still
                // null.
                return true
            }
        }
        return false
    }

    private fun setupMap(map: InaviMap) {
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isZoomControlVisible = false
        map.uiSettings.isScrollGesturesEnabled = true

        mapViewModel.gpsUpdate()

        map.addOnCameraIdleListener {
            onCameraIdle(map)
        }
        map.addOnCameraChangeListener { reason ->
            onCameraChanged(reason)
        }

        // Stored after the listeners are added; event handlers reach the map only through this
        // field with safe calls.
        iNaviMap = map

        // collectLatest cancels an unfinished handler when a newer event arrives.
        repeatOnStarted(mapViewModel.mainContext()){
            mapViewModel.mapViewEvent.collectLatest {
                when(it){
                    OrderCheck.MapViewEvent.ZOOM_OUT ->{
                        iNaviMap?.moveCamera(CameraUpdate.zoomOut())
                    }
                    OrderCheck.MapViewEvent.ZOOM_IN ->{
                        iNaviMap?.moveCamera(CameraUpdate.zoomIn())
                    }
                    OrderCheck.MapViewEvent.GPS_UPDATE ->{
                        // Only the first GPS item centers the map; later fixes leave the camera
                        // where it is.
                        if(!isSetLocate){
                            //location 위치 변경
                            mapViewModel.appCore?.gpsItem?.let {
                                moveToLocation(it.longitude, it.latitude)
                                mapViewModel.onClickMapSearch(it.longitude, it.latitude)
                                isSetLocate = true
                            }
                        }
                    }
                    OrderCheck.MapViewEvent.MY_LOCATION ->{
                        mapViewModel.appCore?.gpsItem?.let {
                            moveToLocation(
                                it.longitude, it.latitude
                            )
                            mapViewModel.onClickMapSearch(it.longitude, it.latitude)
                            isSetLocate = true
                        }
                    }
                    else -> {
                    }
                }
                // Runs after every event, including those that match no branch.
                mapViewModel.clearMapViewEvent()
            }
        }
    }

    /**
     * Sends the camera target to the view model as longitude, then latitude, the same order
     * moveToLocation takes.
     */
    private fun onCameraIdle(map: InaviMap){
        mapViewModel.onClickMapSearch(
            map.cameraPosition.target.longitude, map.cameraPosition.target.latitude)

    }

    private fun onCameraChanged(reason:Int){
        // A reason of -1 turns on drag mode; all other reasons are ignored.
        if(-1 == reason){
            mapViewModel.setDragMode(true)
        }
    }
}
