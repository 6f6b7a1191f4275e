package norsaria.driver.mobileapp.ui.safety

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import java.io.File
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.main.MainActivity
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataSet

/**
 * A driver whose vehicle check has expired is sent from the start to the safety form; with the
 * licence number, three photos uploaded and every checklist ticked, the form is saved on the server
 * and the app goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SafetyAndHealthTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun safetyFormSavedWithThreePhotos() {
        // until makes the session stop at SafetyAndHealthActivity instead of going on to the main
        // screen.
        s = DrawerSession(prepare = { it.data.driver(7001).getAsJsonObject("safety").addProperty("bike_checked_expired", 1) },
            until = SafetyAndHealthActivity::class.java)
        val screen = s.top(SafetyAndHealthActivity::class.java)
        assertLaidOut(screen.binding.root)
        // Any content serves here, and the same 64-byte file answers all three picks.
        val photo = File(s.app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // A lambda, so each call queries the uploads again.
        val uploads = { s.servers.data.rows("uploads", "driver_id", 7001) }
        val vm = ViewModelProvider(screen)[SafetyAndHealthViewModel::class.java]

        screen.binding.inputLicenseNumber.setText("11-22-333333-44")
        listOf(screen.binding.buttonSafetyHelmet, screen.binding.buttonLicense, screen.binding.buttonTrainingCompletionDate)
            .forEachIndexed { i, button ->
                button.performClick()
                s.idle()
                // The intent the click started is taken here and answered below with the file's
                // Uri, as a picker result would be.
                val pick = shadowOf(s.app).nextStartedActivity
                assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
                shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                // Each pick adds one upload row: after the first button (i = 0) there is one, and
                // after the third there are three.
                assertTrue("photo ${i + 1} uploaded", s.waitFor { uploads().size == i + 1 })
                // the server's answer reaches the screen, which keeps the file name for the save
                assertTrue(s.waitFor { (vm.safetyImageSet.value as? ResultApi.Success)?.data?.returnValue == i })
                s.idle()
            }
        with(screen.binding) {
            listOf(checkboxVehicleInspectionAll, checkboxComplianceAll, checkboxDriverComplianceAll, checkboxAccidentAll,
                checkboxDriverAppAll, checkboxCustomerAll).forEach { it.performClick() }
            s.idle()
            buttonConfirm.performClick()
        }
        s.reach(MainActivity::class.java)

        val safety = s.servers.data.driver(7001).getAsJsonObject("safety")
        // Maps an image_type to its upload's file name. Types 0, 1 and 2 follow the button order:
        // helmet, licence, training completion.
        val file = { type: Int -> DataSet.s(uploads().first { DataSet.i(it, "image_type") == type }, "file_name") }
        assertEquals("11-22-333333-44", DataSet.s(safety, "license_num"))
        assertEquals(file(0), DataSet.s(safety, "helmet_hash"))
        assertEquals(file(1), DataSet.s(safety, "license_hash"))
        assertEquals(file(2), DataSet.s(safety, "cert_hash"))
        // Saving the form clears the expired flag that prepare set.
        assertEquals(0, DataSet.i(safety, "bike_checked_expired"))
    }
}
