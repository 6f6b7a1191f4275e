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

import kotlin.coroutines.CoroutineContext

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.CompanyUserContact
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository

@HiltViewModel
class AssignViewModel @Inject constructor(
    private val repository: AssignRepository,
    private val resourceContextService: ResourceContextService,
    private val loginInfo: LoginInfo,
    private val ioContext: CoroutineContext,
    private val _resultApiLoading: MutableStateFlow<ResultApi<ProcedureResult>>
) : ViewModel() {

    // 가맹점 요금 변경
    fun requestChangeShopCost(order_id: Long, change_shop_cost: Int) {
        // Loading is emitted before the request so the UI shows progress for the whole call.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val resultFlow = repository.requestShopCostChange(loginKey, order_id, change_shop_cost)
            // Only the first emission is used; a flow that completes without emitting becomes the
            // network-error result below.
            val value = resultFlow.firstOrNull()
            val result = value ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))

            _resultApiLoading.emit(result)
        }
    }

    // 기사가 가지고 있는 해당 업체 담당자 연락처 요청
    fun requestDriverCompanyUserContact() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val resultFlow = repository.requestCompanyUserContactList(loginKey, loginInfo.company_id)
            val value = resultFlow.firstOrNull()
            val result  = value ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))

            // Each branch emits a non-Loading result, replacing the Loading state set above.
            when (result) {
                is ResultApi.Success -> {
                    // Success is cast straight to the contact list; any other payload type throws
                    // here.
                    val companyUserContactList = result.data as CompanyUserContact.CompanyUserContactList

                    // 리스트가 없을경우에 대표번호 요청
                    if (companyUserContactList.list.isEmpty()) {
                        // All three contact cases use event 2001, carrying either one number or a
                        // list, so a single receiver handles them.
                        event(AppEvent.Event(2001, d = loginInfo.companyTel))
                    } else if (1 == companyUserContactList.list.size) { // 리스트가 1개면 바로 액션
                        event(AppEvent.Event(2001, d = companyUserContactList.list.first().managerContactNum))
                    } else { // 목록 보여주기
                        event(AppEvent.EventList(
                            2001,
                            companyUserContactList.list.map { item ->
                                DialogItem(0, 0,  "${item.managerName} (${item.managerContactNum})", item.managerContactNum)
                            }
                        ))
                    }
                    // NullResult only ends loading; the contact data travels through the event,
                    // not this flow.
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                is ResultApi.ApiError -> {
                    // The message is passed on unchanged so the error shows on the shared loading
                    // flow.
                    _resultApiLoading.emit(ResultApi.ApiError(result.message))
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
            }
        }
    }

    // 기사 목록
    fun requestDriverList() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val resultFlow = repository.requestDriverList(loginKey)
            val value = resultFlow.firstOrNull()
            val result = value ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))

            when (result) {
                is ResultApi.Success -> {
                    val driverList = result.data as DriverFind.DriverList

                    // The driver list reaches the UI only through this event; the flow below just
                    // ends loading.
                    event(AppEvent.EventList(2003, driverList.list))

                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                is ResultApi.ApiError -> {
                    _resultApiLoading.emit(ResultApi.ApiError(result.message))
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
            }
        }
    }

    suspend fun requestMapSearch(
        search: String,
        locateType: Int,
        retry: Boolean
    ): List<LocateSearch.AddressSearchResultItem> {
        // Runs on ioContext and returns the items directly, without touching the loading state.
        return withContext(ioContext) {
            repository.requestLocateSearch(search, locateType, retry)
        }
    }

    // 가맹점 선불 금액 이동
    fun requestMoveShopCash(change_cash: Int) {
        // The order and shop ids are read once when the request is built; collectLatest forwards
        // every result the repository emits, not just the first.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            // 선불 차감
            repository.requestSendCashToShop(loginKey, selOrderDetail.value.orderId, selOrderDetail.value.shopId, change_cash)
                .collectLatest { result -> _resultApiLoading.emit(result) }
        }
    }

    // 가맹점 마일리지 금액 이동
    fun requestMoveShopMileage(change_mileage: Int) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            // As with cash, every emitted result is forwarded to the loading flow.
            repository.requestSendMileageToShop(loginKey, selOrderDetail.value.orderId, selOrderDetail.value.shopId, change_mileage)
                .collectLatest { result -> _resultApiLoading.emit(result) }
        }
    }
}
