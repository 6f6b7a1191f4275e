/*
 * Fills in a driver's order detail screen and handles the actions it offers. bindOrderDetail reads
 * an order detail together with config flags from the view model's loginInfo, sets the text and
 * visibility of many bound views, and then uses the state code (4, 5 or 6) to pick the main button
 * label, progress value, title, cancel links and header colour. clickArvLocateChange opens a
 * dialog with an address search. The search result is kept in a local variable and sent, with a
 * memo, to the view model when OK is pressed. openReceiptActivity puts the receipt item on the
 * shared app document before it starts the receipt screen.
 */
package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {


    // Runs the block in the owner's lifecycle scope, tied to the owner's lifecycle.
    private fun LifecycleOwner.launchInLifecycleScope(
        context: CoroutineContext,
        cb: suspend CoroutineScope.() -> Unit,
    ) {
        // The given context applies to the outer launch. repeatOnLifecycle suspends until the
        // owner is destroyed. It starts cb each time the owner reaches STARTED and cancels it when
        // the owner drops below STARTED, so the block never runs in the background.
        lifecycleScope.launch(context) {
            repeatOnLifecycle(Lifecycle.State.STARTED, cb)
        }
    }



    /**
     * Does nothing unless the selected order detail has a positive orderId.
     */
    private fun clickArvLocateChange() {
        val orderDetail = assignViewModel.selOrderDetail.value
        if(orderDetail.orderId > 0) {
            // The view is inflated with no parent because it is handed to showMessageBox as the
            // dialog's content.
            val inflatedView = LayoutInflater.from(this).inflate(R.layout.layout_locate_change, null)
            val edtInputLocateName = inflatedView.findViewById<View>(R.id.edtInputLocateName) as AppCompatEditText
            val btnLocateSearch = inflatedView.findViewById<View>(R.id.btnLocateSearch) as AppCompatButton
            val tvwLocateSelectItem = inflatedView.findViewById<View>(R.id.tvwLocateSelectItem) as AppCompatTextView
            val edtInputLocateMemo = inflatedView.findViewById<View>(R.id.edtInputLocateMemo) as AppCompatEditText
            val recyclerLocateView = inflatedView.findViewById<View>(R.id.recyclerLocateView) as RecyclerView
            // mapSearchItem is written by the search callback and read by the OK handler. If the
            // driver never picks a result, null is what changeArvLocate receives.
            var mapSearchItem: MapSearchItem? = null
            // The current arrival name and memo appear as hints, so empty fields still show the
            // existing values.
            edtInputLocateName.hint = orderDetail.arvLocateName
            edtInputLocateMemo.hint = orderDetail.arvLocateMemo

            // If appCore is null, the search button gets no listener, but the dialog below is
            // still shown.
            appCore?.let { core ->
                val addressViewType = core.appDoc.mAddressViewType
                val activitySelf = this
                btnLocateSearch.setOnClickListener {
                    // runBlocking holds the click handler's thread until the
                    // AddressSearchCoroutine block finishes on the view model's IO context.
                    runBlocking(assignViewModel.ioContext()) {
                        AddressSearchCoroutine(
                            activitySelf,
                            edtInputLocateName,
                            recyclerLocateView,
                            addressViewType,
                            { selected -> mapSearchItem = selected },
                            tvwLocateSelectItem)
                    }
                }
            }


            // Only the OK button acts. The memo is read from the edit text at that moment, not
            // when the dialog opens.
            this.showMessageBox(
                getString(R.string.dlg_title_change_arv_locate) ,
                "",
                getString(R.string.close),
                getString(R.string.ok),
                { isOk: Boolean ->
                    if (isOk) {
                        // orderDetail is the value captured when the dialog opened, not one read
                        // again after the search.
                        assignViewModel.changeArvLocate(orderDetail, mapSearchItem, edtInputLocateMemo.text.toString())
                    }
                },
                inflatedView
            )

        }
    }


    fun openReceiptActivity(receiptItem: OrderReceipt.OrderReceiptItem) {
        val intent = Intent(this, ReceiptActivity::class.java)
        val item = ObjOrderReceipt.Item()
        item.data = receiptItem
        // The receipt goes through appDoc.selOrderReceipt, not through intent extras. If appCore
        // is null, the receipt screen still starts but this item is never stored.
        appCore?.appDoc?.selOrderReceipt = item
        startActivityWithFadeInOut(intent)
    }

    fun bindOrderDetail(orderDetail: OrderModel.OrderDetail) {
        // A detail with orderId zero or below leaves every view as it was.
        if (orderDetail.orderId <= 0)
            return

        // The current time is in seconds. It is used only to count the minutes left on an urgent
        // order that is not yet done.
        val currentTs = TsUtil.getCurrentTimeStampSecond()
        val driverAppConfigFlag = assignViewModel.loginInfo.company_driver_app_config_flag
        val companyDriverConfigFlag = assignViewModel.loginInfo.company_driver_config_flag
        val driverConfigFlag = assignViewModel.loginInfo.driver_config_flag

        // The channel call number line is shown only when externDataString has non-blank text.
        if(orderDetail.externDataString.isNotBlank()) {
            getBinding().containerExtraDataString.visibility = View.VISIBLE
            getBinding().tvwExternDataString.text = "주문채널콜번호 : ${orderDetail.externDataString}"
        } else {
            getBinding().containerExtraDataString.visibility = View.GONE
        }


        // For orders with the fast-delivery bit, the minutes left are shopCostFastTime minus the
        // whole minutes since date2. In state 6 the count stops at date6: with date2=1000 and
        // date6=2800 that is 30 minutes, and with shopCostFastTime 40 the result is 10. In other
        // states it counts up to now. Nothing clamps the value, so it goes negative once the time
        // is exceeded.
        val fastMemo = if(orderDetail.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value > 0) {
            if(orderDetail.stateCd == ObjOrder.ORDER_STATE.STATE_6.ordinal) {
                val date6 = (orderDetail.date6TicksSec - orderDetail.date2TicksSec) / 60
                val leftAfrTime =  orderDetail.shopCostFastTime - date6
                String.format("(긴급 잔여 %d분)", leftAfrTime)
            } else {
                val date6 = (currentTs - orderDetail.date2TicksSec) / 60
                val leftAfrTime = orderDetail.shopCostFastTime - date6
                String.format("(긴급 %d분)", leftAfrTime)
            }
        } else ""

        // This view is only ever made visible here. When the memo is blank, it keeps whatever
        // visibility it already had.
        if(fastMemo.isNotBlank()){
            getBinding().tvwFastOrderMemo.text = fastMemo
            getBinding().tvwFastOrderMemo.visibility = View.VISIBLE
        }

        // With the company's hide-fee bit set, the fee line is hidden. Otherwise it shows the
        // label and the formatted driverOrderFee.
        if((driverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_DRIVER_ORDER_FEE.value) > 0) {
            getBinding().tvwDriverOrderFee.visibility = View.GONE
        } else {
            getBinding().tvwDriverOrderFee.visibility = View.VISIBLE
            getBinding().tvwDriverOrderFee.text = getString(R.string.text_driver_fee) + " " + TsUtil.formatMoney(orderDetail.driverOrderFee)
        }

        // The planned pickup time is shown only when positive and the state is not 6. The tick in
        // seconds is widened to Long before it is multiplied by 1000 to get milliseconds.
        if(orderDetail.pickUpPlanTimeTick > 0 && 6 != orderDetail.stateCd) {
            val timeString = TsUtil.getTimeStampToDateTime(orderDetail.pickUpPlanTimeTick.toLong() * 1_000)
            getBinding().tvwShopPlanPickUpTime.text = "($timeString)"
            getBinding().tvwShopPlanPickUpTime.visibility = View.VISIBLE
        } else {
            getBinding().tvwShopPlanPickUpTime.visibility = View.GONE
        }

        // When both planned times are present they are joined as "pickup / done". Otherwise
        // whichever one is present is shown alone.
        if(orderDetail.pickUpOrderPlanTime.isNotBlank() || orderDetail.doneOrderPlanTime.isNotBlank()) {
            getBinding().tvwOrderExtraInfo.visibility = View.VISIBLE

            if(orderDetail.pickUpOrderPlanTime.isNotBlank() && orderDetail.doneOrderPlanTime.isNotBlank()) {
                getBinding().tvwOrderExtraInfo.text =  "${orderDetail.pickUpOrderPlanTime} / ${orderDetail.doneOrderPlanTime}"
            } else if(orderDetail.pickUpOrderPlanTime.isNotBlank()) {
                getBinding().tvwOrderExtraInfo.text = orderDetail.pickUpOrderPlanTime
            } else {
                getBinding().tvwOrderExtraInfo.text = orderDetail.doneOrderPlanTime
            }
        } else {
            getBinding().tvwOrderExtraInfo.visibility = View.GONE
        }

        // The report info, its input link and the separator line viewLine5 are shown or hidden
        // together.
        if(orderDetail.orderProcReportInfo.isNotBlank()) {
            getBinding().tvwReportInfo.text = "${getString(R.string.order_detail_title_report_info)} : ${orderDetail.orderProcReportInfo}"
            getBinding().tvwReportInfo.visibility = View.VISIBLE
            getBinding().tvwReportInfoInput.visibility = View.VISIBLE
            getBinding().viewLine5.visibility = View.VISIBLE
        } else {
            getBinding().tvwReportInfo.visibility = View.GONE
            getBinding().tvwReportInfoInput.visibility = View.GONE
            getBinding().viewLine5.visibility = View.GONE
        }

        if(orderDetail.accidentMemo.isNotBlank()) {
            getBinding().tvwAccidentInfo.text = "${getString(R.string.order_detail_title_accident)} : ${orderDetail.accidentMemo}"
            getBinding().tvwAccidentInfo.visibility = View.VISIBLE
        } else {
            getBinding().tvwAccidentInfo.visibility = View.GONE
        }

        // The photo button is always made visible for a valid order. The pay-step name is set
        // whatever the state.
        getBinding().btnPhoto.visibility = View.VISIBLE
        getBinding().tvwCardPayResult.text = ObjOrder.getCustPayStepName(orderDetail.customerPayStep)

        // t4 is the whole minutes from date2 to date4, or -1 when date4 is unset. For example,
        // date2=1000 and date4=1600 give 10. At -1 the view is left untouched. Otherwise it shows
        // only from state 4 on.
        val t4 = orderDetail.date4TicksSec.takeIf { it > 0 }?.let { (it - orderDetail.date2TicksSec) / 60 } ?: -1
        if (t4 >= 0) {
            getBinding().tvwOrderTimeProgressState2.visibility = if (4 <= orderDetail.stateCd) View.VISIBLE else View.GONE
            getBinding().tvwOrderTimeProgressState2.text = "$t4${getString(R.string.text_minute)}"
        }
        // Same pattern as t4: minutes from date4 to date5, shown from state 5 on.
        val t5 = orderDetail.date5TicksSec.takeIf { it > 0 }?.let { (it - orderDetail.date4TicksSec) / 60 } ?: -1
        if (t5 >= 0) {
            getBinding().tvwOrderTimeProgressState4.visibility = if (5 <= orderDetail.stateCd) View.VISIBLE else View.GONE
            getBinding().tvwOrderTimeProgressState4.text = "$t5${getString(R.string.text_minute)}"
        }
        // Same pattern: minutes from date5 to date6, shown only at state 6 or above.
        val t6 = orderDetail.date6TicksSec.takeIf { it > 0 }?.let { (it - orderDetail.date5TicksSec) / 60 } ?: -1
        if (t6 >= 0) {
            getBinding().tvwOrderTimeProgressState5.visibility = if (6 <= orderDetail.stateCd) View.VISIBLE else View.GONE
            getBinding().tvwOrderTimeProgressState5.text = "$t6${getString(R.string.text_minute)}"
        }

        getBinding().tvwOrderDateTimeState2.text = orderDetail.reqTime
        getBinding().tvwOrderDateTimeState4.text = orderDetail.baechaTime
        getBinding().tvwOrderDateTimeState5.text = orderDetail.pickupTime
        getBinding().tvwOrderDateTimeState6.text = orderDetail.doneTime
        getBinding().tvwCompanyUserContactNum.text = String.format( getString(R.string.orderCompanyUserContactNum), orderDetail.companyName)

        // Any state code other than 4, 5 or 6 leaves the button, progress, title and header colour
        // as they were.
        when(orderDetail.stateCd) {
            5 -> {
                getBinding().btnOrderAssign.visibility = View.VISIBLE
                getBinding().orderState4.visibility = View.VISIBLE

                // The signature check comes before payment. If the item is not yet signed but a
                // completion signature is required, the button asks for an ID check. If not, it
                // asks for card payment when an amount is still due. Otherwise it offers
                // completion.
                if((assignViewModel.selOrderItem.value.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value) <= 0
                    && (assignViewModel.selOrderDetail.value.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value) > 0) {
                    getBinding().btnOrderAssign.text = getString(R.string.idCardCheck)
                }
                else if(OrderCheck.isNeedCardPayAmount(orderDetail.customerPayTypeCd, orderDetail.customerPayRemainAmount)) {
                    getBinding().btnOrderAssign.text = getString(R.string.button_card_payment)
                }
                else {
                    getBinding().btnOrderAssign.text = getString(R.string.button_order_done)
                }
                // The progress bar steps through 33, 66 and 100 for states 4, 5 and 6.
                getBinding().progressBar.progress = 66

                getBinding().toolbarTitle.text = "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_5)} )"
                getBinding().tvwOrderPickupCancel.visibility = View.VISIBLE
                getBinding().tvwOrderDateTimeState6.visibility = View.GONE

                getBinding().containerOrderNum.setBackgroundResource(R.color.order_state_5)
            }
            4 -> {
                getBinding().btnOrderAssign.visibility = View.VISIBLE
                getBinding().orderState4.visibility = View.VISIBLE
                getBinding().btnOrderAssign.text = getString(R.string.button_order_pickup)
                getBinding().progressBar.progress = 33

                // When the WAIT_STATE_4_CONFIRM bit is set, the title shows the matching label
                // instead of the state 4 label.
                getBinding().toolbarTitle.text = if(ObjOrder.ORDER_STATE.STATE_4.ordinal == orderDetail.stateCd && (orderDetail.stateFlag and ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.value) > 0)
                    "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_matching)} )"
                else
                    "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_4)} )"

                // The assignment-cancel link needs the company's allow-cancel bit and must not
                // carry the order's not-allow-cancel bit. It is only ever made visible here, never
                // hidden.
                if((companyDriverConfigFlag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_ORDER_CANCEL.value) > 0 && (orderDetail.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL.value) <= 0)
                    getBinding().tvwOrderBaechaCancel.visibility = View.VISIBLE

                getBinding().tvwOrderDateTimeState5.visibility = View.GONE
                getBinding().tvwOrderDateTimeState6.visibility = View.GONE

                // The arrive-at-pickup button shows until the arrive bit is set. After that, the
                // food-delay button shows until the delay-event bit is set. Once both bits are
                // set, neither button is shown here.
                if((orderDetail.stateFlag and  ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value) <= 0) {
                    getBinding().btnDriverArrivePickupPlace.visibility = View.VISIBLE
                } else if((orderDetail.stateFlag and  ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_SEND_FOOD_DELAY_EVENT.value) <= 0) {
                    getBinding().btnDriverFoodDelay.visibility = View.VISIBLE
                }

                getBinding().containerOrderNum.setBackgroundResource(R.color.order_state_4)
            }
            6 -> {
                getBinding().orderState4.visibility = View.VISIBLE
                getBinding().toolbarTitle.text = "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_6)} )"
                getBinding().progressBar.progress = 100

                // Card payment takes priority. A cash receipt needs a suitable pay type, a
                // positive vanKiccCheck and the driver's cash-receipt bit. Its label is issue when
                // an amount remains and cancel when it does not. Otherwise the button is hidden.
                if(OrderCheck.isNeedCardPayAmount(orderDetail.customerPayTypeCd, orderDetail.customerPayRemainAmount)) {
                    getBinding().btnOrderAssign.visibility = View.VISIBLE
                    getBinding().btnOrderAssign.text = getString(R.string.button_card_payment)
                } else if(OrderCheck.canCashReceipt(orderDetail.customerPayTypeCd) && assignViewModel.vanKiccCheck(orderDetail.vanSetupFlag) > 0 && (orderDetail.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_USE_CASH_RECEIPT.value) > 0) {
                    getBinding().btnOrderAssign.visibility = View.VISIBLE
                    if (orderDetail.customerPayRemainAmount > 0)
                        getBinding().btnOrderAssign.text = getString(R.string.title_activity_cash_receipt)
                    else
                        getBinding().btnOrderAssign.text = getString(R.string.title_activity_cash_receipt_cancel)
                } else {
                    getBinding().btnOrderAssign.visibility = View.GONE
                }

                // The done-to-pickup cancel link appears only when the company allows drivers to
                // revert a finished order.
                if((companyDriverConfigFlag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_DONE_TO_PICKUP.value) > 0)
                    getBinding().tvwOrderDoneCancel.visibility = View.VISIBLE

                getBinding().containerOrderNum.setBackgroundResource(R.color.order_state_6)
            }
        }
    }


}
