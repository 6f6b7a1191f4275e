/*
 * Reads the expected URL from the first row of the seed's kosha table and opens the
 * recommended-video screen. Through the ShadowVideoView, it checks that the player got that URL
 * and was started.
 */
package norsaria.driver.mobileapp.ui.recommendation_video

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import standin.DataSet

/** The recommended-video entry plays the video the KOSHA API recommends. */
@RunWith(RobolectricTestRunner::class)
class RecommendationVideoTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun videoUrlPlayed() {
        s = DrawerSession()
        val url = DataSet.s(s.servers.data.table("kosha")[0].asJsonObject, "url")
        val screen = s.drawer(R.id.drawer_menu_recommendation_video, RecommendationVideoActivity::class.java)
        val player = shadowOf(screen.binding.videoPlayer)
        // The URI is set only after the screen opens, so it is awaited before being compared.
        assertTrue(s.waitFor { player.videoURIString != null })
        assertEquals(url, player.videoURIString)
        // START is the shadow's state once start() has been called on the VideoView.
        assertEquals(ShadowVideoView.START, player.currentVideoState)
    }
}
