package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.PayStart
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.retrofit.ResultApi

@HiltViewModel
class AssignViewModel @Inject constructor(
) : ViewModel() {
    private val ioContext: CoroutineContext = Dispatchers.IO
    private val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.Loading())
    private val _startCardPayFlow: MutableStateFlow<PayStart> = MutableStateFlow<PayStart>(
        PayStart()
    )

    // 결제방법 변경
    fun requestOrderPayChange(
        isCustomerCostChange: Boolean,
        mCustomerCost: Int,
        isChangePayType: Boolean,
        mPayType: Int,
        isCardRequest: Boolean,
        payAmount: Int,
        orderPayRemainAmount: Int,
        orderPayRequestTaxFreeAmount: Int,
        retCardPayInstallment: Int,
        retCardPayVanCompanyId: Int,
        retCardPayCancelInfo: ObjOrderCardPayApprovalList.Item?
    ) {
        // Network calls and flow emissions run on the IO dispatcher, scoped to this view model.
        viewModelScope.launch(ioContext) {
            // A positive nid in the pay-start flow means a card payment was started and not yet
            // cleared, so a second change is refused with event 1011 and the state is left
            // untouched.
            if(0L < startCardPayFlow.value.nid){ //카드결제진행중인 건이 있으면
                event(AppEvent.Event(1011,0,0 , "현재 진행중인 결제 건 이 있습니다."))
                return@launch
            }

            _resultApiLoading.emit(ResultApi.Loading())
            var selOrder = selOrderDetail.value
            if (0L >= selOrder.orderId) return@launch

            //고객요금 변경
            val rsCustomerCost = if (!isCustomerCostChange)
                // When the cost is unchanged, a synthetic ret_cd 1 success lets the pay type step
                // run.
                ResultApi.Success(
                    ProcedureResult(
                        ret_cd = 1
                    )
                ) else
                changeCustomerCost(selOrder.orderId, mCustomerCost)
            // Loading or error results from the cost change are emitted as they are, and nothing
            // further runs.
            if (rsCustomerCost !is ResultApi.Success) {
                _resultApiLoading.emit(rsCustomerCost)
                return@launch
            }
            val rData: ProcedureResult = rsCustomerCost.data
            // ret_cd 0 stops the chain, and the cost result is emitted as the outcome.
            if (0 != rData.ret_cd) {
                //결제방법 변경
                val rsCustomerPayType = if (!isChangePayType)
                    ResultApi.Success(rData) else
                    changeCustomerPayType(selOrder.orderId, mPayType)
                if (rsCustomerPayType !is ResultApi.Success) {
                    _resultApiLoading.emit(rsCustomerCost)
                    return@launch
                }
                val reData: ProcedureResult = rsCustomerPayType.data
                if (0 != rData.ret_cd) {
                    // These are cleared before any card step, so a failed or skipped start leaves
                    // no request, pay or cancel info from an earlier attempt.
                    appCore?.appDoc?.mOrderCardPayCancelInfo = null
                    appCore?.appDoc?.mOrderCardPayRequestInfo = null
                    appCore?.appDoc?.mOrderCardPayInfo = null
                    // A card request with pay type 1 starts a card payment. With pay type 0 it
                    // records the result through requestCashPayResultSet. Any other case returns
                    // the pay type change result.
                    val result = if (isCardRequest && 1 == mPayType) {
                        var ret_cd = 0
                        var ret_msg = ""
                        val rdtPayTypeName: String = ObjOrderCardPayRequestInfo.getVanCategory(retCardPayVanCompanyId)
                        // Presence of cancel info decides cancel versus new payment. The code 2/1
                        // here and on pay_type_cd, and "credit_cancel"/"credit" on tran_type, must
                        // stay in step.
                        val rdtPayTypeCode: Int = if (null != retCardPayCancelInfo) 2 else 1
                        val rdtPayTypeNameEng: String = ObjOrderCardPayRequestInfo.getVanCategory(retCardPayVanCompanyId)
                        //카드결제 로그등록
                        val startLog = requestCashPayStartLog(
                            selOrder.orderId,
                            mCustomerCost,
                            orderPayRemainAmount,
                            selOrder.arvPersonTelNum,
                            "",
                            rdtPayTypeName,
                            rdtPayTypeCode,
                            rdtPayTypeNameEng,
                            payAmount,
                            orderPayRequestTaxFreeAmount,
                            retCardPayVanCompanyId
                        )
                        if (startLog is ResultApi.Success) {
                            val rid = startLog.data
                            // Only a positive retCode fills the pay info and emits PayStart.
                            // Otherwise retMsg is passed back with ret_cd 0.
                            if(rid.retCode > 0){
                                appCore?.appDoc?.mOrderCardPayRequestInfo = ObjOrderCardPayRequestInfo().apply {
                                    this.nid = rid.retVal
                                    this.dupKey = rid.retDufKey
                                    this.order_id = selOrder.orderId
                                    this.type_category =
                                        ObjOrderCardPayRequestInfo.getVanCategory(
                                            retCardPayVanCompanyId
                                        )
                                    this.pay_type_cd = if (null != retCardPayCancelInfo) 2 else 1
                                    this.pay_type_name =
                                        ObjOrderCardPayRequestInfo.getVanCategory(
                                            retCardPayVanCompanyId
                                        )
                                    this.pay_amount = payAmount
                                    this.pay_request_tax_free_object_amount =
                                        orderPayRequestTaxFreeAmount
                                    this.van_company_id = retCardPayVanCompanyId
                                    this.tran_type =
                                        if (null != retCardPayCancelInfo) "credit_cancel" else "credit"
                                    this.installment = retCardPayInstallment
                                }
                                appCore?.appDoc?.mOrderCardPayInfo = ObjOrderCardPayInfo().apply {
                                    this.order_id = selOrder.orderId
                                    this.order_num = selOrder.orderNum
                                    this.customer_cost = mCustomerCost
                                    this.customer_pay_remain_amount = orderPayRemainAmount
                                    this.customer_pay_tax_free_remain_amount =
                                        orderPayRequestTaxFreeAmount
                                    this.customer_name = selOrder.customerName
                                    this.customer_tel_num = selOrder.arvPersonTelNum
                                    this.customer_email = startLog.data.customerEmail
                                    this.van_company_id = retCardPayVanCompanyId
                                    this.van_type_name = startLog.data.vanInfo
                                    this.van_tid = startLog.data.tid
                                    this.van_sub_id = startLog.data.subId
                                    this.shop_biz_num = startLog.data.shopBizNum
                                    this.org_biz_num = startLog.data.orgBizNum
                                    this.shop_name = startLog.data.shopName
                                    this.shop_ceo_name = startLog.data.shopCeoName
                                    this.shop_address = startLog.data.shopAddress
                                    this.shop_tel_num = startLog.data.shopTelNum
                                    this.van_info = startLog.data.vanInfo
                                }
                                appCore?.appDoc?.mOrderCardPayCancelInfo = retCardPayCancelInfo
                                // The pay type sent is 999 only for a new payment whose amount
                                // differs from the customer cost. For example, cost 20000 with
                                // payAmount 15000 and no cancel info gives 999. With cancel info,
                                // or with equal amounts, mPayType is passed through.
                                _startCardPayFlow.emit(
                                    PayStart(
                                    startLog.data.retVal,
                                    retCardPayVanCompanyId,
                                    null != retCardPayCancelInfo,
                                    retCardPayInstallment,
                                    // 결제금액이 고객요금과 다른 신규 결제는 999
                                    if ((mCustomerCost != payAmount) && (null == retCardPayCancelInfo)) {
                                                999
                                            } else {
                                                mPayType
                                            }
                                ))
                                ret_cd = 1
                                ret_msg = ""
                            }else{
                                ret_msg = rid.retMsg
                            }
                        }else if (startLog is ResultApi.ApiError) ret_msg = startLog.message

                        // The card branch always reports Success. Failure is carried as ret_cd 0
                        // with a message taken from the procedure or from an ApiError. Any other
                        // non-success state gives an empty message.
                        ResultApi.Success(
                            ProcedureResult(
                                ret_cd = ret_cd,
                                ret_msg = ret_msg
                            )
                        )
                    } else if (isCardRequest && 0 == mPayType) {
                        // A new approval sends tid 0 with approval type 1. A cancel sends the
                        // cancel item's nid with type 2.
                        val requestTid = retCardPayCancelInfo?.nid ?: 0L
                        val approval_type_cd =
                            if (null == retCardPayCancelInfo) 1 else 2
                        val resultApi = requestCashPayResultSet(
                            requestTid,
                            selOrder.orderId,
                            approval_type_cd,
                            payAmount
                        )
                        if (resultApi is ResultApi.Success) {
                            // Only a successful result with ret_val 2 raises event 2002. The
                            // result is emitted in every case.
                            if (2L == resultApi.data.ret_val) event(
                                AppEvent.Event(2002)
                            )
                        }
                        resultApi
                    } else {
                        ResultApi.Success(reData)
                    }
                    _resultApiLoading.emit(result)
                    // The order is reloaded after every attempted outcome, so the shown cost and
                    // pay type match the server.
                    getOrderDetail(selOrder.orderId)
                } else {
                    _resultApiLoading.emit(rsCustomerCost)
                }
            } else {
                _resultApiLoading.emit(rsCustomerCost)
            }
        }
    }
}
