/*
 * Runs the screen for a driver's assigned order. It turns floating-menu picks, button clicks and
 * AssignViewModel events into dialogs, calls, navigation launches and child activities, and sends
 * the resulting requests back to the ViewModel. Nearly every handler reads the current order from
 * selOrderItem or selOrderDetail with !!, so an order must already be loaded before any of them
 * runs. The image screen reports back through startCameraActivityResult into onAssignResult, which
 * may complete the order, close the screen or reload its detail. handleAppEvent is the single
 * place where ViewModel events are turned into UI.
 */
package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.kakao.sdk.navi.model.RpOption
import com.skt.Tmap.TMapTapi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.ui.adapter.RecycleViewBindOrderListAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.FloatingMenuAdapter
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.TargetMessageType
import norsaria.driver.mobileapp.ui.orderImage.OrderImageActivity
import norsaria.driver.mobileapp.ui.sign.SignatureActivity

/**
 * Hilt needs this annotation on the activity so the viewModels() delegate below can build an
 * injected AssignViewModel.
 */
@AndroidEntryPoint
class AssignActivity : BaseActivity<ActivityAssignBinding>(R.layout.activity_assign){

    /**
     * Scoped to this activity, so the same instance, and the loaded order in it, survives
     * configuration changes.
     */
    private val assignViewModel: AssignViewModel by viewModels()

    private val floatingMenuAdapter: FloatingMenuAdapter by lazy {
        FloatingMenuAdapter(this)
    }

    private val rvBindOrderAdapter: RecycleViewBindOrderListAdapter by lazy {
        RecycleViewBindOrderListAdapter(true)
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED. As a property
     * initializer it registers during construction, which meets that rule. Every result is handed
     * to onAssignResult.
     */
    private val startCameraActivityResult: ActivityResultLauncher<Intent> =   registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onAssignResult(result)
    }

