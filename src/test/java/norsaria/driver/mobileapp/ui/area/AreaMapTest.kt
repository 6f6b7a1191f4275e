/*
 * Plays the delivery-area screen of a logged-in driver against the sync and REST servers that
 * DrawerSession starts. open() builds a fresh session per test, optionally adding
 * driver_config_flag to the login defaults before login, and sets the map type on the app's
 * document. It then opens the area screen through the drawer and waits for the seeded "Yeoksam"
 * row before checking the layout. drawAndSave is shared by the default-map and Kakao-map tests:
 * each test passes a tap lambda that speaks its map's click API, and the server's area rows are
 * then polled to see the result.
 */
package norsaria.driver.mobileapp.ui.area

import android.graphics.PointF
import android.widget.EditText
import com.kakao.vectormap.LatLng as KakaoLatLng
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The driver opens the delivery areas from the drawer, sees the seeded area, taps three points
 * on the map in a new drawing, saves it under a name (stored on the server), then picks it in the
 * list and deletes it (gone from the server and the list). The drawing is made on the default map
 * type and on the Kakao one (setting 3).
 */
@RunWith(RobolectricTestRunner::class)
class AreaMapTest {
    /**
     * Built inside open(), so it stays uninitialized in a test that fails before then.
     */
    private lateinit var s: DrawerSession

    /**
     * Stops only a session that exists; a test failing before open() has nothing to tear down.
     */
    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    /**
     * Read afresh on each call, so waitFor sees rows that the app's requests add or remove.
     */
    private fun serverAreas() = s.servers.data.rows("areas", "driver_id", 7001)

    private fun open(mapType: Int, driverConfigFlag: Int? = null): AreaMapActivity {
        // The prepare hook runs before DrawerSession launches the app, so the added property is in
        // the login defaults the app logs in with; a null flag leaves them unchanged.
        s = DrawerSession(prepare = { servers ->
            driverConfigFlag?.let { servers.data.section("login_defaults").addProperty("driver_config_flag", it) }
        })
        // Set on the app's document after login and before the drawer starts the area screen, so
        // the screen is built for this map type.
        s.main.appCore!!.appDoc.mMapType = mapType
        val screen = s.drawer(R.id.drawer_menu_area, AreaMapActivity::class.java)
        // A lambda, not a list: each call reads the adapter's current list again.
        val listed = { (screen.binding.rvArea.adapter as LocateAreaAdapter).currentList.map { it.areaName } }
        assertTrue("seeded area listed", s.waitFor { "Yeoksam" in listed() })
        // Checked only after the seeded row is in, so the list's row takes part in the overlap
        // check.
        assertLaidOut(screen.window.decorView)
        return screen
    }

