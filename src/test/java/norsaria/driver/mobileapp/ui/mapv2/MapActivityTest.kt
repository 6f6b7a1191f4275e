/*
 * Sets up a drawer session on seeded server data and picks one of driver 7001's orders in state 3
 * to 5. It waits for the app to receive that order, makes it the map's order, and opens the map
 * screen chosen by the app's map type. The test then fetches the Inavi map and polls until markers
 * sit at the order's departure and arrival coordinates.
 */
package norsaria.driver.mobileapp.ui.mapv2

import android.content.Intent
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.style.shapes.InvMarker
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DataSet

/**
 * The driver's running order opened on the single-order map as the running list opens it
 * (the pool order set as the map's order, flag_order_type 0, key_id): the map shows its departure
 * and arrival points.
 */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun singleOrderMapOpensOnTheOrdersPoints() {
        s = DrawerSession()
        // first() throws if the seed has no order for driver 7001 in state 3 to 5, so the seed
        // must hold one.
        val row = s.servers.data.rows("orders", "driver_id", 7001).first { DataSet.i(it, "state_cd") in 3..5 }
        val orderId = DataSet.l(row, "order_id")
        val appDoc = s.main.appCore!!.appDoc
        // The order lands in mRecvOrderPool only once the server pushes it, so the pool is polled
        // for up to 20 rather than read at once.
        assertTrue("running order pushed", s.waitFor(20) { appDoc.mRecvOrderPool[orderId] != null })
        appDoc.clearMapPackOrder()
        appDoc.mMapViewOrder = appDoc.mRecvOrderPool[orderId]
        // The cast is unchecked, so the class that getMapClass returns for mMapType is not tested
        // here to be a MapActivity.
        @Suppress("UNCHECKED_CAST") val cls = TsUtil.getMapClass(appDoc.mMapType) as Class<MapActivity>
        val intent = Intent(s.main, cls).putExtra(s.app.getString(R.string.flag_order_type), 0L)
            .putExtra(s.app.getString(R.string.key_id), orderId)
            .putExtra(s.app.getString(R.string.keyOrderStateCode), DataSet.i(row, "state_cd"))
        val screen = s.open(cls, intent)

        // map stays null until getMapAsync's callback runs, so markerAt returns false and waitFor
        // keeps polling until then.
        var map: InaviMap? = null
        val mapFragment = screen.supportFragmentManager.findFragmentById(R.id.mapFragment)!!
        (mapFragment.childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment).getMapAsync { map = it }
        // The doubles are compared exactly, so a marker matches only when its latitude equals the
        // seed's y value and its longitude equals the seed's x value, unrounded.
        fun markerAt(x: String, y: String) = map?.shapes?.filterIsInstance<InvMarker>()?.any {
            it.position.latitude == DataSet.d(row, y) && it.position.longitude == DataSet.d(row, x)
        } == true
        assertTrue("departure and arrival on the map", s.waitFor(20) {
            markerAt("dpt_locate_crypt_x", "dpt_locate_crypt_y") && markerAt("arv_locate_crypt_x", "arv_locate_crypt_y")
        })
        assertLaidOut(screen.window.decorView)
    }
}
