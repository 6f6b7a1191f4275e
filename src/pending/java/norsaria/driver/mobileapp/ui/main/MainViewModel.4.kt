package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel() {
    private val ioContext: CoroutineContext = Dispatchers.IO

    val appOption: MutableStateFlow<Int> = MutableStateFlow(0)

    private var showOrderType = 0
    private var orderDistance = 0
    private var selOrderSearchText: KeyStringValue = KeyStringValue("")

    /**
     * Keeps the input order; an empty list gives an empty result.
     */
    private fun filterOrders(
        orderList: List<OrderModel.Order>,
        callCompanyList: List<Company.CompanyItem>
    ): List<OrderModel.Order> = orderList.filter { isOrderVisible(it, callCompanyList) }

    /**
     * Polls every 10 s for as long as viewModelScope lives. Clearing the flag after the request
     * limits it to one request per flag set.
     */
    private fun startCashPointPolling() {
        viewModelScope.launch(ioContext) {
            while (true) {
                val currentOption = appOption.value
                if ((currentOption and 0x40000) > 0) {
                    if (appCore?.isRequestCashPoint == true) {
                        requestDriverCallMoney()
                        appCore?.isRequestCashPoint = false
                    }
                }
                delay(10000)
            }
        }
    }

    private fun startMyInfoCollection() {
        viewModelScope.launch(ioContext) {
            // collectLatest cancels handling of the previous result when a new one arrives.
            repository.getMyInfo(getLoginInfo().login_key).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        handleMyInfoResponse(result.data)
                    }
                    is ApiResult.Error -> {
                        when (result.type) {
                            ErrorType.UNAUTHORIZED -> {
                                // 인증 실패 처리
                                checkAuthError()
                            }
                            else -> {
                                when (result.code) {
                                    // Server result codes can signal an auth failure even when the
                                    // error type is not UNAUTHORIZED.
                                    TsUtil.RESULT_CODE_ERROR_UNAUTHORIZED,
                                    TsUtil.RESULT_CODE_ERROR_FORBIDDEN -> {
                                        checkAuthError()
                                    }
                                    else -> {
                                        toastMessage.tryEmit(result.message)
                                    }
                                }
                            }
                        }
                    }
                    is ApiResult.Loading -> {
                        // 로딩 상태는 별도 처리 없음
                    }
                }
            }
        }
    }

    private fun isOrderVisible(order: OrderModel.Order, callCompanyList: List<Company.CompanyItem>): Boolean {
        // 출근이 아니면 배차 안함
        if (getLoginInfo().driver_attend == 0)
            return false

        val from_company_id = repository.loginInfo.company_id
        val company_driver_config_flag = repository.loginInfo.driver_config_flag
        val company_driver_app_config_flag = repository.loginInfo.company_driver_app_config_flag
        val company_driver_config = repository.loginInfo.company_driver_config_flag
        val option = appOption.value

        if ((order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value) > 0) //배차대기 오더는 표시 안함
            return false

        // 특정 잡사배차 오더일때는 해당 잡사만
        if ((order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE.value) > 0.toLong() &&
            from_company_id != order.companyId && from_company_id != order.obtainCompanyId)
                return false

        // Elvis binds tighter than ">", so this reads (size ?: 0) > 0. A null appDoc counts as no
        // assigned orders.
        if ((ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.value and
                    company_driver_config) > 0 &&
                appCore?.appDoc?.mCompanyBaechaOrders?.size ?: 0 > 0)
            return false

        var fromCompany : Company.CompanyItem? = null
        if (from_company_id == order.companyId) {
            fromCompany = callCompanyList.firstOrNull { it.companyId == from_company_id }
            // Own-company orders with ORDER_ALWAYS_VISIBLE return here and skip every later
            // filter: reorder, distance, order type, polygon and search.
            if ((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.ORDER_ALWAYS_VISIBLE.value and
                        company_driver_app_config_flag) > 0)
                return true
        }
        else {
            // An order from a company missing from callCompanyList leaves fromCompany null, so the
            // isShow check below never applies to it.
            val firstOverlapCompany = callCompanyList.firstOrNull { it.companyId == order.companyId }
            if (firstOverlapCompany != null) {
                // A shared company's ORDER_ALWAYS_VISIBLE skips all later filters, as for own
                // orders. Otherwise the pay type check can reject the order.
                if ((firstOverlapCompany.shareConfigFlag and ObjCompanyList.ORDER_ALWAYS_VISIBLE) > 0)
                    return true
                else if (!order.isCheckPayTypeOrder(firstOverlapCompany))
                    return false
                fromCompany = firstOverlapCompany
            }
        }

        val from_company_level1_id = repository.loginInfo.company_lev1_id
        // 0 means no distance limit, and it is also the value when the list or entry is missing.
        var distanceIndex = appCore?.appDoc?.mDlgSelListDistance?.getObject(orderDistance)?.key ?: 0
        var orderType = showOrderType
        // SHOW_ONLY_JASA is tested first and wins when both type flags are set.
        if ((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value and company_driver_app_config_flag) > 0) {
            orderType = 1
        } else if ((company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value) > 0)
            orderType = 0

        if ((ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK.value and company_driver_config) > 0)
            distanceIndex = 0

        // Reorders are hidden only when option bit 0x40 is set and REORDER_VIEW_FIX is off.
        if ((ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.value and company_driver_config) <= 0 &&
            order.isReOrder &&
            (option and 0x40) > 0)
            return false
        if ((order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_SELF_CONTROL_CALL.value) > 0 &&
            (option and 0x20000000) > 0)
            return false
        // 장거리 목록
        if (distanceIndex > 0 && order.dptDistance > distanceIndex)
            return false

        if (orderType == 1) {
            // 자기 콜사 오더만
            if (!order.isMyOrder(from_company_id, callCompanyList))
                return false
        } else if (orderType == 3) {
            // 자신의 오더는 표시 하지 않음
            if (order.isMyOrder(from_company_id, callCompanyList))
                return false
        } else if (orderType == 4)  {
            // 지사 오더만
            if (order.companyLevel1Id != from_company_level1_id)
                return false
        } else if (orderType == 5) {
            // 전체 오더만
            if (order.companyLevel1Id == from_company_level1_id)  //자신이 속한 대리 제외
                return false
        }

        // 가맹사 content hide
        if (fromCompany != null && !fromCompany.isShow) {
            val modifyCallCompanyList = callCompanyList.filter { it.isShow }

            // A hidden company's order is dropped only while some other company is shown. If every
            // company is hidden, the order stays visible.
            if (modifyCallCompanyList.isNotEmpty())
                return false
        }

        // 지역 設定 항목
        val polygonList = appCore?.appDoc?.mPolyGonList
        // Orders without positive coordinates skip the area check. The check also needs a
        // non-empty polygon list and the LOCATE_AREA_SETUP flag.
        if (polygonList != null
                && (company_driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP.value) > 0
                && polygonList.isNotEmpty()
                && 0.0 < order.arvLocateX && 0.0 < order.arvLocateY) {
            // LatLng takes latitude first, so Y is latitude and X is longitude.
            val pt = LatLng(order.arvLocateY, order.arvLocateX)

            if (!polygonList.any { TsUtil.isPointInPolygon(pt, it) })
                return false
        }

        // Key 0 searches every field, 1 the shop name, 2 the destination name and addresses, 3 the
        // memo. Any one match keeps the order.
        if (!selOrderSearchText.value.isBlank()) {
            var searchValue = false
            val textKey = selOrderSearchText.key
            val textValue = selOrderSearchText.value

            if ((0 == textKey || 1 == textKey) && TsUtil.isContainsString(order.shopName, textValue))
                searchValue = true
            if ((0 == textKey || 2 == textKey) && TsUtil.isContainsString(order.arvLocateName, textValue))
                searchValue = true
            if ((0 == textKey || 2 == textKey) && TsUtil.isContainsString(order.arvLocateAddress, textValue))
                searchValue = true
            if ((0 == textKey || 2 == textKey) && TsUtil.isContainsString(order.arvLocateAlternativeAddress, textValue))
                searchValue = true
            if ((0 == textKey || 3 == textKey) && TsUtil.isContainsString(order.shopRequestMemo, textValue))
                searchValue = true

            if (!searchValue)
                return false
        }

        return true
    }
}
