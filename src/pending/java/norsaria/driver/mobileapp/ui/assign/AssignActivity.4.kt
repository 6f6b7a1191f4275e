/*
 * Displays a selected delivery order on the assign screen and runs two dialogs for it: one to
 * lower or retype the shop cost, and one to copy the order to a new arrival location. The view
 * model supplies the order, the login configuration flags and the share company list. bindOrder
 * turns these into text, visibility and button sizes, with one branch for states 2 and 3 and
 * another for states 4 to 6. Each dialog inflates a layout, fills it from the selected order and
 * passes its views to a handler through showMessageBox. The copy dialog's location search writes
 * its pick into a Ref that the copy handler also holds.
 */
package norsaria.driver.mobileapp.ui.assign

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseActivity

/**
 * Hilt entry point, so the BaseActivity members and the injected view model are ready before any
 * method here runs.
 */
@AndroidEntryPoint
class AssignActivity : BaseActivity<ActivityAssignBinding>() {

    // This method opens the shop cost dialog so the driver can change the cost using the minus buttons or by typing a new amount.
    private fun showChangeShopCostDialog() {
        val value = getAssignViewModel().selOrderDetail.value
        // An orderId of zero or less means no order is selected, so no dialog opens.
        if (0 < value.orderId) {
            val inflate: View = LayoutInflater.from(this).inflate(R.layout.layout_change_shop_cost, null as ViewGroup?)
            val findViewById = inflate.findViewById<EditText>(R.id.edtInputNumber)
            val findViewById2 = inflate.findViewById<Button>(R.id.btnMinus1000)
            val findViewById3 = inflate.findViewById<Button>(R.id.btnMinus100)
            // The field starts from the cost this company sees, worked out from the login company
            // id and the share company list, not from a raw field of the order.
            findViewById.setText(value.calculateShopCost(getAssignViewModel().loginInfo.company_id, getAssignViewModel().shareCompanyList.value).toString())
            val activity = this
            findViewById2.setOnClickListener {
                // Subtracts 1000 and rejects a result below zero. For example, 1500 becomes 500,
                // while 500 would give -500, so a toast shows and the field keeps 500.
                val parseInt = Integer.parseInt(findViewById.text.toString()) - 1000
                if (0 <= parseInt) {
                    findViewById.setText("" + parseInt)
                } else {
                    activity.showToast(activity.getString(R.string.failed_zero_minus))
                }
            }
            findViewById3.setOnClickListener {
                // Same rule with a step of 100: 250 becomes 150, but 50 is refused with the same
                // toast.
                val parseInt = Integer.parseInt(findViewById.text.toString()) - 100
                if (0 <= parseInt) {
                    findViewById.setText("" + parseInt)
                } else {
                    activity.showToast(activity.getString(R.string.failed_zero_minus))
                }
            }
            findViewById.setHint(R.string.please_input_cost)
            // The handler gets the edit text and the order, so it reads whatever amount is in the
            // field when OK is pressed.
            showMessageBox(getString(R.string.dlg_title_change_shop_cost_discount), getString(R.string.please_input_change_shop_cost_discount), getString(R.string.close), getString(R.string.ok), ChangeShopCostDiscountHandler(findViewById, value, this), inflate)
        }
    }

