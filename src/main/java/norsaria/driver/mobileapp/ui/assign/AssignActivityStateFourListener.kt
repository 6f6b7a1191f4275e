/*
 * Dialog listener whose OK requests a change to order state STATE_4; cancel and center do nothing.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.`object`.ObjOrder

class AssignActivityStateFourListener (private val activity: AssignActivity) :
    CustomDialogListener {
    override fun onOkClickListener() {
        // The state is sent as STATE_4's ordinal, so reordering the ORDER_STATE entries would
        // change the code sent.
        activity.assignViewModel.requestOrderStateChange(
            ObjOrder.ORDER_STATE.STATE_4.ordinal,
            0.0,
            0.0,
            -1,
            0
        )
    }

    override fun onCancelClickListener() {}
    override fun onCenterClickListener() {
    }
}
