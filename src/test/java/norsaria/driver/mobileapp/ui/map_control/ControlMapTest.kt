package norsaria.driver.mobileapp.ui.map_control

import android.content.Intent
import android.graphics.PointF
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The driver opens the driver-control map from the drawer; the real server's locate list puts
 * the company's drivers on it, and a tap on the other driver's marker lists that driver's orders
 * from the server. The tap is made on the default map type and on the T map (setting 2).
 */
@RunWith(RobolectricTestRunner::class)
class ControlMapTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    /** Waits until [screen] has both seeded drivers from the real server's locate list. */
    private fun locateListIn(screen: ControlMapActivity) = s.waitFor(20) {
        screen.viewModel.currentViewMarker.value.map { it.driverId }.containsAll(listOf(7001, 7002))
    }

    /** [tapDriver] taps driver 7002's marker on the screen's map fragment. */
    private fun driverOrdersListed(mapType: Int, tapDriver: (Fragment) -> Unit) {
        s = DrawerSession()
        s.main.appCore!!.appDoc.mMapType = mapType
        @Suppress("UNCHECKED_CAST")
        val cls = TsUtil.getMapControlClass(s.main.appCore!!.appDoc.mMapType) as Class<ControlMapActivity>
        val screen = s.drawer(R.id.drawer_menu_driver_view, cls)
        val vm = screen.viewModel
        assertTrue("drivers from the locate list", locateListIn(screen))

        assertFalse("call buttons wait for a picked driver", screen.binding.btnDriverCall.isShown)
        tapDriver(screen.supportFragmentManager.findFragmentById(R.id.driver_fragment)!!)

        val theirs = s.servers.data.rows("orders", "driver_id", 7002).map { it.get("order_id").asLong }
        assertTrue("that driver's orders listed", s.waitFor(20) {
            vm.orderList.value.map { it.orderId }.containsAll(theirs) && screen.rvDriverOrderAdapter.itemCount == vm.orderList.value.size
        })
        assertTrue("call buttons for the picked driver", s.waitFor(10) { screen.binding.btnDriverCall.isShown })
        assertLaidOut(screen.window.decorView)
        // Each row reads its order: number, state, shop and arrival address (seed: 900005).
        val list = screen.binding.recyclerDriverOrderView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(vm.orderList.value.indexOfFirst { it.orderId == 900005L })!!.itemView
        assertEquals(listOf("A-0005", screen.getString(R.string.state_5), "Kimbap House", "Seoul Gangnam-gu Nonhyeon-dong 200"),
            listOf(R.id.tvwOrderNum, R.id.tvw_state_name, R.id.tvwShopName, R.id.tvw_arv_locate_address).map { row.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun locateListShowsTheDriversAndOneDriversOrders() = driverOrdersListed(0) { driverFragment ->
        var map: InaviMap? = null
        driverFragment.childFragmentManager.fragments.filterIsInstance<InvMapFragment>().first().getMapAsync { map = it }
        val marker = { map?.shapes?.firstOrNull { it.tag == ControlDriverInaviFragment.TagDriverItem(7002) } }
        assertTrue("other driver's marker", s.waitFor(20) { marker() != null })
        marker()!!.onClickListener.onClick(marker()!!)
    }

    @Test
    fun rotatedScreenKeepsOneWorkingMap() {
        s = DrawerSession()
        val screen = Robolectric.buildActivity(ControlMapActivity::class.java, Intent(s.main, ControlMapActivity::class.java)).setup()
        try {
            s.idle()
            // The server sends its one locate list on the screen's begin, and only a shown screen takes it: rotate once it is in.
            assertTrue("drivers from the locate list", locateListIn(screen.get()))
            screen.recreate()
            s.idle()
            val maps = screen.get().supportFragmentManager.fragments.filter { it.id == R.id.driver_fragment }
            assertEquals("one driver map", 1, maps.size)
            val inner = maps[0].childFragmentManager.fragments.filterIsInstance<InvMapFragment>()
            assertEquals("one map inside", 1, inner.size)
            var map: InaviMap? = null
            inner[0].getMapAsync { map = it }
            assertTrue("other driver's marker", s.waitFor(20) {
                map?.shapes?.any { it.tag == ControlDriverInaviFragment.TagDriverItem(7002) } == true
            })
        } finally {
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun driverPickedOnTheTMapListsTheirOrders() = driverOrdersListed(2) { driverFragment ->
        val map = (driverFragment as ControlDriverTMApFragment).tMap
        assertTrue("other driver's marker", s.waitFor(20) { map.markers["7002"] != null })
        val marker = map.markers["7002"]!!
        map.click.onPressUpEvent(arrayListOf(marker), arrayListOf(), marker.tMapPoint, PointF())
    }
}
