package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel.OrderDetail
import norsaria.driver.mobileapp.model.PayStartLog
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp.DRIVER_CONFIG_FLAG
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.OrderFabMenu
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class AssignViewModel @Inject constructor(
    private val repository: AssignRepository,
    private val resourceContextService: ResourceContextService,
    private val ioContext: CoroutineContext
) : ViewModel() {

    private val selOrderDetail = MutableStateFlow(OrderDetail())
    private val _fabMenuListFlow = MutableStateFlow(listOf<OrderFabMenu>())

    /**
     * Runs on ioContext, so callers may suspend here from the main thread.
     */
    private suspend fun requestCashPayResultSet(orderId: Long, payId: Long, payCode: Int, receiptTax: Int): ResultApi<ProcedureResult> {
        return withContext(ioContext) {
            // Only the first emission is used. If the flow completes without emitting, a
            // network-error ApiError is returned instead of null. The same applies to the three
            // requests below.
            repository.requestOrderCashPayResultSet(getLoginKey(), orderId, payId, payCode, receiptTax).firstOrNull()
                ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    private suspend fun changeCustomerCost(orderId: Long, cost: Int): ResultApi<ProcedureResult> {
        return withContext(ioContext) {
            repository.requestOrderChangeCustomerCost(getLoginKey(), orderId, cost).firstOrNull()
                ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    private suspend fun changeCustomerPayType(orderId: Long, payType: Int): ResultApi<ProcedureResult> {
        return withContext(ioContext) {
            repository.requestOrderChangeCustomerPayType(getLoginKey(), orderId, payType).firstOrNull()
                ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    private suspend fun requestCashPayStartLog(
        orderId: Long, shopId: Int, payCode: Int,
        cashCost: String, cardCost: String, csCost: String, csDiscount: Int,
        currentLatLng: String, hasPrint: Int, csPayType: Int, cardSort: Int
    ): ResultApi<PayStartLog> {
        return withContext(ioContext) {
            repository.requestOrderCashPayStartLogSet(
                getLoginKey(), orderId, shopId, payCode,
                cashCost, cardCost, csCost, csDiscount, currentLatLng, hasPrint, csPayType, cardSort
            ).firstOrNull() ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    private fun collectOrderReceipt(orderId: Long) {
        viewModelScope.launch(ioContext) {
            // collectLatest cancels an unfinished orderReceiptCollect when a newer result arrives,
            // so only the latest receipt finishes processing.
            repository.requestOrderReceipt(getLoginKey(), orderId).collectLatest { result ->
                orderReceiptCollect(result)
            }
        }
    }

    private suspend fun updateFabMenuList() {

        // A missing flag value becomes 0, so every company or driver flag test below fails and
        // those menu entries are left out.
        val driverCompanyDriverConfigFlag = repository.getCompanyDriverConfigFlag().firstOrNull() ?: 0
        val driverCompanyAppConfigFlag = repository.getCompanyDriverAppConfigFlag().firstOrNull()
        val driverConfigFlag = repository.getDriverConfigFlag().firstOrNull() ?: 0

        // The order of the add calls is the order the menu entries appear in.
        val fabMenuList: ArrayList<OrderFabMenu> = arrayListOf()
        with(selOrderDetail.value) {
            // A non-positive orderId leaves the list empty, and the empty list is still emitted,
            // clearing any previous menu.
            if ((orderId > 0)) {
                // 약속시간 설정
                if (stateCd == 4) {
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_PICKUP_PLAN_TIME)
                }
                // 요청자 연락처 정보
                fabMenuList.add(OrderFabMenu.FAB_ORDER_COMPANY_USER_CONTACT_NUM)
                fabMenuList.add(OrderFabMenu.FAB_DRIVER_COMPANY_USER_CONTACT_NUM)
                // 기사 요구사항
                fabMenuList.add(OrderFabMenu.FAB_ORDER_DRIVER_MEMO)
                // 배차
                if ((stateCd == 4) && ((DRIVER_COMPANY_CONFIG_FLAG.ALLOW_APP_ORDER_4_SEND_TO_OTHER_DRIVER.value and driverCompanyDriverConfigFlag) > 0)) {
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_DRIVER_BAECHA)
                }
                // In state 6, only the copy entry is offered. In every other state, accident,
                // arrival change and discount are offered.
                if (stateCd != 6) {
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_ACCIDENT)
                    if ((DRIVER_COMPANY_CONFIG_FLAG.ARV_LOCATE_EDIT_ABLE.value and driverCompanyDriverConfigFlag) > 0) {
                        fabMenuList.add(OrderFabMenu.FAB_ORDER_ARV_LOCATE_CHANGE)
                    }
                    if ((driverCompanyDriverConfigFlag and DRIVER_COMPANY_CONFIG_FLAG.ORDER_SHOP_COST_DISCOUNT_USE.value) > 0) {
                        fabMenuList.add(OrderFabMenu.FAB_ORDER_SHOP_COST_DISCOUNT)
                    }
                } else {
                    if ((DRIVER_CONFIG_FLAG.ORDER_COPY.value and driverConfigFlag) > 0) {
                        fabMenuList.add(OrderFabMenu.FAB_ORDER_COPY)
                    }
                }

                if ((extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value) > 0) {
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_RE_SIGNATURE)
                }
                fabMenuList.add(OrderFabMenu.FAB_IS_DPT_LOCATE_COPY)
                fabMenuList.add(OrderFabMenu.FAB_IS_ARV_LOCATE_COPY)
            }
        }
        // StateFlow skips an emission equal to the current list, so collectors see no update when
        // the menu is unchanged.
        _fabMenuListFlow.emit(fabMenuList)
    }

}
