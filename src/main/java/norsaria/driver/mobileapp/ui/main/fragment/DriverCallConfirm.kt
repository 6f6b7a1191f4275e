/*
 * Asks the user to confirm a phone call to a driver by showing a message box on the host
 * MainActivity, whose connect button runs ConnectCallAction for that driver.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.ui.main.MainActivity

internal class DriverCallConfirm(val fragment: MainChatListTabFragment) : (DriverControl) -> Unit {
    /**
     * The fragment must be attached to a MainActivity when this runs, since requireActivity throws
     * otherwise and the result is cast to MainActivity.
     */
    override fun invoke(driver: DriverControl) {
        // The driver's name fills the %s slot of the prompt text.
        val message = String.format("[%s] 전화 연결 하시겠습니까?", driver.driverName)
        (fragment.requireActivity() as MainActivity).showMessageBox(fragment.getString(R.string.alert),
            message,
            fragment.getString(R.string.close),
            fragment.getString(R.string.connect_call),
            ConnectCallAction(fragment, driver)
        )
    }
}
