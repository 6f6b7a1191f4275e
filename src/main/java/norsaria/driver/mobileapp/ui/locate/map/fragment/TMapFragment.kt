/*
 * Hosts a TMap view inside this fragment and links it to the activity's
 * OrderLocateOriginMapViewModel. When the view is ready, it builds the map and sets scroll
 * listeners: starting a drag turns on drag mode, and ending one runs a search at the map's center.
 * It then requests a GPS update and collects map view events. Each handled event either centers
 * the map on the GPS fix and searches there, or changes the zoom by one level. After every event,
 * the event is cleared through the view model.
 */
package norsaria.driver.mobileapp.ui.locate.map.fragment

import androidx.fragment.app.activityViewModels
import com.skt.Tmap.TMapData
import com.skt.Tmap.TMapPoint
import com.skt.Tmap.TMapView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentTmapBinding
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel

@AndroidEntryPoint
class TMapFragment : Hilt_TMapFragment<FragmentTmapBinding>(
    R.layout.fragment_tmap
) {
    companion object {
        @JvmStatic
        fun newInstance(): TMapFragment {
            return TMapFragment()
        }
    }

    /**
     * Scoped to the hosting activity, so events and searches are shared between the activity and
     * this fragment.
     */
    private val mapViewModel by activityViewModels<OrderLocateOriginMapViewModel>()

    // Set once the map has been centered on the current GPS position
    var isSetLocate : Boolean = false
    /**
     * Stays null until onViewReady creates it, so the tMap?. calls do nothing before then.
     */
    var tMap: TMapView? = null
    private var tMapData: TMapData? = null

    fun centerMap(lon: Double, lat: Double) {
        tMap?.let {
            // Only positive coordinates move the map, so a fix of lon 0.0, lat 37.5 leaves the
            // center unchanged.
            if( 0.0 < lon && 0.0 < lat) {
                it.setCenterPoint(lon, lat)
            }
        }
    }

    /**
     * The zoom and point are unused; starting a drag only sets drag mode in the view model.
     */
    private fun enableDragMode(f: Float, point: TMapPoint) {
        mapViewModel.setDragMode(true)
    }

    /**
     * Runs when scrolling stops and searches at the center point the map reports.
     */
    private fun searchMapPoint(f: Float, point: TMapPoint) {
        mapViewModel.onClickMapSearch(point.longitude, point.latitude)

    }

    override fun onViewReady() {
        super.onViewReady()

        // initialize view
        tMap = TMapView(requireActivity()).apply {
            this.setSKTMapApiKey(this@TMapFragment.getString(R.string.t_map_key))
            binding.tmapPlace.addView(this)
        }

        tMapData = TMapData()
        tMap?.setOnEnableScrollWithZoomLevelListener { zoom, centerPoint ->
            enableDragMode(zoom, centerPoint)
        }

        tMap?.setOnDisableScrollWithZoomLevelListener { zoom, centerPoint ->
            searchMapPoint(zoom, centerPoint)
        }

        mapViewModel.gpsUpdate()

        repeatOnStarted(mapViewModel.mainContext()) {
            mapViewModel.mapViewEvent
                .collectLatest { event ->
                    when (event) {
                        OrderCheck.MapViewEvent.MY_LOCATION -> {
                            // If appCore or gpsItem is null, nothing happens and isSetLocate stays
                            // unchanged.
                            mapViewModel.appCore?.gpsItem?.let {
                                centerMap(it.longitude, it.latitude)
                                mapViewModel.onClickMapSearch(it.longitude, it.latitude)
                                isSetLocate = true
                            }
                        }

                        OrderCheck.MapViewEvent.ZOOM_IN -> {
                            tMap?.let {
                                // Steps by one level, so zoom 15 becomes 16; any bounds are left
                                // to TMapView.
                                it.setZoomLevel(it.zoomLevel + 1)
                            }
                        }

                        OrderCheck.MapViewEvent.ZOOM_OUT -> {
                            tMap?.let {
                                it.setZoomLevel(it.zoomLevel - 1)
                            }
                        }
                        OrderCheck.MapViewEvent.GPS_UPDATE -> {
                            // Only the first fix recenters the map and searches, so later GPS
                            // updates leave the map where it is.
                            if( ! isSetLocate ) {
                                mapViewModel.appCore?.gpsItem?.let {
                                    centerMap(it.longitude, it.latitude)
                                    mapViewModel.onClickMapSearch(it.longitude, it.latitude)
                                    isSetLocate = true
                                }
                            }
                        }

                        else -> {
                        }
                    }

                    // Runs after every branch, including events that the else branch ignores.
                    mapViewModel.clearMapViewEvent()
                }
        }
    }
}
