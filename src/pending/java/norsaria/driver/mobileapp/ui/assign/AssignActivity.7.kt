/*
 * Shows one assigned order whose state lives in AssignViewModel, mainly the selected order and its
 * detail. App notifications either refresh GPS through the view model or close the screen when the
 * notified order is the one on display. A back press first closes the floating menu and only
 * cancels the assignment when that menu is hidden. A dialog lets the driver copy the name, address
 * or alternative address of the arrival or departure point.
 */
package norsaria.driver.mobileapp.ui.assign

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {

    val stp1841 = 1L

    private var strReqDate: String? = null

    /**
     * Obtained through viewModels, so the same instance survives configuration changes for as long
     * as this activity lives.
     */
    private val assignViewModel by viewModels<AssignViewModel>()

    /*******************************************************************************************************************
     Event
     ******************************************************************************************************************/
    override fun notifyControllerEvent(
        _what: IAppNotify.APP_NOTIFY?,
        _obj: Any?
    ) {
        // The base class handles the event first, and this class then adds its own reactions.
        super.notifyControllerEvent(_what, _obj)
        when (_what) {
            IAppNotify.APP_NOTIFY.RECEIVE_UPDATE_GPS -> assignViewModel.gpsUpdate()
            IAppNotify.APP_NOTIFY.RECEIVE_UPDATE_ORDER_STATE -> {
                // A null payload becomes 0 and is compared with the selected order's id. For
                // example, a payload of 42 closes the screen only if the selected order's id is
                // also 42. Any other id is ignored.
                val orderId = _obj as Long? ?: 0L
                if (orderId == (assignViewModel.selOrderItem.value as OrderModel.Order).orderId) {
                    // Runs in lifecycleScope with the view model's main context, so the close is
                    // cancelled if the activity is already destroyed.
                    lifecycleScope.launch(assignViewModel.mainContext()) {
                        finishAssignAndClose()
                    }
                }
                return
            }
            else -> {}
        }
    }

    /*******************************************************************************************************************
     Action
     ******************************************************************************************************************/
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The default back handling is not called, so the activity only closes by way of
        // cancelAssignRequest.
        if (assignViewModel.isFabMenuShow) {
            assignViewModel.floatChange = false
            getBinding().containerFabMenuView.visibility = View.GONE
            return
        }

        // Reached only when the floating menu is hidden.
        cancelAssignRequest()
    }



    /*******************************************************************************************************************
     Util
     ******************************************************************************************************************/
    fun onClickArriveClipBoardCopy(isArv: Boolean) {
        val orderDetail = (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail)
        // An id of zero or below means no order detail is loaded, so no dialog is built.
        if (0L >= orderDetail.orderId) {
            return
        }

        val inflater = LayoutInflater.from(this)
        val customurldialog =
            inflater.inflate(
                R.layout.layout_arrive_clipboard_copy,
                null
            )

        val content = getString(R.string.dlg_content_clipboard_copy)
        val title = getString(if (isArv) R.string.dlg_title_arv_clipboard_copy else R.string.dlg_title_dpt_clipboard_copy)

        val viewArrName = customurldialog.findViewById<TextView>(R.id.tvw_arv_locate_name)

        val viewArrAddress =
            customurldialog.findViewById<TextView>(R.id.tvw_arv_locate_address)

        val viewRoadAddress =
            customurldialog.findViewById<TextView>(R.id.tvw_arv_locate_road_address)

        // isArv selects the arrival fields; otherwise the departure fields are used, both for the
        // values and for the dialog title.
        val locate_name = if (isArv) orderDetail.arvLocateName else orderDetail.dptLocateName
        val locate_address = if (isArv) orderDetail.arvLocateAddress else orderDetail.dptLocateAddress
        val locate_road_address = if (isArv) orderDetail.arvLocateAlternativeAddress else orderDetail.dptLocateAlternativeAddress

        viewArrName.text = locate_name
        viewArrAddress.text = locate_address
        viewRoadAddress.text = locate_road_address

        // A view with an empty value is disabled so that a tap on it does not copy empty text.
        if (TsUtil.isEmptyString(locate_name)) {
            viewArrName.isEnabled = false
        }
        if (TsUtil.isEmptyString(locate_address)) {
            viewArrAddress.isEnabled = false
        }
        if (TsUtil.isEmptyString(locate_road_address)) {
            viewRoadAddress.isEnabled = false
        }

        // The dialog is created before the click listeners so that each listener can hand it to
        // its copy helper. It is shown only after all three listeners are attached.
        var dialog: CustomDialog? =
            createMessageBox(title, content, ClipboardCopyDialogListener(), customurldialog)
        viewArrName.setOnClickListener { view ->
            copyLocateName(dialog, this, locate_name, view)
        }
        viewArrAddress.setOnClickListener { view ->
            copyLocateAddress(dialog, this, locate_address, view)
        }
        viewRoadAddress.setOnClickListener { view ->
            copyLocateRoadAddress(
                dialog,
                this,
                locate_road_address,
                view
            )
        }
        // Nothing is shown if createMessageBox returned null.
        dialog?.show()
    }


}
