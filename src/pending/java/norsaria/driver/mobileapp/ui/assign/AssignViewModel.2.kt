package norsaria.driver.mobileapp.ui.assign

import android.util.Pair

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.CardPayApprovalItem
import norsaria.driver.mobileapp.model.CashPayApprovalItem
import norsaria.driver.mobileapp.model.PayApprovalItem
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

class AssignViewModel {
    /**
     * Makes up to four attempts (retryCount 0 to 3), waiting 2 seconds before each retry. Retries
     * run as a new coroutine with isOnlyCard and isOnlyCash reset to false.
     */
    private fun requestCardPayInfoGet(retryCount: Int, errMsg: String, isOnlyCard: Boolean = false, isOnlyCash: Boolean = false) {
        viewModelScope.launch {
            // Once retryCount passes 3, the last failure message is shown and nothing is requested
            // again.
            if(retryCount > 3) {
                _resultApiLoading.emit(
                    ResultApi.ApiError(errMsg)
                )
                return@launch
            }

            if(retryCount > 0) {
                // 2초 후 재시도
                delay(2000)
            }

            val detail = selOrderDetail.value
            // With no emitted value this falls back to 0, so no block bits are set and editing
            // stays allowed.
            val driverConfig: Int = repository.getCompanyDriverConfigFlag().firstOrNull() ?: 0

            // A non-positive order id fails at once with no retry.
            if(0L >= detail.orderId) {
                _resultApiLoading.emit(
                    ResultApi.ApiError(
                        resourceContextService.getString(R.string.failed_order_detail)
                    )
                )
                return@launch
            }
            _resultApiLoading.emit(ResultApi.Loading())

            // 1. 결제 정보를 가져온다.
            val resultCardPayInfoGet = repository.requestOrderCardPayInfoGet(getLoginKey(), detail.orderId).firstOrNull()
            // A null result (nothing emitted) is retried. A non-Success result is reported below
            // without a retry.
            if(resultCardPayInfoGet == null) {
                requestCardPayInfoGet(retryCount + 1, "결제 정보를 불러오지 못 했습니다. 잠시 후 다시 시도 해 주세요.")
                return@launch
            }

            var isSetAmount = false
            var isSetAmountZero = false
            val vanCompanyList = arrayListOf<ObjKeyStringPair>()
            val payApprovalList: ArrayList<PayApprovalItem> = arrayListOf()
            // -1 means no van chosen yet. In the dialog branch below it stays -1 and
            // payApprovalList stays empty.
            var nVanCompanyIndex = -1
            when(resultCardPayInfoGet) {
                is ResultApi.Success -> {
                    // 승인 가능한 카드사 목록 설정
                    val info = resultCardPayInfoGet.data
                    // Cost and remainder differ only after some payment. Example: cost 10000 with
                    // remain 0 sets isSetAmount; with remain 4000 it sets isSetAmountZero.
                    if(info.customerCost != info.remainAmount) {
                        if(info.remainAmount <= 0)
                            isSetAmount = true
                        else
                            isSetAmountZero = true
                    }

                    for(van in OrderCheck.vanCompanyList) {
                        // van.key is a bit position in vanSetupFlag. Example: vanSetupFlag 5
                        // (binary 101) keeps keys 0 and 2.
                        if ((1.shl(van.key).and(info.vanSetupFlag)) > 0)
                            vanCompanyList.add(van)
                    }
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.ApiError(
                        resourceContextService.getString(R.string.failed_order_detail)
                    ))
                    return@launch
                }
            }

            // 2. 결제가 가능한 카드사(vanCompanyList)가 없거나, 카드 결제를 강제로 해야 하는 경우 결제 정보 기본 대화상자를 보여준다.
            if(vanCompanyList.isEmpty() || isOnlyCard) {
                // 강제로 카드결제만 해야 하거나, 현금결제도 가능한 경우 대화상자 출력
                if(isOnlyCash || isOnlyCard) {
                    // Cost can be edited only when nothing has been paid and the company block bit
                    // is clear.
                    val isCanEditCost = !isSetAmount && !isSetAmountZero && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_COST_EDIT_BLOCK.value.and(
                        driverConfig
                    ) <= 0
                    val isCanEditCardSignData =
                        !isSetAmount && detail.customerPayTypeCd != ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value
                                && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_PAY_TYPE_EDIT_BLOCK.value.and(
                            driverConfig
                        ) <= 0

                    // 1-1. 결제 정보 기본 대화상자를 보여준다.
                    event(
                        AppEvent.PayDialog(
                            detail.orderId,
                            resultCardPayInfoGet.data.customerCost,
                            resultCardPayInfoGet.data.remainAmount,
                            detail.customerPayTypeCd,
                            detail.customerCostTaxFreeObjectAmount,
                            false,
                            isSetAmount,
                            isSetAmountZero,
                            isCanEditCost,
                            isCanEditCardSignData,
                            payApprovalList,
                            vanCompanyList,
                            nVanCompanyIndex,
                            isOnlyCard
                        )
                    )
                    // NullResult ends the loading state after the dialog event is sent.
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                else {
                    // 안전 처리
                    requestCardPayInfoGet(4, resourceContextService.getString(R.string.fail_card_pay_type))
                    return@launch
                }
            }
            else {
                // 3. 사용할 카드사를 선택한다.
                // 3-1. 카드사가 한개인 경우, 스킵
                if(vanCompanyList.size == 1)
                    nVanCompanyIndex = 0
                else {
                    // 3-2. 자동 카드결제 실패 오더인 경우, 결제 실패한 카드사가 아닌 카드사를 선택
                    getAppCore()?.appDoc?.apply {
                        if (isCardPayFailOrder(resultCardPayInfoGet.data.orderId)) {
                            // 결제 실패한 카드사
                            val driverSetupCardPayFailVanId = getAppCore()?.appDoc?.cardPayFailVanCompany ?: Pair(0L, 0)

                            // Picks the entry just before the failed van. If the failed van is
                            // first, it picks the one just after. If the failed van is absent, it
                            // picks the last entry. Example: keys [3,5,7] with failed 5 gives
                            // index 0, failed 3 gives 1, failed 9 gives 2.
                            var i = 0
                            var isFindFailCardPay = false
                            while(i < vanCompanyList.size) {
                                if(isFindFailCardPay) {
                                    nVanCompanyIndex = i
                                    break
                                }
                                else {
                                    val driverSetupCardPayFailVanTid = driverSetupCardPayFailVanId.second
                                    if(vanCompanyList[i].key == driverSetupCardPayFailVanTid) {
                                        if(0 <= nVanCompanyIndex)
                                            break

                                        isFindFailCardPay = true
                                    }
                                    else {
                                        nVanCompanyIndex = i
                                    }
                                }
                                i++
                            }
                        }
                    }

                    // 3-3. 오더 자동 카드결제 중 하나라면, 해당 카드사 선택
                    if(resultCardPayInfoGet.data.vanAutoPayId > 0 && nVanCompanyIndex < 0) {
                        var i = 0
                        while(i < vanCompanyList.size) {
                            if(vanCompanyList[i].key == resultCardPayInfoGet.data.vanAutoPayId)
                                break
                            else
                                i++
                        }

                        if(i < vanCompanyList.size)
                            nVanCompanyIndex = i
                    }

                    // 3-4. 에이전트 기본 카드사 선택
                    val nAgentVanTid = getAppCore()?.appDoc?.mSelDefaultCardVanTid ?: 0
                    if(nVanCompanyIndex < 0 && 0 < nAgentVanTid) {
                        for (i in vanCompanyList.indices) {
                            if (vanCompanyList[i].key == nAgentVanTid) {
                                nVanCompanyIndex = i
                                break
                            }
                        }
                    }

                    // 3-5. 못 찾았다면, 0번째 카드사 선택
                    if(nVanCompanyIndex < 0)
                        nVanCompanyIndex = 0
                }

                // 4. 오더의 결제 취소 list
                val resultOrderCardPayApprovalList = repository.requestOrderCardPayApprovalList(getLoginKey(), detail.orderId).firstOrNull()
                // A failure here restarts the whole sequence, including the pay info request.
                if(resultOrderCardPayApprovalList == null) {
                    requestCardPayInfoGet(retryCount + 1, "결제 취소 목록을 불러오지 못 했습니다. 잠시 후 다시 시도 해 주세요.")
                    return@launch
                }

                var cardPayApprovalList: List<CardPayApprovalItem>? = null
                when(resultOrderCardPayApprovalList) {
                    is ResultApi.Success -> {
                        cardPayApprovalList = resultOrderCardPayApprovalList.data.list
                    }
                    else -> {
                        requestCardPayInfoGet(retryCount + 1, "결제 취소 목록을 불러오지 못 했습니다. 잠시 후 다시 시도 해 주세요.")
                        return@launch
                    }
                }

                // 5. 오더의 결제 list
                val resultOrderCashPayApprovalList = repository.requestOrderCashPayApprovalList(getLoginKey(), detail.orderId).firstOrNull()

                var cashPayApprovalList: List<CashPayApprovalItem>? = null
                // Unlike the card list, a missing or failed cash list does not stop the flow and
                // is treated as empty.
                when(resultOrderCashPayApprovalList) {
                    is ResultApi.Success -> {
                        cashPayApprovalList = resultOrderCashPayApprovalList.data.list
                    }
                    else -> {
                        cashPayApprovalList = emptyList()
                    }
                }

                // Card approvals are added before cash approvals.
                for(approval in cardPayApprovalList) {
                    val addApproval = PayApprovalItem()
                    addApproval.setCardItem(approval)
                    payApprovalList.add(addApproval)
                }

                for(approval in cashPayApprovalList) {
                    val addApproval = PayApprovalItem()
                    addApproval.setCashItem(approval)
                    payApprovalList.add(addApproval)
                }

                // Here editing is also blocked once any approval exists. Below, more than one
                // approval forces the isSetAmountZero argument to true.
                val isCanEditCost = !isSetAmount && payApprovalList.isEmpty() && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_COST_EDIT_BLOCK.value.and(driverConfig) <= 0
                val isCanEditCardSignData = !isSetAmount && detail.customerPayTypeCd != ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value
                        && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_PAY_TYPE_EDIT_BLOCK.value.and(driverConfig) <= 0

                // 5-1. 결제 정보 기본 대화상자를 보여준다.
                event(
                    AppEvent.PayDialog(
                        detail.orderId,
                        resultCardPayInfoGet.data.customerCost,
                        resultCardPayInfoGet.data.remainAmount,
                        detail.customerPayTypeCd,
                        detail.customerCostTaxFreeObjectAmount,
                        !isOnlyCash,
                        isSetAmount,
                        if (1 < payApprovalList.size) true else isSetAmountZero,
                        isCanEditCost,
                        isCanEditCardSignData,
                        payApprovalList,
                        vanCompanyList,
                        nVanCompanyIndex,
                        isOnlyCard
                    )
                )
                _resultApiLoading.emit(ResultApi.NullResult())
            }
        }
    }
}
