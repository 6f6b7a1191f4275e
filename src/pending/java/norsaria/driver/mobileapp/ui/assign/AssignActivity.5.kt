/*
 * Builds the assignment screen's pop-up dialogs: a generic choice list, plan-time picking, handing
 * an order to another driver with live search, and the payment editor. Each method inflates a
 * layout, wires adapters and listeners, wraps the view with createMessageBox, and turns the user's
 * pick into a request on the view model from getAssignViewModel. The payment dialog keeps its
 * running amounts and selections in Ref.IntRef holders. The text watchers, spinner listeners and
 * dialog listener all share these holders, so the listener reads the latest values when its button
 * is pressed.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.tsutility.FormatterUtil
import norsaria.driver.mobileapp.ui.adapter.DlgAdapter
import norsaria.driver.mobileapp.ui.adapter.KeyStringPairAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgApprovalCancelAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgDriverAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.PaySpinnerAdapter
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

/**
 * Hilt injection is enabled for this activity, and the view model and dialog helpers come from the
 * Hilt_AssignActivity base.
 */
@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {

    /**
     * Puts any list into a recycler inside a message box and routes clicks to
     * DialogItemClickHandler, which gets the dialog and num as well as the activity. An empty list
     * shows only a toast, and no dialog is built.
     */
    private fun showChoiceDialog(num: Int, list: List<*>) {
        if (list.isEmpty()) {
            CustomToastView.show(this, getString(R.string.empty_result_data))
            return
        }

        val dialogListView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val rvOrders = dialogListView.findViewById<RecyclerView>(R.id.recycler_view)
        // Not fixed, so the recycler's size can change with the adapter's contents.
        rvOrders.setHasFixedSize(false)

        // The handler gets the dialog before it is shown; the dialog is nullable, so show is
        // skipped when createMessageBox returns null.
        val dialog = createMessageBox(getString(R.string.choose), "", null, dialogListView)
        rvOrders.adapter = DlgAdapter(list, DialogItemClickHandler(dialog, num, this))
        dialog?.show()
    }

    private fun showPlanDate() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.layout_standard_text_recycler, null)
        val rvDialog = dialogView.findViewById<RecyclerView>(R.id.rvStandardText)

        val customDialog = createMessageBox(getString(R.string.order_plan_time), "", PlanDateDialogListener(), dialogView)

        // A tap sends the chosen pair's key to requestPlanDateObjSave and then closes the dialog,
        // so each opening saves at most one pick.
        val planDateDialogAdapter = KeyStringPairAdapter {
            this@AssignActivity.getAssignViewModel().requestPlanDateObjSave(it.key)
            customDialog?.dismiss()
        }
        // Two columns of plan-time buttons.
        rvDialog.layoutManager = GridLayoutManager(this, 2)
        rvDialog.adapter = planDateDialogAdapter

        // The items come from the view model's selListPickUpPlanTime and are submitted only after
        // the adapter is attached.
        planDateDialogAdapter.submitList(getAssignViewModel().selListPickUpPlanTime)
    }

    private fun clearEditTextField(editText: EditText, clearButton: View) {
        editText.setText("")
    }

    /**
     * The search field is the dialog's main view, and the driver list is added under it
     * afterwards. An empty driver list shows a toast instead.
     */
    private fun showSelectDriverList(driverList: List<DriverFind.DriverItem>) {
        if (driverList.isEmpty()) {
            CustomToastView.show(this, getString(R.string.empty_result_data))
            return
        }

        val inflater = LayoutInflater.from(this)

        val dialogSearchView = inflater.inflate(R.layout.layout_driver_text_search, null)
        val editTextSearchContent = dialogSearchView.findViewById<EditText>(R.id.edt_input_text)
        val dialog =
            createMessageBox(getString(R.string.choose), getString(R.string.otherDriverOrderBaecha), null, dialogSearchView)

        val driverListView = inflater.inflate(R.layout.layout_recycler_view, null)
        val rvDriverList = driverListView.findViewById<RecyclerView>(R.id.recycler_view)
        rvDriverList.setHasFixedSize(false)

        // Picking a driver sends that driver's id through requestOrderStateChange and closes the
        // dialog.
        val dlgDriverAdapter = DlgDriverAdapter {
            this@AssignActivity.getAssignViewModel().requestOrderStateChange(4, 0.0, 0.0, it.driverId, 0)
            dialog?.dismiss()
        }

        rvDriverList.adapter = dlgDriverAdapter
        // The list starts with every driver, before any text is typed.
        dlgDriverAdapter.setListItem(driverList)

        // The watcher gets both the adapter and the full driver list, so it can refill the adapter
        // from the complete list whenever the search text changes.
        editTextSearchContent.addTextChangedListener(DriverSearchWatcher(dlgDriverAdapter, driverList))

        // add the list view to the dialog
        dialog?.addView(driverListView)

        // Focus flags are set after show, on the list view added above.
        dialog?.show()

        // for Auto focus
        driverListView.isFocusable = true
        driverListView.isFocusableInTouchMode = true
    }

    // Shows the dialog on the view model's main context
    private fun showDialogInScope(title: String, message: String, okMessage: String, buttonText: String, listener: CustomDialogListener) {
        lifecycleScope.launch(getAssignViewModel().mainContext()) {
            // The button label is passed by name as text5, and the other optional arguments of
            // showDialog keep their defaults.
            showDialog(title, message, okMessage, text5 = buttonText, listener = listener)
        }
    }

    /**
     * Only a RESULT_OK result is forwarded. A missing extra becomes an empty message or state code
     * 0; for example, a result with a body but no type code sends stateCd 0.
     */
    private fun onOrderProcessResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val msg = data?.getStringExtra(getString(R.string.key_msg_body)) ?: ""
            val stateCd = data?.getIntExtra(getString(R.string.key_type_cd), 0) ?: 0

            getAssignViewModel().requestOrderProcessReportObjSave(3, stateCd, msg)
        }
    }

    /**
     * Builds the payment editor from a PayDialog event. Which controls show or can be edited
     * depends on its flags, and the confirm button hands every field and shared holder to
     * PayDialogListener.
     */
    private fun dialogPayInfo(payDialogItem: AppEvent.PayDialog) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_input_payment, null)
        val layoutPayAmount = dialogView.findViewById<LinearLayout>(R.id.layPayAmount)
        val editTextPayAmount = dialogView.findViewById<EditText>(R.id.edtPayAmount)
        val spinnerInstallment = dialogView.findViewById<AppCompatSpinner>(R.id.spinnerInstallment)
        val layoutInstallment = dialogView.findViewById<LinearLayout>(R.id.layInstallment)
        val tvPaymentList = dialogView.findViewById<TextView>(R.id.tvwPaymentList)
        val rvPaymentList = dialogView.findViewById<RecyclerView>(R.id.rvPaymentList)
        val tvPayCancelHint = dialogView.findViewById<TextView>(R.id.tvwPayCancelHint)
        val editTextCustomerCost = dialogView.findViewById<EditText>(R.id.edtCustomerCost)
        val editTextRemainPayAmount = dialogView.findViewById<EditText>(R.id.edtRemainPayAmount)
        val rbPaymentTypePrepay = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypePrepay)
        val rbPaymentTypeCard = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCard)
        val rbPaymentTypeCash = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCash)
        val spinnerVanCompany = dialogView.findViewById<AppCompatSpinner>(R.id.spinnerVanCompany)

        editTextCustomerCost.isEnabled = payDialogItem.isEditCustomerCost
        rbPaymentTypeCard.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        rbPaymentTypeCash.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        // The VAN spinner is locked unless there is a real choice; a vanList of one entry leaves
        // it disabled.
        spinnerVanCompany.isEnabled = payDialogItem.vanList.size > 1

        // The earlier-payments list, its header and its cancel hint appear only when payList has
        // entries.
        if (payDialogItem.payList.isNotEmpty()) {
            rvPaymentList.visibility = View.VISIBLE
            tvPayCancelHint.visibility = View.VISIBLE
            tvPaymentList.visibility = View.VISIBLE
        } else {
            rvPaymentList.visibility = View.GONE
            tvPayCancelHint.visibility = View.GONE
            tvPaymentList.visibility = View.GONE
        }

        // Once paid, or when there is no amount to pay, all amount entry controls are hidden.
        if (payDialogItem.isPayDone || !payDialogItem.isPayAmount) {
            editTextPayAmount.visibility = View.GONE
            layoutInstallment.visibility = View.GONE
            layoutPayAmount.visibility = View.GONE
            spinnerVanCompany.visibility = View.GONE
        }

        // Shared with the watchers and the dialog listener, which update them
        val customerCost = Ref.IntRef().apply { element = payDialogItem.customerCost }
        val remainCost = Ref.IntRef().apply { element = payDialogItem.remainCost }

        if (payDialogItem.isPayAmount) {
            // Only an editable pay amount gets a watcher. It updates remainCost and the
            // installment row.
            editTextPayAmount.addTextChangedListener(PayAmountTextWatcher(editTextPayAmount, remainCost, layoutInstallment))
        }
        if (payDialogItem.isEditCustomerCost) {
            // A customer-cost edit is given the pay-amount field, remainCost and the
            // remaining-amount field, so a change to the cost can flow into them.
            editTextCustomerCost.addTextChangedListener(
                CustomerCostTextWatcher(editTextCustomerCost, customerCost, payDialogItem, editTextPayAmount, remainCost, editTextRemainPayAmount, layoutInstallment)
            )
        }

        val customerCostText = FormatterUtil.convertCommaNumber(payDialogItem.customerCost)
        val remainCostText = FormatterUtil.convertCommaNumber(payDialogItem.remainCost)

        // The watchers were attached above, so these initial setText calls already run them with
        // the event's values.
        editTextCustomerCost.setText("$customerCostText")
        editTextRemainPayAmount.setText("$remainCostText")

        if (payDialogItem.isPayAmount) {
            // The pay amount is prefilled with the whole remaining cost, and it stays blank when
            // no amount is payable.
            val payAmount = FormatterUtil.convertCommaNumber(payDialogItem.remainCost)
            editTextPayAmount.setText("$payAmount")
        } else {
            editTextPayAmount.setText("")
        }

        // The listener is attached before the initial check below, so preselecting card also runs
        // updateVanCompanyVisibility.
        rbPaymentTypeCard.setOnCheckedChangeListener { buttonView, isChecked ->
            updateVanCompanyVisibility(payDialogItem, spinnerVanCompany, buttonView, isChecked)
        }

        // Code 0 checks cash, 1 checks card, and any other code checks prepay.
        when (payDialogItem.customerPayTypeCd) {
            0 -> {
                rbPaymentTypeCash.isChecked = true
            }
            1 -> {
                rbPaymentTypeCard.isChecked = true
            }
            else -> {
                rbPaymentTypePrepay.isChecked = true
            }
        }

        // The holder starts at 0, and the spinner lists every Installment type string in enum
        // order.
        val selectedInstallmentPos = Ref.IntRef()
        val installmentAdapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner,
            OrderCheck.Installment.values().map { installment -> installment.getTypeString() })
        spinnerInstallment.adapter = installmentAdapter
        spinnerInstallment.onItemSelectedListener = InstallmentSelectListener(selectedInstallmentPos)

        // A selVanPos of -1 gives code 0. Otherwise the code is that entry's key; selVanPos 1
        // gives vanList[1].key.
        val selectedVanCode = Ref.IntRef().apply {
            element = if (payDialogItem.selVanPos > -1)
                payDialogItem.vanList[payDialogItem.selVanPos].key
            else 0
        }

        val vanAdapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner,
            payDialogItem.vanList.map { item -> item.value })

        spinnerVanCompany.adapter = vanAdapter
        spinnerVanCompany.onItemSelectedListener = VanSelectListener(selectedVanCode, payDialogItem)
        spinnerVanCompany.setSelection(payDialogItem.selVanPos)

        // The title depends on isPrePayOrder, and the close label is omitted once payment is done.
        // The action label takes the first match: prepay order, then done, then no payable amount
        // (change), else pay. For example, an unpaid non-prepay order with isPayAmount false shows
        // text_change.
        val payDialog = createMessageBox(getString(if (payDialogItem.isPrePayOrder) R.string.payInfo else R.string.cardPayChange), "",
            if (payDialogItem.isPayDone) null else getString(R.string.close),
            when {
                payDialogItem.isPrePayOrder -> {
                    getString(R.string.state_6)
                }
                payDialogItem.isPayDone -> {
                    getString(R.string.close)
                }
                !payDialogItem.isPayAmount -> {
                    getString(R.string.text_change)
                }
                else -> {
                    getString(R.string.text_pay)
                }
            }, PayDialogListener(payDialogItem, this, editTextPayAmount, editTextCustomerCost, rbPaymentTypeCard,
                rbPaymentTypeCash, selectedVanCode, spinnerVanCompany, remainCost, selectedInstallmentPos), dialogView)

        // The dialog is shown before the approvals list gets its adapter, and the list is filled
        // right after.
        payDialog?.show()

        // Tapping an earlier approval first checks that the card app for its VAN company is
        // installed. It then requests a pay change that carries a copy of the approval's fields.
        // The dialog closes either way.
        val payApprovalListAdapter = DlgApprovalCancelAdapter(payDialogItem.payList) { item ->
            val packageName = ObjOrderCardPayRequestInfo.getVanAppPackage(item.payRequestCategoryCompanyId)
            val appName = ObjOrderCardPayRequestInfo.getVanAppName(item.payRequestCategoryCompanyId)

            if (checkCardAppInstalled(packageName, appName)) {
                getAssignViewModel().requestOrderPayChange(
                    false,
                    -1,
                    false,
                    item.payTypeCode,
                    true,
                    item.payRequestAmount,
                    -1,
                    item.payRequestTaxFreeAmount,
                    item.resInstallment.toIntOrNull() ?: 0,
                    item.payRequestCategoryCompanyId,
                    ObjOrderCardPayApprovalList.Item().apply {
                        nid = item.nid
                        order_id = item.orderId
                        pay_type_category = item.payTypeCategory
                        pay_request_category_company_id = item.payRequestCategoryCompanyId
                        pay_request_type_cd = item.payRequestTypeCd
                        product_name = item.productName
                        card_name = item.cardName
                        pay_request_amount = item.payRequestAmount
                        pay_request_tax_free_amount = item.payRequestTaxFreeAmount
                        res_tran_num = item.resTranNum
                        res_tran_serial_num = item.resTranSerialNum
                        product_cost = item.productCost
                        pay_request_tax_amount = item.payRequestTaxAmount
                        res_acquirer_name = item.resAcquirerName
                        res_installment = item.resInstallment
                        res_approval_num = item.resApprovalNum
                        res_approval_date = item.resApprovalDate
                        res_org_approval_num = item.resOrgApprovalNum
                        is_use_dup_check = item.isUseDupCheck
                        dupKey = item.dupKey
                    })
            }
            payDialog?.dismiss()
        }

        rvPaymentList.adapter = payApprovalListAdapter
        // Redraws the list after the adapter is attached.
        rvPaymentList.adapter?.notifyDataSetChanged()
    }

}
