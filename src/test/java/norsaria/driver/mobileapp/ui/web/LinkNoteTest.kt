/*
 * Robolectric test that opens the link-note drawer entry and compares the WebView's last loaded
 * URL with one built from the main view model's loginInfo. For example, a linkNoteUrl U with
 * login_key K must give exactly U?loginKey=K. It also checks the toolbar title and the layout.
 */
package norsaria.driver.mobileapp.ui.web

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's link-note entry opens the web page of the login's link-note address with the login key. */
@RunWith(RobolectricTestRunner::class)
class LinkNoteTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun linkNotePageLoaded() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_link_note, WebViewActivity::class.java)
        // No wait comes before this read, so the load must already have been requested by the time
        // drawer returns.
        val url = shadowOf(screen.binding.webView).lastLoadedUrl
        val login = s.main.mainViewModel.loginInfo
        assertEquals(login.linkNoteUrl + "?loginKey=" + login.login_key, url)
        assertEquals(screen.getString(R.string.link_note), screen.binding.toolbarTitle.text.toString())
        assertLaidOut(screen.binding.root)
    }
}
