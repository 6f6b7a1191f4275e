package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.custom.CustomDialogListener

/**
 * OK on the card-app install prompt opens the store page of the missing VAN app's package.
 */
class InstallCardAppListener(private val packageName: String, private val activity: AssignActivity) :
    CustomDialogListener {
    override fun onOkClickListener() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
