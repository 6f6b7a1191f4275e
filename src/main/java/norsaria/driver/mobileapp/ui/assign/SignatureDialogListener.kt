/*
 * Handles the buttons of a signature prompt dialog. Ok opens SignatureActivity through the
 * activity's startSignatureView launcher and passes the selected order detail's id, number and
 * extern string. Cancel does something only when the view model's idCheckImpossibleAlert flag is
 * set: it inflates a checkbox layout and shows it in a message box whose listener is given that
 * checkbox. The center button does nothing.
 */
package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.ui.sign.SignatureActivity

class SignatureDialogListener(
    private val activity: AssignActivity,
) : CustomDialogListener {

    override fun onCancelClickListener() {
        if (activity.assignViewModel.idCheckImpossibleAlert) {
            val impossibleCheckView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_with_alcohol_impossible, null)
            val chkImpossible =
                impossibleCheckView.findViewById<View>(R.id.chkImpossibleCheck) as CheckBox
            activity.showMessageBox(
                activity.getString(R.string.shippingWithAlcoholImpossibleTitle),
                "",
                activity.getString(R.string.ok),
                AssignActivityImpossibleAlertListener(chkImpossible, activity), impossibleCheckView
            )
        }
    }

    override fun onOkClickListener() {
        val intent = Intent(activity, SignatureActivity::class.java)
        // Each extra casts selOrderDetail again, so a null or differently typed value throws
        // before the launch.
        intent.putExtra(activity.getString(R.string.key_id), (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).orderId)
        intent.putExtra(activity.getString(R.string.key_order_num), (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).orderNum)
        intent.putExtra(activity.getString(R.string.key_extern_num), (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).externDataString)
        activity.startSignatureView.launch(intent)
    }

    override fun onCenterClickListener() {

    }
}