    /** A new drawing of three taps (lng, lat), saved as "Samseong": stored on the server. */
    private fun drawAndSave(screen: AreaMapActivity, tap: (Double, Double) -> Unit) {
        screen.binding.btnNewDraw.performClick()
        // A right triangle: two points 0.010° apart going east, then the third 0.010° north of the
        // second.
        listOf(127.060 to 37.510, 127.070 to 37.510, 127.070 to 37.520).forEach { (lng, lat) -> tap(lng, lat) }
        // The second tap on the same button ends the drawing; the name dialog the next lines fill
        // is expected after it.
        screen.binding.btnNewDraw.performClick()
        s.idle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_input_text)!!.setText("Samseong")
        // ok() is false when no dialog with an OK button is showing, which fails here instead of
        // in the server wait.
        assertTrue("saved", s.ok())
        assertTrue("stored on the server", s.waitFor { serverAreas().any { it.get("arv_area_name").asString == "Samseong" } })
    }

    @Test
    fun areaDrawnAndSavedIsStoredOnTheServerAndDeletedAgain() {
        val screen = open(0)
        val rv = screen.binding.rvArea
        val listed = { (rv.adapter as LocateAreaAdapter).currentList.map { it.areaName } }

        var map: InaviMap? = null
        val mapFragment = screen.supportFragmentManager.findFragmentById(R.id.mapFragment)!!
        (mapFragment.childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment).getMapAsync { map = it }
        // getMapAsync answers later, and the screen sets its click listener on the map only after
        // that, so both are polled.
        assertTrue("map ready", s.waitFor { map?.onMapClickListener != null })
        // Taps go straight to the screen's listener with an empty screen point; LatLng takes
        // latitude first, so the (lng, lat) pair is swapped here.
        drawAndSave(screen) { lng, lat -> map!!.onMapClickListener.onMapClick(PointF(), LatLng(lat, lng)) }

        assertTrue("listed", s.waitFor { "Samseong" in listed() })
        val at = listed().indexOf("Samseong")
        // RecyclerView builds holders only for rows on screen, so the row is scrolled to and
        // waited for before it is clicked.
        rv.scrollToPosition(at) // as the driver scrolls to the row
        assertTrue("row shown", s.waitFor { rv.findViewHolderForAdapterPosition(at) != null })
        rv.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        // The delete button shows only after a row is picked, so it is awaited rather than clicked
        // at once.
        assertTrue("delete offered", s.waitFor { screen.binding.btnAreaDelete.isShown })
        screen.binding.btnAreaDelete.performClick()

        assertTrue("deleted on the server", s.waitFor { serverAreas().none { it.get("arv_area_name").asString == "Samseong" } })
        assertTrue("gone from the list", s.waitFor { "Samseong" !in listed() })
    }

    @Test
    fun editBlockedDriverPickingAnAreaGetsNoDeleteOrCopy() {
        // The 0x800 bit is OR-ed onto the other bits of this value.
        val screen = open(0, driverConfigFlag = 1153 or 0x800) // LOCATE_AREA_SETUP_EDIT_BLOCK
        val rv = screen.binding.rvArea
        assertTrue("row shown", s.waitFor { rv.findViewHolderForAdapterPosition(0) != null })
        // Row 0 is whatever area the list puts first; only its nid is needed to know when the pick
        // has landed.
        val picked = (rv.adapter as LocateAreaAdapter).currentList[0].nid
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waiting for the view model's selection ensures the visibility checks below follow a
        // completed pick and not one still pending.
        assertTrue("area picked", s.waitFor { screen.viewModel.selAreaItem.value.nid == picked })
        s.idle()
        assertFalse("no delete", screen.binding.btnAreaDelete.isShown)
        assertFalse("no company copy", screen.binding.btnAreaCompanyCopy.isShown)
    }

    @Test
    fun areaDrawnOnTheKakaoMapIsStored() {
        val screen = open(3)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.mapFragment) as AreaKakaoMapFragment
        // kakaoMap is null until the fragment's map is ready.
        assertTrue("map ready", s.waitFor { fragment.kakaoMap != null })
        val map = fragment.kakaoMap!!
        // Kakao's LatLng.from also takes latitude first; the listener gets the map, the position,
        // an empty screen point and null.
        drawAndSave(screen) { lng, lat -> map.onMapClickListener.onMapClicked(map, KakaoLatLng.from(lat, lng), PointF(), null) }
    }

    /** While drawing, a tap inside the seeded rectangle "Yeoksam" is refused and adds no point. */
    @Test
    fun tapInsideASavedRectangleIsRefused() {
        val screen = open(0)
        var map: InaviMap? = null
        val mapFragment = screen.supportFragmentManager.findFragmentById(R.id.mapFragment)!!
        (mapFragment.childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment).getMapAsync { map = it }
        assertTrue("map ready", s.waitFor { map?.onMapClickListener != null })
        screen.binding.btnNewDraw.performClick()
        // Latitude 37.500 and longitude 127.0375 fall inside the seeded rectangle the doc comment
        // names, so this first tap of the drawing is refused.
        map!!.onMapClickListener.onMapClick(PointF(), LatLng(37.500, 127.0375))
        s.idle()
        // The toast must be the app's failed_area_dup string.
        assertEquals(screen.getString(R.string.failed_area_dup), ShadowToast.getTextOfLatestToast())
    }
}
