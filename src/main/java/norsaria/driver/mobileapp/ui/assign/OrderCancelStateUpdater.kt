/*
 * Shows or hides the cancel-order panel, hiding the fourth order-state panel when showing it. It
 * then sets the inquiry alert and the cancel button label from isAssignOrderCancelSend.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View

import norsaria.driver.mobileapp.R

class OrderCancelStateUpdater(
    private val activity: AssignActivity,
) {
    suspend operator fun invoke(show: Boolean) {
        if (show) {
            activity.binding.orderState4.visibility = View.GONE
            activity.binding.orderState3.visibility = View.VISIBLE
        } else {
            activity.binding.orderState3.visibility = View.GONE
        }
        // This check runs in both branches, so the alert and the label are refreshed even when the
        // panel is hidden.
        if (activity.assignViewModel.isAssignOrderCancelSend()) {
            activity.binding.tvwInquiryOrderAlert.visibility = View.VISIBLE
            activity.binding.btnOrderCancel.text = activity.getString(R.string.no)
        } else {
            activity.binding.tvwInquiryOrderAlert.visibility = View.GONE
            activity.binding.btnOrderCancel.text = activity.getString(R.string.closeS)
        }
    }
}
