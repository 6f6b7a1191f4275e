/*
 * Runs Preferences against a real PrefDataStore in the Robolectric application's files dir. One
 * test writes two keys and reads them back through the typed getters. The other corrupts the
 * backing file first and checks that reads fall back to the defaults the caller passes.
 */
package norsaria.driver.mobileapp.datastore

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {

    @Test
    fun storedBaseUrlAndLoginKeyAreReadBack() = runBlocking {
        val prefs = Preferences(PrefDataStore(RuntimeEnvironment.getApplication()), Dispatchers.IO)
        assertEquals("", prefs.getBaseUrl().first())
        prefs.putData(PrefDataStore.BASE_URL_KEY, "http://127.0.0.1:8080/")
        prefs.putData(PrefDataStore.LOGIN_KEY, "key-1")
        assertEquals("http://127.0.0.1:8080/", prefs.getBaseUrl().first())
        assertEquals("key-1", prefs.getLoginKey().first())
    }

    @Test
    fun unreadableFileGivesTheCallersDefaults() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The file is written before Preferences is built, so the DataStore's first read hits
        // unparseable bytes. The path must match the file name PrefDataStore uses; otherwise the
        // store is simply empty and the test passes without testing corruption.
        File(app.filesDir, "datastore/vroong.norsaria.driver.mobileapp.preferences_pb")
            .apply { parentFile!!.mkdirs() }.writeText("not a preferences file")
        val prefs = Preferences(PrefDataStore(app), Dispatchers.IO)
        assertEquals(120f, prefs.getFloat(PrefDataStore.ASSIGN_BUTTON_SIZE, 120f), 0f)
        assertTrue(prefs.getBoolean(PrefDataStore.IS_AUTO_MAP, true))
    }
}