    /**
     * Maps each floating-menu entry to its action. Some entries open a local dialog or screen,
     * while others only ask the ViewModel for data. Entries not listed here fall into the empty
     * else branch and do nothing.
     */
    internal fun handleFabMenuClick(item: OrderCheck.OrderFabMenu) {
        when (item) {
            OrderCheck.OrderFabMenu.FAB_ORDER_RECEIPT_LIST -> {
                showReceiptList()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_PICKUP_PLAN_TIME -> {
                showPlanDateDialog()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestOrderCompanyUserContact()
            }
            OrderCheck.OrderFabMenu.FAB_DRIVER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestDriverCompanyUserContact()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_DRIVER_MEMO -> {
                clickReportInput()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_DRIVER_BAECHA -> {
                assignViewModel.requestDriverList()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_ACCIDENT -> {
                clickAccident()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_ARV_LOCATE_CHANGE -> {
                showArvLocateChangeDialog()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_SHOP_COST_DISCOUNT -> {
                showChangeShopCostDialog()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_COPY -> {
                showOrderCopyDialog()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_RE_SIGNATURE -> {
                val intent = Intent(this, SignatureActivity::class.java)
                // Throws if selOrderDetail has not been loaded yet, so this entry must not be
                // reachable before the detail arrives.
                intent.putExtra(getString(R.string.key_id), assignViewModel.selOrderDetail.value!!.orderId)
                intent.putExtra(getString(R.string.key_order_num), assignViewModel.selOrderDetail.value!!.orderNum)
                startActivityWithFadeInOut(intent)
            }
            OrderCheck.OrderFabMenu.FAB_IS_DPT_LOCATE_COPY -> {
                // false selects the departure location for the clipboard copy, and true below
                // selects the arrival location.
                onClickArriveClipBoardCopy(false)
            }
            OrderCheck.OrderFabMenu.FAB_IS_ARV_LOCATE_COPY -> {
                onClickArriveClipBoardCopy(true)
            }
            else -> {}
        }
    }

    /**
     * These helpers are extension functions on AssignActivity declared inside the companion, so
     * they can use the activity's private members as if they were methods.
     */
    companion object{

        /**
         * The van company spinner is shown only when the box is checked and the pay dialog carries
         * a pay amount. In every other case it is GONE, so it takes no layout space.
         */
        private fun AssignActivity.updateVanCompanyVisibility(
            payDialogItem: AppEvent.PayDialog,
            spinnerVanCompany: AppCompatSpinner,
            checkBox: CompoundButton,
            isChecked: Boolean
        ) {
            if (isChecked && payDialogItem.isPayAmount) {
                spinnerVanCompany.visibility = View.VISIBLE
            } else {
                spinnerVanCompany.visibility = View.GONE
            }
        }
        /**
         * A non-OK result only clears the card item. Missing extras read as 0L or false. Results
         * for a different order change nothing except clearing the card item. Example: matching
         * id, orderDone=true, isFinish=false gives requestOrderDone, then getOrderDetail(id), then
         * clearCardItem.
         */
        private fun AssignActivity.onAssignResult(result: ActivityResult) {
            if (result.resultCode != RESULT_OK) {
                assignViewModel.clearCardItem()
                return
            }

            val orderId = result.data?.getLongExtra(getString(R.string.key_id), 0L) ?: 0L
            val orderDone = result.data?.getBooleanExtra(getString(R.string.key_order_done), false) ?: false
            val isFinish = result.data?.getBooleanExtra(getString(R.string.key_is_finish), false) ?: false

            // The done request is sent before the screen either closes or reloads, so it goes out
            // even when isFinish closes the activity.
            if (orderId == assignViewModel.selOrderItem.value!!.orderId) {
                if (orderDone) {
                    requestOrderDone()
                }
                if (isFinish) {
                    finishAssignAndClose()
                } else {
                    assignViewModel.getOrderDetail(orderId)
                }
            }

            assignViewModel.clearCardItem()
        }

        /**
         * Ignored unless the signature screen returned RESULT_OK. Otherwise it marks the signature
         * complete and then picks the next payment step from the loaded detail.
         */
        private fun AssignActivity.onSignatureResult(result: ActivityResult) {
            if (result.resultCode != RESULT_OK) return

            assignViewModel.setSignComplete()
            val customerPayTypeCd = assignViewModel.selOrderDetail.value!!.customerPayTypeCd
            val customerPayRemainAmount = assignViewModel.selOrderDetail.value!!.customerPayRemainAmount
            val isNeedCardPayAmount = OrderCheck.isNeedCardPayAmount(customerPayTypeCd, customerPayRemainAmount)

            // The card check comes first, so whenever isNeedCardPayAmount is true the card path
            // runs, whatever the pay type code. Cash goes to a confirmation step first, and every
            // other type completes the order directly.
            when {
                isNeedCardPayAmount -> {
                    assignViewModel.requestCardPayInfoGet()
                }
                customerPayTypeCd == ObjOrder.CUSTOMER_PAY_TYPE.CASH.value -> {
                    confirmCashThenDone()
                }
                else -> {
                    requestOrderDone()
                }
            }
        }
    }
    /**
     * The ViewModel is told the assignment is finished before the activity closes itself.
     */
    private fun finishAssignAndClose() {
        assignViewModel.finishAssign()
        finish()
    }

    /**
     * Dispatches every event the ViewModel emits. Numbered events are matched on event.num, and
     * any code not listed is ignored without feedback.
     */
    internal fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Event -> {
                when (event.num) {
                    1002 -> cancelAssignRequest()
                    1009 -> {
                        // The loading indicator is hidden before closing, so it is not left
                        // showing.
                        displayLoading(false)
                        finishAssignAndClose()
                    }
                    1011 -> {
                        showMessageBox(event.retMsg, object : CustomDialogListener {
                            override fun onOkClickListener() {
                                TODO("Not yet implemented")
                            }

                            override fun onCancelClickListener() {

                            }

                            override fun onCenterClickListener() {

                            }
                        })
                    }
                    2001 -> actionCallWithConfirmDlg(event.message)
                    2002 -> requestOrderDone()
                }
            }
            is AppEvent.EventList -> {
                when (event.num) {
                    // The casts are unchecked. The sender must put DriverFind.DriverItem elements
                    // in the list for code 2003 and DialogItem elements for every other code.
                    2003 -> showSelectDriverDialog(event.list as List<DriverFind.DriverItem>)
                    else -> showChoiceDialog(event.num, event.list as List<DialogItem>)
                }
            }
            is AppEvent.createMessageBox -> {
                // With isFinish set, this replaces the event's own listener with one whose OK
                // cancels the assign request. Otherwise the listener carried by the event is used
                // unchanged.
                displayLoading(false)
                showDialogInScope(event.title,
                    event.content,
                    event.cancel,
                    event.ok,
                    if (event.isFinish) {
                        object : CustomDialogListener {
                            override fun onOkClickListener() {
                                cancelAssignRequest()
                            }

                            override fun onCancelClickListener() {

                            }

                            override fun onCenterClickListener() {

                            }

                        }
                    } else {
                        event.event
                    })
            }
            is AppEvent.Toast -> {
                CustomToastView.show(this, event.message, event.duration)
            }
            is AppEvent.StartActivityExtras -> {
                startActivityWithFadeInOut(event.cls, event.extras)
            }
            is AppEvent.PayDialog -> showPayDialog(event)
        }
    }

    /**
     * Asks for confirmation before reporting an accident, inserting the shop name into the body
     * text. The request runs only on OK, on the ViewModel's IO context. Because it is tied to
     * lifecycleScope, it is cancelled if the activity is destroyed.
     */
    fun clickAccident() {
        val accidentMessage = getString(R.string.text_order_accident_request)
        val accidentBody = getString(R.string.text_order_accident_request_body)
        showMessageBox(accidentMessage, String.format(accidentBody, assignViewModel.selOrderItem.value!!.shopName), getString(R.string.cancel), getString(R.string.ok), object :
            CustomDialogListener {
            override fun onOkClickListener() {
                lifecycleScope.launch(assignViewModel.ioContext()) {
                    assignViewModel.requestOrderAccident()
                }
            }

            override fun onCancelClickListener() {

            }

            override fun onCenterClickListener() {

            }

        })
    }

    /**
     * A customer number shorter than 8 characters is treated as missing. For example, an empty
     * string or "1234567" shows a toast and no call is placed.
     */
    fun clickCallToCustomer() {
        val callNum = assignViewModel.selOrderDetail.value!!.arvPersonTelNum
        if (callNum.length < 8) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            actionCallWithConfirmDlg(callNum)
        }
    }

    fun clickCallToShop() {
        assignViewModel.requestShopContact()
    }


    /**
     * Opens a chat with the order's company id as the target and the shop id as the user, with
     * type code 1 and the shop name as the displayed name.
     */
    fun clickMsgToShop() {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra(getString(R.string.key_target_id), assignViewModel.selOrderDetail.value!!.companyId)
        intent.putExtra(getString(R.string.key_user_id), assignViewModel.selOrderDetail.value!!.shopId)
        intent.putExtra(getString(R.string.key_type_cd), 1)
        intent.putExtra("targetName", assignViewModel.selOrderDetail.value!!.shopName)
        startActivityWithFadeInOut(intent)
    }

    /**
     * Uses the departure point when isDpt is true and the arrival point otherwise. It checks the
     * coordinates, then hands them to Kakao Navi or TMap, depending on the stored navigation type.
     */
    fun clickNavi(isDpt: Boolean) {
        var name = if (isDpt) assignViewModel.selOrderItem.value!!.dptLocateName else assignViewModel.selOrderItem.value!!.arvLocateName
        val locateY = if (isDpt) assignViewModel.selOrderItem.value!!.dptLocateY else assignViewModel.selOrderItem.value!!.arvLocateY
        val locateX = if (isDpt) assignViewModel.selOrderItem.value!!.dptLocateX else assignViewModel.selOrderItem.value!!.arvLocateX
        val point = getString(if (isDpt) R.string.text_departure_point else R.string.text_arrive_point)

        // A zero or negative coordinate counts as unset, so navigation is refused and a toast
        // names which point is missing.
        if (0.0 >= locateY || 0.0 >= locateX) {
            CustomToastView.show(this, String.format(getString(R.string.failed_point_empty), point))
            return
        }

        // A navigation type of 0, or a missing appCore or appDoc, selects Kakao Navi. Any other
        // value selects TMap.
        if ((appCore?.appDoc?.mNaviType ?: 0) == 0) {
            val naviClient = NaviClient.instance
            val carType = ObjOrder.convertKakaoNaviCarType(this@AssignActivity.assignViewModel.loginInfo.car_type_cd)
            val rpOption = appCore?.appDoc?.mKakaoNaviRpOption
            // Map the stored route option code to the Kakao SDK route option
            val optionRp = when (rpOption) {
                0, 1 -> RpOption.FAST
                2 -> RpOption.FREE
                3 -> RpOption.SHORTEST
                4 -> RpOption.NO_AUTO
                5 -> RpOption.WIDE
                6 -> RpOption.HIGHWAY
                8 -> RpOption.NORMAL
                else -> {
                    RpOption.FAST
                }
            }
            // The Location takes longitude (X) before latitude (Y), both as strings. WGS84 is
            // declared below to match.
            val kakaoNaviLocation = Location(name, locateX.toString(), locateY.toString())
            val naviOption = NaviOption(CoordType.WGS84, carType, optionRp)
            lifecycleScope.launch(assignViewModel.mainContext()) {
                // Nothing is started when Kakao Navi is not installed, and the user gets no
                // message.
                if (naviClient.isKakaoNaviInstalled(this@AssignActivity)) {
                    startActivity(naviClient.navigateIntent(kakaoNaviLocation, naviOption))
                }
            }
        } else {
            val tMapAPI = TMapTapi(this)
            lifecycleScope.launch(assignViewModel.mainContext()) {
                // TMap receives the name and coordinates as floats, in the same X-then-Y order as
                // the Kakao call.
                tMapAPI.invokeRoute(name, locateX.toFloat(), locateY.toFloat())
            }
        }
    }

    fun clickOrderExternDataString() {
        val message = assignViewModel.selOrderDetail.value!!.externDataString

        // A blank extern data string shows no dialog at all.
        if (message.isBlank()) {
            return
        }

        showMessageBox(message, true)
    }

    fun clickOrderImage() {
        // Orders without a positive id cannot open the image screen.
        if (0L >= assignViewModel.selOrderItem.value!!.orderId) {
            return
        }

        val intent = Intent(this, OrderImageActivity::class.java)
        intent.putExtra(getString(R.string.key_id), assignViewModel.selOrderItem.value!!.orderId)
        intent.putExtra(getString(R.string.keyOrderStateCode), assignViewModel.selOrderItem.value!!.stateCd)
        intent.putExtra(getString(R.string.key_num), assignViewModel.selOrderItem.value!!.orderNum)
        intent.putExtra(getString(R.string.keyCustomerContactNum), assignViewModel.selOrderItem.value!!.arvPersonTelNum)
        // Launched through startCameraActivityResult rather than startActivity, so the outcome
        // returns to onAssignResult.
        startCameraActivityResult.launch(intent)
    }

    /**
     * Shows a text input dialog with a clear button. On OK, the typed text is saved through the
     * ViewModel along with the fixed arguments 1 and 0. An empty text is still sent.
     */
    fun clickReportInput() {
        val cusView = LayoutInflater.from(this).inflate(R.layout.layout_input_text, null)
        val processReportEditText: EditText = cusView.findViewById(R.id.edt_input_text)
        val clearButton = cusView.findViewById<FloatingActionButton>(R.id.btn_text_clear)
        clearButton.setOnClickListener { v -> clearEditText(processReportEditText, v) }
        showMessageBox(getString(R.string.text_input),
            getString(R.string.text_report_info_input),
            getString(R.string.close),
            getString(R.string.ok), object : CustomDialogListener {
                override fun onOkClickListener() {
                    this@AssignActivity.assignViewModel.requestOrderProcessReportObjSave(
                        1,
                        0,
                        processReportEditText.text.toString()
                    )
                }

                override fun onCancelClickListener() {

                }

                override fun onCenterClickListener() {

                }

            },
            cusView,
        )
    }

    /**
     * Asks for a point amount in a number input dialog. Checks happen only when OK is pressed, and
     * closing the dialog sends nothing.
     */
    fun clickShopMoveCashPoint() {
        val title = getString(R.string.dlg_title_shop_move_point)
        val message = getString(R.string.text_shop_move_pint)
        val cusView = LayoutInflater.from(this).inflate(R.layout.layout_input_number, null)
        val pointEditText: EditText = cusView.findViewById(R.id.edt_input_number)
        pointEditText.setHint(R.string.please_input_move_point)
        val clearButton = cusView.findViewById<FloatingActionButton>(R.id.btn_number_clear)
        clearButton.setOnClickListener { v -> clearEditTextField(pointEditText, v) }
        showMessageBox(title, message, getString(R.string.close), getString(R.string.ok), object : CustomDialogListener {

            override fun onOkClickListener() {
                // Empty input and negative values are rejected with a toast, while zero passes.
                // For example, "0" sends 0 and "-5" is refused.
                if (TextUtils.isEmpty(pointEditText.text) || 0 > pointEditText.text.toString().toInt()) {
                    CustomToastView.show(this@AssignActivity, getString(R.string.error_invalid_point_input))
                    return
                }

                this@AssignActivity.assignViewModel.requestShopMovePoint(pointEditText.text.toString().toInt())
            }

            override fun onCenterClickListener() {

            }

            override fun onCancelClickListener() {

            }
        }, cusView)
    }

    /**
     * Uses the same 8-character minimum as the call button. A valid number opens the message
     * screen with the customer message type, and the number itself is passed as the target name.
     */
    fun clickSmsToCustomer() {
        val callNum = assignViewModel.selOrderDetail.value!!.arvPersonTelNum
        if (callNum.length < 8) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            val intent = Intent(this, SendMessageActivity::class.java)
            intent.putExtra(getString(R.string.key_send_msg_type), TargetMessageType.CUS.num)
            intent.putExtra(getString(R.string.key_send_target_name), callNum)
            startActivityWithFadeInOut(intent)
        }
    }

}
