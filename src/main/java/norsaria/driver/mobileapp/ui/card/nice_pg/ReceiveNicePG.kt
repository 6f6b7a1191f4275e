/*
 * Receives the NICE PG app's return link, turns it into a card pay result record and hands it to
 * NiceViewModel, showing progress and the server's answer. onResume parses the link once and calls
 * insertData. Two coroutines started in onCreate collect the view model's result flow and its
 * progress text. On success the outcome goes to appDoc as a NiceResult and the screen closes. On
 * an API error, a message box closes the screen on OK.
 */
package norsaria.driver.mobileapp.ui.card.nice_pg

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBinding
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * The NICE PG app's return point (${app_pos_schema2}://response, van ids 18 and 20), on the
 * pattern of ReceiveCardPayNice: the link's result is stored and sent through NiceViewModel, and
 * the outcome goes back to the order screen as appDoc.mNiceResult.
 */
@AndroidEntryPoint
class ReceiveNicePG : Hilt_ReceiveNicePG<ActivityCardPayResultBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the flows collected in onCreate and the
     * insertData call in onResume use one instance.
     */
    private val viewModel: NiceViewModel by viewModels()

    /**
     * Sets progress step 4, then overwrites any pending NiceResult with this outcome before
     * closing, so only the latest result reaches the order screen.
     */
    fun finishWithNiceResult(orderId: Long, isDone: Boolean, isFinish: Boolean) {
        viewModel.setTextProgress(4)
        appCore?.appDoc?.mNiceResult = NiceResult(orderId, isDone, isFinish)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collectLatest cancels handling of an older value when a newer one arrives, so only the
        // latest state is acted on.
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.resultApiFlow.collectLatest { api ->
                when (api) {
                    is ResultApi.Success -> {
                        displayLoading(false)
                        if (api.data.ret_msg.isNotBlank()) {
                            showToast(api.data.ret_msg)
                        }
                        // ret_key becomes the order id, ret_val 2 marks it done and ret_flag 1
                        // closes the order screen. For example, ret_val 1 with ret_flag 0 only
                        // reloads the order detail.
                        finishWithNiceResult(api.data.ret_key, api.data.ret_val == 2L, api.data.ret_flag == 1)
                    }
                    is ResultApi.ApiError -> {
                        displayLoading(false)
                        // The cancel and center buttons do nothing, and no NiceResult is stored on
                        // this path, so the order screen keeps whatever was pending.
                        showMessageBox(api.message, object : CustomDialogListener {
                            override fun onOkClickListener() {
                                finish()
                            }

                            override fun onCancelClickListener() {
                            }

                            override fun onCenterClickListener() {
                            }
                        })
                    }
                    is ResultApi.Loading -> displayLoading(true)
                    else -> displayLoading(false)
                }
            }
        }
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.paymentProgress.collectLatest { text ->
                binding.tvwPaymentProgress.text = text
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When there is no link, e.g. on a later resume after the link was cleared below, nothing
        // is sent again.
        val dataUri = intent?.data ?: return
        // Without the stored request the method returns early and leaves the link in place, so a
        // later resume tries again.
        val reqInfo = appCore?.appDoc?.mOrderCardPayRequestInfo ?: return
        val payResult = NicePG.getPayResultData(dataUri, reqInfo)
        // The record takes the request's own van id rather than a constant, so either NICE PG id
        // is kept.
        val payResultData = payResult.getOrderCardPayResult(reqInfo, reqInfo.van_company_id)
        // A missing message becomes "" rather than null.
        payResultData.activity_result_message = payResult.result_msg ?: ""
        binding.tvwPaymentAmount.text = "결제금액 : ${TsUtil.formatMoney(reqInfo.pay_amount)} 원"
        viewModel.insertData(OrderCardPayResult().apply { setData(payResultData) })
        // The link is handled once.
        intent.data = null
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityCardPayResultBinding {
        return ActivityCardPayResultBinding.inflate(inflater)
    }
}
