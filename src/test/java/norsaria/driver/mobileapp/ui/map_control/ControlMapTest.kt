package norsaria.driver.mobileapp.ui.map_control

import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J34: the driver opens the driver-control map from the drawer; the real server's locate list puts
 * the company's drivers on it, and a tap on the other driver's marker lists that driver's orders
 * from the server.
 */
@RunWith(RobolectricTestRunner::class)
class ControlMapTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun locateListShowsTheDriversAndOneDriversOrders() {
        s = DrawerSession()
        @Suppress("UNCHECKED_CAST")
        val cls = TsUtil.getMapControlClass(s.main.appCore!!.appDoc.mMapType) as Class<ControlMapActivity>
        val screen = s.drawer(R.id.drawer_menu_driver_view, cls)
        val vm = screen.viewModel
        assertTrue("drivers from the locate list", s.waitFor(20) {
            vm.currentViewMarker.value.map { it.driverId }.containsAll(listOf(7001, 7002))
        })

        var map: InaviMap? = null
        val driverFragment = screen.supportFragmentManager.findFragmentById(R.id.driver_fragment)!!
        driverFragment.childFragmentManager.fragments.filterIsInstance<InvMapFragment>().first().getMapAsync { map = it }
        val marker = { map?.shapes?.firstOrNull { it.tag == ControlDriverInaviFragment.TagDriverItem(7002) } }
        assertTrue("other driver's marker", s.waitFor(20) { marker() != null })
        marker()!!.onClickListener.onClick(marker()!!)

        val theirs = s.servers.data.rows("orders", "driver_id", 7002).map { it.get("order_id").asLong }
        assertTrue("that driver's orders listed", s.waitFor(20) {
            vm.orderList.value.map { it.orderId }.containsAll(theirs) && screen.rvDriverOrderAdapter.itemCount == vm.orderList.value.size
        })
    }
}
