/*
 * Drives a cash receipt screen: it loads the order's latest approval, fetches the payment info,
 * and asks for a start log whose amount depends on whether the receipt is issued or cancelled. It
 * then stores and sends the terminal's result. Inputs arrive through the setters and public
 * methods, and outcomes leave through StateFlows, with resultApiFlow carrying every error message
 * and the final save success. For a cancel, getOrderCashReceiptApprovalList must run first, since
 * it fills approvalItem before calling requestCardPayInfoGet. insertData stores a result row, and
 * saveCardPayResult deletes that row only once the server accepts it.
 */
package norsaria.driver.mobileapp.ui.cashReceipt

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.CardPayApprovalItem
import norsaria.driver.mobileapp.model.CardPayApprovalList
import norsaria.driver.mobileapp.model.CardPayInfoGet
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.PayStartLog
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.ReceiptState
import norsaria.driver.mobileapp.model.ReceiptType
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel

/**
 * All network and database work is launched on the injected IO context inside viewModelScope, so
 * it is cancelled with the ViewModel.
 */
@HiltViewModel
class CashReceiptViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    val resourceContextService: ResourceContextService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
    val repository: CashReceiptRepository,
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    /**
     * Holds the last successful start log from requestCardPayInfoGet. It keeps the empty default
     * until one arrives.
     */
    private val _receiptLogResult = MutableStateFlow(PayStartLog())
    val receiptLogResult: StateFlow<PayStartLog> = _receiptLogResult.asStateFlow()

    /**
     * The remaining amount from the latest payment info. In issue mode this is also the amount
     * sent in the start log.
     */
    private val _remainPayAmount = MutableStateFlow(0)
    val remainPayAmount: StateFlow<Int> = _remainPayAmount.asStateFlow()

    /**
     * Set only through setVanId. requestCardPayInfoGet takes the van id as a parameter and does
     * not read this flow.
     */
    private val _vanId = MutableStateFlow(0)
    val vanId: StateFlow<Int> = _vanId.asStateFlow()

    /**
     * Replaced only when the order id changes (see setOrderDetail).
     */
    private val _orderDetail = MutableStateFlow(OrderModel.OrderDetail())
    val orderDetail: StateFlow<OrderModel.OrderDetail> = _orderDetail.asStateFlow()

    /**
     * Decides the start log amount: Issue sends the remaining amount, and Cancel sends the
     * approval item's payRequestAmount.
     */
    private val _isCancel = MutableStateFlow(ReceiptState.Issue)
    val isCancel: StateFlow<ReceiptState> = _isCancel.asStateFlow()

    /**
     * The first row of the approval list. It stays an empty item until
     * getOrderCashReceiptApprovalList succeeds, so a cancel made before then sends the default
     * item's amount.
     */
    private val _approvalItem = MutableStateFlow(CardPayApprovalItem())
    val approvalItem: StateFlow<CardPayApprovalItem> = _approvalItem.asStateFlow()

    private val _receiptType = MutableStateFlow(ReceiptType.Personal)
    val receiptType: StateFlow<ReceiptType> = _receiptType.asStateFlow()

    /**
     * Set to the terminal's result message before each send attempt, including retries.
     */
    private val _resultMsg = MutableStateFlow("")
    val resultMsg: StateFlow<String> = _resultMsg.asStateFlow()

    /**
     * Starts as NullResult. It receives the error messages from every request here and a Success
     * once a saved row has been deleted.
     */
    private val _resultApiFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultApiFlow: StateFlow<ResultApi<ProcedureResult>> = _resultApiFlow.asStateFlow()

    /**
     * Each retry launches a new job and overwrites this reference, so retryResultSave always
     * checks the most recent attempt.
     */
    private var resultSaveJob: Job? = null

    /**
     * A ret_cd of 0 waits 2 seconds and retries with count + 1. Attempts with count 0 through 5
     * are sent, so a server that keeps returning 0 gets six sends, and the next call emits the
     * save failure instead. A ret_cd of 2 fails at once, and any other code deletes the stored row
     * and emits Success.
     */
    private fun saveCardPayResult(cardPayResult: OrderCardPayResult, count: Int = 0) {
        resultSaveJob = viewModelScope.launch(ioContext) {
            fun getErrorMessage(): ResultApi<ProcedureResult> = ResultApi.ApiError(resourceContextService.getString(R.string.failed_card_pay_result_save))
            suspend fun PreferencesService.deleteAndEmitSuccess(result: ProcedureResult) {
                repository.cardPayDelete(cardPayResult.nid)
                _resultApiFlow.emit(ResultApi.Success(result))
            }
            // The attempt limit is checked before sending, so the call with count 6 sends nothing.
            if (count > 5) {
                _resultApiFlow.emit(getErrorMessage())
                return@launch
            } else {
                // The row sent is the one deleted below: the result of this receipt, not the oldest
                // stored row (an earlier unsent card or receipt result may still wait there).
                val getItem = cardPayResult
                val getParams = toCardPayParams(getItem)
                _resultMsg.value = getItem.resResultMsg
                // Results that are not Success emit the save failure message to resultApiFlow
                // without a retry.
                repository.setOrderCashPayResultLog(getParams).collectLatest { apiResult ->
                    if (apiResult is ResultApi.Success) {
                        if (apiResult.data.ret_cd == 0) {
                            delay(2000)
                            saveCardPayResult(cardPayResult, count + 1)
                        } else if (apiResult.data.ret_cd == 2) {
                            _resultApiFlow.emit(getErrorMessage())
                            return@collectLatest
                        } else {
                            // The row is deleted only here, so a failed or exhausted save leaves
                            // it stored.
                            preferenceService.deleteAndEmitSuccess(apiResult.data)
                        }
                    } else _resultApiFlow.emit(getErrorMessage())
                }
            }
        }
    }

    /**
     * Maps each field to the server's snake_case key. The last key takes its value from
     * tranSerialNum, which has no res prefix.
     */
    private fun toCardPayParams(cardPayResult: OrderCardPayResult): HashMap<String, Any> {
        return HashMap<String, Any>().also {
            it["nid"] = cardPayResult.nid
            it["order_id"] = cardPayResult.orderId
            it["pay_type_category"] = cardPayResult.payTypeCategory
            it["pay_type_cd"] = cardPayResult.payTypeCd
            it["pay_type_name"] = cardPayResult.payTypeName
            it["pay_amount"] = cardPayResult.payAmount
            it["res_tran_num"] = cardPayResult.resTranNum
            it["res_tran_type"] = cardPayResult.resTranType
            it["res_card_num"] = cardPayResult.resCardNum
            it["res_card_name"] = cardPayResult.resCardName
            it["res_total_amount"] = cardPayResult.resTotalAmount
            it["res_tax"] = cardPayResult.resTax
            it["res_tip"] = cardPayResult.resTip
            it["res_installment"] = cardPayResult.resInstallment
            it["res_result_cd"] = cardPayResult.resResultCd
            it["res_result_msg"] = cardPayResult.resResultMsg
            it["res_approval_num"] = cardPayResult.resApprovalNum
            it["res_approval_date"] = cardPayResult.resApprovalDate
            it["res_org_approval_num"] = cardPayResult.resOrgApprovalNum
            it["res_acquirer_code"] = cardPayResult.resAcquirerCode
            it["res_acquirer_name"] = cardPayResult.resAcquirerName
            it["res_order_num"] = cardPayResult.resOrderNum
            it["res_shop_tid"] = cardPayResult.resShopTid
            it["res_shop_biz_num"] = cardPayResult.resShopBizNum
            it["res_shop_name"] = cardPayResult.resShopName
            it["res_shop_owner"] = cardPayResult.resShopOwner
            it["res_shop_tel"] = cardPayResult.resShopTel
            it["res_tran_serial_num"] = cardPayResult.tranSerialNum
        }
    }

    // Starts a new save job unless the current one is still pending.
    private fun retryResultSave(item: OrderCardPayResult) {
        resultSaveJob?.let {
            // A finished or cancelled job is replaced with a fresh save at count 0. A job that is
            // still active is left alone, so a second call does not send the result twice.
            if (it.isCancelled || it.isCompleted) {
                saveCardPayResult(item)
            } else if (it.isActive.not()) {
                resultSaveJob?.start()
            }
        } ?: saveCardPayResult(item)
    }

    /**
     * Responses other than ApiError and Success are ignored, so nothing is emitted for them.
     */
    fun getOrderCashReceiptApprovalList(order: OrderModel.OrderDetail, vanId: Int) {
        viewModelScope.launch(ioContext) {
            repository.getOrderCashReceiptApprovalList(order.orderId).collectLatest {
                when (it) {
                    is ResultApi.ApiError -> {
                        _resultApiFlow.emit(ResultApi.ApiError(it.message))
                        return@collectLatest
                    }
                    is ResultApi.Success<CardPayApprovalList> -> {
                        // Only the first row is used. An empty list emits error 002 and stops.
                        it.data.list.firstOrNull()?.let { item ->
                            _approvalItem.emit(item)
                            // A non-positive nid counts as no usable approval and emits error 001
                            // instead of fetching payment info.
                            if (item.nid > 0L) requestCardPayInfoGet(order, vanId)
                            else _resultApiFlow.emit(ResultApi.ApiError(resourceContextService.getString(R.string.failed_cash_pay_result_err_001)))
                        } ?: run {
                            _resultApiFlow.emit(ResultApi.ApiError(resourceContextService.getString(R.string.failed_cash_pay_result_err_002)))
                            return@collectLatest
                        }
                    }
                    else -> {
                        return@collectLatest
                    }
                }
            }
        }
    }

    /**
     * The row is inserted before the save starts, so a result that is not sent stays stored.
     */
    fun insertData(item: OrderCardPayResult) {
        viewModelScope.launch(ioContext) {
            repository.cardPayInsert(item)
            // The short pause lets the insert settle before the save reads and sends the result.
            delay(100)
            retryResultSave(item)
        }
    }

    fun requestCardPayInfoGet(order: OrderModel.OrderDetail, vanId: Int) {
        viewModelScope.launch(ioContext) {
            // Only the first emission is taken. An empty flow emits pay_info_get_fail_001, and a
            // non-Success result emits failed_order_detail.
            repository.requestOrderCardPayInfoGet(order.orderId).firstOrNull()?.let {
                if (it is ResultApi.Success<CardPayInfoGet>) {
                    val cardPayInfo = it.data
                    // If the start log flow emits nothing, a network error result is substituted.
                    // Any non-Success log result, including that substitute, is then reported as
                    // pay_info_get_fail_002.
                    _remainPayAmount.emit(cardPayInfo.remainAmount)
                    (repository.requestCashReceiptStartLog(
                        order.orderId,
                        cardPayInfo.customerCost,
                        cardPayInfo.remainAmount,
                        order.arvPersonTelNum,
                        "",
                        ObjOrderCardPayRequestInfo.getVanCategory(vanId),
                        isCancel.value.value,
                        ObjOrderCardPayRequestInfo.getVanCategory(vanId),
                        when (isCancel.value) {
                            ReceiptState.Issue -> cardPayInfo.remainAmount
                            // For example, with a remaining amount of 0 after full payment, a
                            // cancel still sends the original approved amount from approvalItem.
                            ReceiptState.Cancel -> approvalItem.value.payRequestAmount
                        },
                        order.customerCostTaxFreeObjectAmount,
                        vanId
                    ).firstOrNull() ?: ResultApi.ApiError<PayStartLog>(resourceContextService.getString(R.string.failed_network_error))).let { logApiResult ->
                        when (logApiResult) {
                            is ResultApi.Success -> _receiptLogResult.emit(logApiResult.data)
                            else -> _resultApiFlow.emit(ResultApi.ApiError(resourceContextService.getString(R.string.pay_info_get_fail_002)))
                        }
                    }
                } else {
                    _resultApiFlow.emit(ResultApi.ApiError(resourceContextService.getString(R.string.failed_order_detail)))
                    return@launch
                }
            } ?: run {
                _resultApiFlow.emit(ResultApi.ApiError(resourceContextService.getString(R.string.pay_info_get_fail_001)))
            }
        }
    }

    fun setIsCancel(value: Boolean) {
        // true selects Cancel and false selects Issue. The choice affects only later calls to
        // requestCardPayInfoGet.
        _isCancel.value = if (value) ReceiptState.Cancel
        else ReceiptState.Issue
    }

    fun setOrderDetail(value: OrderModel.OrderDetail) {
        // An order with the same id but changed fields is ignored, so the stored detail keeps its
        // first values.
        if (orderDetail.value.orderId != value.orderId) {
            _orderDetail.value = value
        }
    }

    fun setReceiptType(value: Int) {
        _receiptType.value =
            when (value) {
                // 0 selects Personal and 1 selects Company. Any other value, including negatives,
                // selects Cancel.
                0 -> ReceiptType.Personal
                1 -> ReceiptType.Company
                else -> ReceiptType.Cancel
            }
    }

    fun setVanId(value: Int) {
        _vanId.value = value
    }
}
