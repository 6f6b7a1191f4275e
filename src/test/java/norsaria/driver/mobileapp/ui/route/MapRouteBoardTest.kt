package norsaria.driver.mobileapp.ui.route

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.skt.Tmap.TMapView
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.style.shapes.InvMarker
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DataSet

/**
 * The driver, logged in, sees the offered orders on the new-order tab and opens the board map
 * for a multi-take from its button; the board marks the offered order inside the driver's delivery
 * area (900002 arrives outside it and is hidden, as on the main screen), a tap on its marker lists
 * it as selected and the multi-take button takes it (Order_MultiBaecha2: the server now holds it
 * taken by this driver). The tap is made on the default map type and on the T map (setting 2).
 */
@RunWith(RobolectricTestRunner::class)
class MapRouteBoardTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    /** Opens the board (on [mapType], if given) from the main screen's multi-take map once it shows the offered order. */
    private fun openBoard(mapType: Int? = null, prepare: (standin.StandIns) -> Unit = {}): MapRouteActivity {
        s = DrawerSession(prepare)
        mapType?.let { s.main.appCore!!.appDoc.mMapType = it }
        val tab = s.main.supportFragmentManager.fragments.filterIsInstance<MainOrderListTabFragment>().first()
        assertTrue("listed on the main screen", s.waitFor(20) { tab.orderAdapter.currentList.any { it.orderId == 900001L } })
        tab.binding.tvwMultiMarkerMap.performClick()
        val board = s.started(MapRouteActivity::class.java)!!

        assertTrue("offered order in the area on the board map", s.waitFor(20) {
            board.mapRouteViewModel.mapMarkerOrderList.value.map { it.orderId } == listOf(900001L)
        })
        return board
    }

    /** Waits for the offered order's arrival marker on the iNavi map of [routeFragment]; returns a tap on it. */
    private fun inaviMarkerTap(routeFragment: Fragment): () -> Unit {
        val take = s.servers.data.order(900001)
        var map: InaviMap? = null
        (routeFragment.childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment).getMapAsync { map = it }
        val marker = { map?.shapes?.filterIsInstance<InvMarker>()?.firstOrNull {
            it.position.latitude == DataSet.d(take, "arv_locate_crypt_y") && it.position.longitude == DataSet.d(take, "arv_locate_crypt_x")
        } }
        assertTrue("order's marker on the map", s.waitFor(20) { marker() != null })
        return { marker()!!.onClickListener.onClick(marker()!!) }
    }

    /** [tapMarker] taps the offered order's arrival marker on the board's map fragment. */
    private fun boardTakes(mapType: Int, tapMarker: (Fragment) -> Unit) {
        val board = openBoard(mapType)
        tapMarker(board.supportFragmentManager.findFragmentById(R.id.mapFragment)!!)
        assertTrue("selected on the board list", s.waitFor { board.orderAdapter.currentList.map { it.orderId } == listOf(900001L) && board.binding.recyclerView.childCount == 1 })
        assertLaidOut(board.window.decorView)
        board.binding.btnMultiOrderSelected.performClick()

        assertTrue("taken on the server", s.waitFor(20) { DataSet.i(s.servers.data.order(900001), "state_cd") == 3 })
        assertEquals(7001, DataSet.i(s.servers.data.order(900001), "driver_id"))
    }

    @Test
    fun boardMarksTheOfferedOrderAndTakesIt() = boardTakes(0) { inaviMarkerTap(it)() }

    @Test
    fun boardTakesAnOrderPickedOnTheTMap() = boardTakes(2) { routeFragment ->
        val map = routeFragment.requireView().findViewById<ViewGroup>(R.id.tmap_place)!!.getChildAt(0) as TMapView
        assertTrue("order's marker on the map", s.waitFor(20) { map.markers["arv900001"] != null })
        val marker = map.markers["arv900001"]!!
        map.click.onPressUpEvent(arrayListOf(marker), arrayListOf(), marker.tMapPoint, PointF())
    }

    @Test
    fun tappingASelectedOrderAtTheMultiTakeLimitUnselectsIt() {
        val board = openBoard { it.data.section("login_defaults").addProperty("driver_multi_baecha_count", 1) }
        val tap = inaviMarkerTap(board.supportFragmentManager.findFragmentById(R.id.mapFragment)!!)
        tap()
        assertTrue("selected", s.waitFor { board.mapRouteViewModel.selectedOrders.value == setOf(900001L) })

        tap()
        assertTrue("unselected again", s.waitFor { board.mapRouteViewModel.selectedOrders.value.isEmpty() })
    }

    @Test
    fun orderWithoutRequestTimeShowsNoResidualTimeOnTheBoardList() {
        val board = openBoard { it.data.order(900001).addProperty("shop_request_time", -1) }
        val tap = inaviMarkerTap(board.supportFragmentManager.findFragmentById(R.id.mapFragment)!!)
        tap()
        assertTrue("selected on the board list", s.waitFor { board.binding.recyclerView.childCount == 1 })
        val row = board.binding.recyclerView.getChildAt(0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvw_shop_req_time)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvw_residual_time)!!.visibility)
    }
}
