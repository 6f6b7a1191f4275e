/*
 * Runs one cash-receipt issue or cancellation through an external payment app and stores the
 * outcome. loadIntentExtras seeds the view model. A collector on orderDetail then asks for the
 * receipt log when issuing, or the approval list when cancelling. When receiptLogResult carries a
 * positive retVal, a CashKicc intent is started through the launcher registered in onCreate.
 * onKiccResult turns the returned data into an OrderCardPayResult for viewModel.insertData, and
 * the resultApiFlow collector shows loading and messages and closes the screen.
 */
package norsaria.driver.mobileapp.ui.cashReceipt

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityCashReceiptIssueBinding
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ReceiptState
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.card.kicc.CashKicc
import norsaria.driver.mobileapp.ui.card.kicc.ObjCardPayKicc
import norsaria.driver.mobileapp.custom.CustomDialogListener

@AndroidEntryPoint
class CashReceiptActivity : Hilt_CashReceiptActivity<ActivityCashReceiptIssueBinding>() {
    /**
     * ViewModel Injection
     */
    private val viewModel: CashReceiptViewModel by viewModels()

    /**
     * Activity Result Launcher
     */
    private var kiccResult: ActivityResultLauncher<Intent>? = null

    /**
     * bindingInflater
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityCashReceiptIssueBinding {
        // Supplies the base class with the view binding for this screen's layout.
        return ActivityCashReceiptIssueBinding.inflate(inflater)
    }

    /**
     * Intent로 부터 Data Load
     */
    private fun loadIntentExtras() {
        // A missing van id extra falls back to 0, and that value is passed to every request and
        // result below.
        val extraVanId = intent.getIntExtra(getString(R.string.key_order_van_id), 0)
        // API 33 added the type-safe getParcelableExtra overload; older versions need the
        // deprecated cast form.
        val extraOrderDetail: OrderModel.OrderDetail? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                getString(R.string.key_order_detail), OrderModel.OrderDetail::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(getString(R.string.key_order_detail)) as OrderModel.OrderDetail?
        }
        val extraIsCancel =
            intent.getBooleanExtra(getString(R.string.key_cash_receipt_is_cancel), false)
        val extraReceiptTypeValue =
            intent.getIntExtra(getString(R.string.key_cash_receipt_type), 0)

