/*
 * Applies a serial number typed into a dialog. On OK the text goes to appDoc, to saved data under
 * KocesSerialNum, to the device and to the settings label, while cancel and center do nothing.
 */
package norsaria.driver.mobileapp.ui.setting

import android.widget.EditText
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener

class KocesSerialDialogListener(
    private val text: EditText,
    private val core: AppCore,
    private val activity: SettingActivity
) : CustomDialogListener {

    override fun onOkClickListener() {
        // Taken as typed, with no trimming or empty check.
        val serial = text.text.toString()
        core.appDoc.mKocesSerialNumber = serial

        activity.settingViewModel.saveInDataString("KocesSerialNum", serial)
        core.device.writePrintKioscSerialNumber(serial)

        activity.binding.tvwSettingKocesSerialContent.text = serial
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