    // This method shows an order's text, visibility and layout settings on the Assign screen.
    fun bindOrder(order: OrderModel.Order) {
        // z is true only when the customer cost is positive, the pay type is cash and the order
        // has the CASH_ORDER_RECV_DIRVER_CASH driver flag. It drives both the cash notice and the
        // pay type label.
        var z: Boolean
        if (0 < order.orderId) {
            val company_driver_app_config_flag = getAssignViewModel().loginInfo.company_driver_app_config_flag
            val company_driver_config_flag = getAssignViewModel().loginInfo.company_driver_config_flag
            val driver_config_flag = getAssignViewModel().loginInfo.driver_config_flag
            binding.tvwOrderNum.text = order.orderNum
            binding.tvwOrderState.text = getString(ObjOrder.getStateStringId(order.stateCd))
            if (0 < (order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value)) {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE here and below.
                binding.ivwOrderResponsibilityCall.visibility = 0
            } else {
                binding.ivwOrderResponsibilityCall.visibility = 8
            }
            binding.tvwShopName.text = order.shopName
            binding.tvwDptLocate.text = getAssignViewModel().getAddressType(order.dptLocateName, order.dptLocateAddress, order.dptLocateAlternativeAddress, order.dptLocateMemo, 0)
            binding.tvwShopRequestTime.text = getAssignViewModel().getShopRequestTime(order.shopRequestTime)
            binding.tvwShopCost.text = order.getCalculationShopCost(getAssignViewModel().loginInfo.company_id, getAssignViewModel().shareCompanyList.value)
            // Only the arrival address gets the order's extraFlag; the departure address is built
            // with 0.
            binding.tvwArvLocate.text = getAssignViewModel().getAddressType(order.arvLocateName, order.arvLocateAddress, order.arvLocateAlternativeAddress, order.arvLocateMemo, order.extraFlag)
            if (order.customerCost <= 0 || ObjOrder.CUSTOMER_PAY_TYPE.CASH.value != order.customerPayTypeCd || 0 >= (order.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value)) {
                z = false
            } else {
                z = true
            }
            // The memo is hidden only in states 2 and 3 with HIDE_SHOP_REQUEST_MEMO set. For
            // example, state 3 with the flag set hides it, while state 4 with the flag set still
            // shows it.
            if (2 > order.stateCd || order.stateCd >= 4 || 0 >= (ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SHOP_REQUEST_MEMO.value and company_driver_app_config_flag)) {
                binding.tvwShopRequestMemo.visibility = 0
                binding.tvwShopRequestMemo.text = order.shopRequestMemo
            } else {
                binding.tvwShopRequestMemo.visibility = 8
            }
            // The cash notice needs z and then uses the same state 2 to 3 hiding rule, keyed on
            // HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.
            if (z) {
                if (2 > order.stateCd || order.stateCd >= 4 || 0 >= (ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value and company_driver_app_config_flag)) {
                    binding.tvwRecvDriverCash.visibility = 0
                } else {
                    binding.tvwRecvDriverCash.visibility = 8
                }
            } else {
                binding.tvwRecvDriverCash.visibility = 8
            }
            // With the pay type not hidden, the label and its background show the pay type. When
            // it is hidden, a zero cost removes the label, and any other cost replaces it with the
            // formatted amount.
            if (2 > order.stateCd || order.stateCd >= 4 || 0 >= (company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                binding.tvwCustomerPayTypeCd.text = order.getCustomerPayTypeString(z)
                binding.tvwCustomerPayTypeCd.background = ContextCompat.getDrawable(this, order.geCustomerPayTypeDrawableID())
            } else if (order.customerCost == 0) {
                binding.tvwCustomerPayTypeCd.visibility = 8
            } else {
                binding.tvwCustomerPayTypeCd.text = TsUtil.formatMoney(order.customerCost)
            }
            // The withAlochol view follows the EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN bit of
            // extraFlag.
            if (0 < (order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)) {
                binding.withAlochol.visibility = 0
            } else {
                binding.withAlochol.visibility = 8
            }
            // States 2 and 3 show the assign view, states 4 to 6 show the contact row, and any
            // other state closes the screen through finishAssignAndClose.
            when (order.stateCd) {
                2, 3 -> {
                    binding.btnOrderAssign.visibility = 0
                    // Elapsed minutes since dateTicks2, truncated by integer division. With
                    // shopRequestTime 30 and 725 seconds elapsed, this gives 12 and the label
                    // reads "18 분". A late order shows a negative number.
                    val currentTimeStampSecond = (TsUtil.getCurrentTimeStampSecond() - order.dateTicks2) / 60
                    binding.tvwShopRemainTime.text = (order.shopRequestTime - currentTimeStampSecond.toInt()).toString() + " 분"
                    binding.tvwShopRemainTime.visibility = 0
                    binding.orderState4.visibility = 8
                    // While the view model's countdown is above zero, its seconds are appended to
                    // the button label, for example the assign text followed by 7.
                    if (0 < getAssignViewModel().timerStateCheckSec.value) {
                        binding.btnOrderAssign.text = String.format("%s %d", getString(R.string.assign), getAssignViewModel().timerStateCheckSec.value)
                    } else {
                        binding.btnOrderAssign.text = getString(R.string.assign)
                    }
                    // The title tells an automatically offered order apart from a normal dispatch
                    // one.
                    if (getAssignViewModel().isAutoOrderFlow.value) {
                        binding.toolbarTitle.text = getString(R.string.title_activity_recommend_assign)
                    } else {
                        binding.toolbarTitle.text = getString(R.string.title_activity_order_baecha)
                    }
                    // Unit 1 is dp, so buttonSize is converted to pixels for this screen's
                    // density. The same height goes to both the assign and cancel buttons.
                    val applyDimension = TypedValue.applyDimension(1, getAssignViewModel().buttonSize.toFloat(), this.resources.displayMetrics).toInt()
                    val layoutParams = binding.btnOrderAssign.layoutParams
                    layoutParams.height = applyDimension
                    // The params are assigned back so the view applies the new height.
                    binding.btnOrderAssign.layoutParams = layoutParams
                    val layoutParams2 = binding.btnOrderCancel.layoutParams
                    layoutParams2.height = applyDimension
                    binding.btnOrderCancel.layoutParams = layoutParams2
                    alignToolbarTitle(true)
                    binding.containerExtraDataString.visibility = 8
                    binding.tvwDriverOrderFee.visibility = 8
                    binding.tvwShopPlanPickUpTime.visibility = 8
                    binding.tvwReportInfo.visibility = 8
                    binding.tvwReportInfoInput.visibility = 8
                    binding.viewLine5.visibility = 8
                    binding.tvwAccidentInfo.visibility = 8
                    binding.containerOrderTime.visibility = 8
                    binding.btnPhoto.visibility = 8
                    // The planned pickup row is hidden when either the 0x400000 bit of appOption
                    // or the company's DISABLE_APP_PLAN_PICK_TIME flag is set.
                    binding.layPlanPickup.visibility = if (0 < (getAssignViewModel().appOption and 0x400000) || 0 < (getAssignViewModel().loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISABLE_APP_PLAN_PICK_TIME.value)) 8 else 0
                    binding.fabOrderQuickMenu.visibility = 0
                    binding.tvwCompanyUserContactNum.visibility = 8
                    binding.ivwCompanyUserCall.visibility = 8
                    binding.viewLineCompanyUserContact.visibility = 8
                }
                4, 5, 6 -> {
                    binding.tvwShopRemainTime.visibility = 8
                    binding.fabOrderQuickMenu.visibility = 0
                    binding.tvwCompanyUserContactNum.visibility = 0
                    binding.ivwCompanyUserCall.visibility = 0
                    binding.viewLineCompanyUserContact.visibility = 0
                }
                else -> finishAssignAndClose()
            }
            return
        }
    }

    // This method centers the toolbar title, or places it right after the back button.
    private fun alignToolbarTitle(alignCenter: Boolean) {
        // The cast only works while the title's parent is a ConstraintLayout.
        val layoutParams = binding.toolbarTitle.layoutParams as ConstraintLayout.LayoutParams
        if (alignCenter) {
            // 0 is the parent id, so tying both start and end to the parent centers the title. The
            // -1 (unset) removes the other start anchor so the two don't conflict.
            layoutParams.startToStart = 0
            layoutParams.endToEnd = 0
            layoutParams.startToEnd = -1
        } else {
            // In this mode the title starts right after the back button, and both parent anchors
            // are cleared.
            layoutParams.startToEnd = R.id.toolbar_btn_back
            layoutParams.endToEnd = -1
            layoutParams.startToStart = -1
        }
        binding.toolbarTitle.layoutParams = layoutParams
        // requestLayout makes the changed anchors take effect on the next layout pass.
        binding.toolbarTitle.requestLayout()
    }

    // Opens an alert through the app core unless the activity is finishing.
    private fun showAlert(title: String = getString(R.string.alert), content: String = "", cancel: String? = null, center: String? = null, ok: String = getString(R.string.ok), event: CustomDialogListener? = null, view: View? = null, isCopy: Boolean = false) {
        if (!isFinishing) {
            val appCore = this.appCore
            // When appCore is null, no alert is shown.
            appCore?.onOpenAlert(this, title, content, cancel, center, ok, event, view, isCopy)
        }
    }

    // This method opens the order copy dialog and prepares default values like location, memo, cost, and payment type before copying.
    private fun showOrderCopyDialog() {
        val value = getAssignViewModel().selOrderDetail.value
        if (0 < value.orderId) {
            val inflate = LayoutInflater.from(this).inflate(R.layout.layout_order_copy, null as ViewGroup?)
            val findViewById = inflate.findViewById<AppCompatEditText>(R.id.edtInputLocateName)
            val findViewById2 = inflate.findViewById<AppCompatButton>(R.id.btnLocateSearch)
            val findViewById3 = inflate.findViewById<AppCompatTextView>(R.id.tvwLocateSelectItem)
            val findViewById4 = inflate.findViewById<AppCompatEditText>(R.id.edtInputLocateMemo)
            val findViewById5 = inflate.findViewById<RecyclerView>(R.id.recyclerLocateView)
            val findViewById6 = inflate.findViewById<AppCompatEditText>(R.id.edtCustomerCost)
            val findViewById7 = inflate.findViewById<CompoundButton>(R.id.rbPaymentTypePrepay)
            val findViewById8 = inflate.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCard)
            val findViewById9 = inflate.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCash)
            // Starts empty and is shared between the search button's handler, which stores the
            // picked location, and OrderCopyHandler, which reads it when copying.
            val objectRef = Ref.ObjectRef<Any?>()
            // The name and memo fields stay empty and show the current arrival values only as
            // hints.
            findViewById.setHint(value.arvLocateName)
            findViewById4.setHint(value.arvLocateMemo)
            findViewById6.setText(value.customerCost.toString())
            // Pay type 0 checks cash and 1 checks card. Any other code checks prepay.
            when (value.customerPayTypeCd) {
                0 -> findViewById9.isChecked = true
                1 -> findViewById8.isChecked = true
                else -> findViewById7.isChecked = true
            }
            // The name and memo are passed empty and the flag as 0, so the label gets only the
            // address part under the arrival name.
            val addressType = getAssignViewModel().getAddressType("", value.arvLocateAddress, value.arvLocateAlternativeAddress, "", 0)
            findViewById3.text = value.arvLocateName + "\n" + addressType
            findViewById3.visibility = 0
            // The search button gets a listener only when appCore exists, and it uses the address
            // view type from appDoc at the moment the dialog opens.
            appCore?.let {
                val mAddressViewType = it.appDoc.mAddressViewType
                findViewById2.setOnClickListener { v -> runLocateSearch2(this, findViewById, findViewById5, mAddressViewType, objectRef, findViewById3, v) }
            }
            // The handler gets the memo, cost and radio views plus the shared Ref, so it reads the
            // user's final choices when the copy button is pressed.
            showMessageBox(getString(R.string.title_activity_order_dup), "", getString(R.string.close), getString(R.string.copy), 
                OrderCopyHandler(findViewById4, findViewById6, value, findViewById8, findViewById9, this, objectRef), inflate)
        }
    }

    companion object {
        // Runs the location search for the entered name on the view model's IO context and waits until it ends.
        private fun runLocateSearch2(activity: AssignActivity, edtInputLocateName: AppCompatEditText, recyclerLocateView: RecyclerView, locateItemSelIndex: Int, mapSearchItem: Ref.ObjectRef<*>, tvwLocateSelectItem: AppCompatTextView, v: View) {
            // runBlocking holds the calling thread until LocateSearchCoroutine has finished on the
            // IO context. The coroutine gets the name field, the result list, the label and the
            // Ref it can fill.
            runBlocking(activity.getAssignViewModel().ioContext(), LocateSearchCoroutine(activity, edtInputLocateName, recyclerLocateView, locateItemSelIndex, mapSearchItem, tvwLocateSelectItem))
        }
    }
}