        // These values must be set before the collectors in onCreate start, because those
        // collectors read isCancel, vanId and receiptType at the moment each value is emitted.
        viewModel.setIsCancel(extraIsCancel)
        viewModel.setReceiptType(extraReceiptTypeValue)
        viewModel.setVanId(extraVanId)
        // The order detail is only set when the extra is present.
        if (extraOrderDetail != null) {
            viewModel.setOrderDetail(extraOrderDetail)
        }

    }

    /**
     * Back Button Click Listener
     */
    private fun onBackButtonClick(view: View) {
        finish()
    }

    /**
     * KICC 시스템과 결과값 전달
     */
    private fun onKiccResult(activityResult: ActivityResult) {
        // Only RESULT_OK with a non-null data intent is saved; a cancelled or empty return just
        // shows a toast and leaves the screen open.
        if (activityResult.resultCode == RESULT_OK) {
            val data = activityResult.data
            if (data != null) {
                val result = ObjCardPayKicc.getPayRequestResultData(data)
                val resultObj = CashKicc().getOrderCardPayResultKicc(
                    viewModel.receiptLogResult.value.retVal,
                    viewModel.orderDetail.value.orderId,
                    when (viewModel.isCancel.value) {
                        // The amount matches the one used to build the launch intent: the
                        // remaining pay amount when issuing, the originally approved request
                        // amount when cancelling.
                        ReceiptState.Issue -> viewModel.remainPayAmount.value
                        ReceiptState.Cancel -> viewModel.approvalItem.value.payRequestAmount
                    },
                    viewModel.receiptLogResult.value.retDufKey.toString(),
                    viewModel.isCancel.value,
                    result,
                    viewModel.vanId.value
                )
                // The request code field holds the van id, since the launcher is not started with
                // a request code.
                resultObj.activity_request_code = viewModel.vanId.value
                resultObj.activity_result_code = activityResult.resultCode
                resultObj.activity_result_message = result.result_msg
                saveCardPayResult(resultObj)
            } else {
                showToast(getString(R.string.failed_card_pay_cancel))
            }
        } else {
            showToast(getString(R.string.failed_card_pay_result_err_002))
        }
    }

    /**
     * 카드 결제 결과값 저장
     */
    private fun saveCardPayResult(result: ObjOrderCardPayResult) {
        // The parsed payment result is copied into the entity that the view model persists, and
        // its API outcome then arrives through resultApiFlow.
        var cardPayEntity = OrderCardPayResult()
        cardPayEntity.setData(result)
        viewModel.insertData(cardPayEntity)
    }

    /**
     * 생명주기 onCreate Method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewBtnBack.setOnClickListener(::onBackButtonClick)

        // The launcher is registered in onCreate, before the activity is started, as the Activity
        // Result API requires; registering later would throw.
        kiccResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onKiccResult(result)
            }

        // Extras are loaded after the launcher exists and before the collectors below start
        // observing.
        loadIntentExtras()

        /**
         * 주문 정보가 수집되면 현금영수증 로그 정보요청
         */
        lifecycleScope.launch(viewModel.ioContext()) {
            // collectLatest cancels an unfinished request block if a newer order detail arrives.
            // Requests run on the view model's IO context, and only orders with a positive id
            // trigger one.
            viewModel.orderDetail.collectLatest { detail ->
                if (detail.orderId > 0) {
                    when (viewModel.isCancel.value) {
                        ReceiptState.Issue -> viewModel.requestCardPayInfoGet(
                            order = detail,
                            vanId = viewModel.vanId.value
                        )
                        ReceiptState.Cancel -> viewModel.getOrderCashReceiptApprovalList(
                            order = detail, vanId = viewModel.vanId.value
                        )
                    }
                }
            }
        }

        /**
         * 현금영수증 로그가 수집되면 KICC 결제 시작
         */
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.receiptLogResult.collectLatest {
                // A non-positive retVal means there is no usable receipt log, so the payment app
                // is not opened.
                if (it.retVal > 0) {
                    // KICC 결제창 호출
                    val kiccIntent: Intent = when (viewModel.isCancel.value) {
                        // For issuing, the receipt type's tranType and the remaining amount drive
                        // the request. For cancelling, the selected approval item supplies both
                        // tranType and the approval details.
                        ReceiptState.Issue -> CashKicc().getPayRequestCash(
                            tranType = viewModel.receiptType.value.tranType,
                            data = it,
                            order = viewModel.orderDetail.value,
                            payAmount = viewModel.remainPayAmount.value
                        )
                        ReceiptState.Cancel -> CashKicc().getPayCancelActivityStartIntent(
                            tranType = viewModel.approvalItem.value.resTranType,
                            approvalInfo = viewModel.approvalItem.value,
                            data = it,
                            order = viewModel.orderDetail.value
                        )
                    }
                    // resolveActivity returns null when no installed app handles the intent; a
                    // long toast reports that the payment app is not installed.
                    if (kiccIntent.resolveActivity(packageManager) != null) {
                        kiccResult?.launch(kiccIntent)
                    } else {
                        showToast(
                            getString(R.string.kicc_not_install),
                            Toast.LENGTH_LONG
                        )
                    }
                }
            }
        }

        /**
         * 카드결제 결과값이 수집되면 결과표시
         */
        lifecycleScope.launch(viewModel.mainContext()) {
            // This collector runs on the main context because it touches views and finishes the
            // activity.
            viewModel.resultApiFlow.collectLatest { result ->
                when (result) {
                    is ResultApi.Loading -> displayLoading(true)

                    is ResultApi.Success -> {
                        displayLoading(false)
                        // A non-blank server message is shown first; otherwise the view model's
                        // resultMsg is shown, if any. The screen closes after either branch.
                        if (result.data.ret_msg.isNotBlank()) {
                            showToast(result.data.ret_msg)
                        } else {
                            viewModel.resultMsg.value.let {
                                if (it.isNotBlank()) {
                                    showToast(it)
                                }
                            }
                        }
                        finish()
                    }

                    is ResultApi.ApiError -> {
                        displayLoading(false)
                        // On an API error the screen stays open until the user confirms the
                        // dialog; the cancel and center buttons do nothing.
                        showMessageBox(result.message, object : CustomDialogListener {
                            override fun onOkClickListener() {
                                finish()   // API 호출 오류 시 화면 닫음
                            }

                            override fun onCancelClickListener() {}
                            override fun onCenterClickListener() {}
                        })
                    }

                    else -> {
                        // Any other state only hides the loading indicator.
                        displayLoading(false)
                    }
                }
            }
        }

    }
}
