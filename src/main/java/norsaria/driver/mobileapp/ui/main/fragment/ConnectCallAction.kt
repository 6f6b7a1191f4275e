/*
 * Listener for a confirmation dialog whose OK button places a phone call to one driver, and whose
 * other buttons do nothing.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.ui.main.MainActivity

/**
 * OK of the "전화 연결" confirmation: dials the driver's contact number.
 */
internal class ConnectCallAction(
    private val fragment: MainChatListTabFragment,
    private val driver: DriverControl
) : CustomDialogListener {
    /**
     * The cast needs the fragment to be attached to a MainActivity host, or it throws.
     */
    override fun onOkClickListener() {
        (fragment.requireActivity() as MainActivity).actionCall(driver.driverContactNum)
    }

    override fun onCancelClickListener() {}
    override fun onCenterClickListener() {}
}
