package norsaria.driver.mobileapp.datastore

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
}
