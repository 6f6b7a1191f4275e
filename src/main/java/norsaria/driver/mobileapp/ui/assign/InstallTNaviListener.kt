package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.custom.CustomDialogListener

/**
 * OK on the T map install prompt opens the first download address the T map API gave.
 */
class InstallTNaviListener(private val url: ArrayList<String>, private val activity: AssignActivity) :
    CustomDialogListener {
    override fun onOkClickListener() {
        url.firstOrNull()?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
