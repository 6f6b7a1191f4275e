package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository

// Part of AssignViewModel: the fire-and-forget order actions that post
// order state, arrival, food delay, plan date and report data through the repository.
// Members declared in other parts and used here:
//   fun getAppCore(): AppCore?
//   fun getLoginInfo(): LoginInfo
//   fun getLoginKey(): String
//   fun getSelOrderItem(): MutableStateFlow<OrderModel.Order>
@HiltViewModel
class AssignViewModel @Inject constructor(
    private val repository: AssignRepository,
    private val resourceContextService: ResourceContextService
) : ViewModel() {
    /**
     * Every request below runs on the IO dispatcher, so repository calls and flow emissions happen
     * off the main thread.
     */
    private val ioContext: CoroutineContext = Dispatchers.IO

    /**
     * Shared by report save, running cancel, state change and plan date, so a later call
     * overwrites an earlier call's result and observers cannot tell which action produced it.
     */
    private val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.Idle())

    /**
     * Arrival and food delay each get their own flow, so their results never overwrite the shared
     * one.
     */
    private val _orderArrivePickupPlaceResultFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.Idle())

    private val _orderFoodDelayResultFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.Idle())

    fun requestOrderProcessReportObjSave(code: Int, reportValue1: Int, reportInfo: String) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            // Without a known location the report is still sent, with longitude and latitude both
            // 0.0.
            val location = appCore?.locationService?.currentLocation
            val lon = location?.longitude ?: 0.0
            val lat = location?.latitude ?: 0.0
            // collectLatest cancels handling of an earlier emission if the repository emits again
            // before it finishes.
            repository.requestOrderProcessReportObjSave(
                loginKey = loginKey,
                orderId = selOrderItem.value.orderId,
                code = code,
                reportValue1 = reportValue1,
                longitude = lon,
                latitude = lat,
                reportValue2 = reportInfo
            ).collectLatest { procedureResult ->
                when (procedureResult) {
                    is ResultApi.Success -> {
                        // A transport success with result -1 is still a failure. value4 carries
                        // the server's message, and the fixed text is used only when it is null.
                        // Any other result, including a null itemList, is passed on as success.
                        if(procedureResult.itemList?.result == -1) {
                            val errorMessage = procedureResult.itemList?.value4 ?: "상태 변경에 실패했습니다."
                            _resultApiLoading.emit(ResultApi.ApiError(errorMessage))
                            // Skips the success emission for this item only. Collection continues.
                            return@collectLatest
                        }
                        _resultApiLoading.emit(ResultApi.Success(procedureResult.itemList))
                    }

                    is ResultApi.ApiError -> {
                        _resultApiLoading.emit(ResultApi.ApiError(procedureResult.message))
                    }

                    is ResultApi.NetworkError -> {
                        _resultApiLoading.emit(ResultApi.NetworkError(procedureResult.message))
                    }

                    else -> {}
                }
            }
        }
    }

    fun requestOrderRunningCancel() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            repository.requestOrderRunningCancel(loginKey, selOrderItem.value.orderId).collectLatest { result ->
                when (result) {
                    is ResultApi.Success -> {
                        val orderStateChange = result.itemList

                        // Only result 1 counts as success. Any other value still emits a Success
                        // wrapper, with success = false on the payload.
                        if(orderStateChange?.result == 1) {
                            // apply mutates the received payload in place. When itemList is null
                            // the block is skipped and Success(null) is emitted.
                            _resultApiLoading.emit(ResultApi.Success(result.itemList?.apply {
                                success = true
                                resultValue1 = "${orderStateChange.value1}"
                                resultValue2 = "${orderStateChange.value2}"
                                resultValue3 = "${orderStateChange.value3}"
                                // On success the fixed text replaces value4. On failure value4 is
                                // copied through instead.
                                resultValue4 = "통신 성공"
                                resultValue5 = "${orderStateChange.value5}"
                            }))
                            return@collectLatest
                        }

                        _resultApiLoading.emit(ResultApi.Success(result.itemList?.apply {
                            success = false
                            resultValue1 = "${orderStateChange?.value1}"
                            resultValue2 = "${orderStateChange?.value2}"
                            resultValue3 = "${orderStateChange?.value3}"
                            resultValue4 = "${orderStateChange?.value4}"
                            resultValue5 = "${orderStateChange?.value5}"
                        }))
                    }
                    is ResultApi.ApiError -> {
                        _resultApiLoading.emit(ResultApi.ApiError(result.message))
                    }
                    is ResultApi.NetworkError -> {
                        _resultApiLoading.emit(ResultApi.NetworkError(result.message))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * stateCd is the target state. The current state is read from the selected order when the
     * coroutine runs, not when this is called.
     */
    fun requestOrderStateChange(stateCd: Int, beginLongitude: Double, beginLatitude: Double, driverKey: Int, subState: Int) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            repository.setOrderStateChange(
                loginKey = loginKey,
                orderId = selOrderItem.value.orderId,
                currentState = selOrderItem.value.stateCd,
                targetState = stateCd,
                stateDriverKey = if (-1 == driverKey) {
                    loginInfo.driver_key
                } else {
                    driverKey
                },
                longitude = beginLongitude,
                latitude = beginLatitude,
                subState = subState
            ).collectLatest { result ->
                when (result) {
                    is ResultApi.Success -> {
                        val orderStateChange = result.itemList
                        when (orderStateChange?.result) {
                            1 -> {
                                _resultApiLoading.emit(ResultApi.Success(result.itemList?.apply {
                                    success = true
                                    resultValue1 = "${orderStateChange.value1}"
                                    resultValue2 = "${orderStateChange.value2}"
                                    resultValue3 = "${orderStateChange.value3}"
                                    resultValue4 = "통신 성공"
                                    resultValue5 = "${orderStateChange.value5}"
                                }))
                            }
                            else -> {
                                _resultApiLoading.emit(ResultApi.Success(result.itemList?.apply {
                                    success = false
                                    resultValue1 = "${orderStateChange?.value1}"
                                    resultValue2 = "${orderStateChange?.value2}"
                                    resultValue3 = "${orderStateChange?.value3}"
                                    resultValue4 = "${orderStateChange?.value4}"
                                    // Unlike the cancel path, a failure always overwrites
                                    // resultValue5 with this fixed message rather than copying
                                    // value5.
                                    resultValue5 = "업데이트 상태변경조건 오류입니다."
                                }))
                            }
                        }
                    }
                    is ResultApi.ApiError -> {
                        _resultApiLoading.emit(ResultApi.ApiError(result.message))
                    }
                    is ResultApi.NetworkError -> {
                        _resultApiLoading.emit(ResultApi.NetworkError(result.message))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 기사 도착 처리 요청 (서버 호출)
     * */
    fun requestOrderStateFlagDriverArrivePickupPlace(lon: Double, lat: Double) {
        viewModelScope.launch(ioContext) {
            _orderArrivePickupPlaceResultFlow.emit(ResultApi.Loading())
            // Only the first emission is used and passed through without checking its result code.
            // A flow that ends without emitting becomes a network-error message.
            val apiResult = repository.requestOrderStateFlagDriverArrivePickupPlace(loginKey, selOrderItem.value.orderId, lat, lon).firstOrNull()
            _orderArrivePickupPlaceResultFlow.emit(
                apiResult ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
            )
        }
    }

    /**
     * 음식 지연 신고 처리 (서버 통신)
     * */
    fun requestOrderStateFlagDriverFoodDelay(lon: Double, lat: Double) {
        viewModelScope.launch(ioContext) {
            _orderFoodDelayResultFlow.emit(ResultApi.Loading())
            val apiResult = repository.requestOrderStateFlagDriverFoodDelay(loginKey, selOrderItem.value.orderId, lat, lon).firstOrNull()
            _orderFoodDelayResultFlow.emit(
                apiResult ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
            )
        }
    }

    /**
     * 오더 시간 설정
     * */
    fun requestPlanDateObjSave(minutes: Int) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            // minutes is forwarded unchecked. As with arrival and food delay, an empty flow turns
            // into the network-error message.
            val apiResult = repository.requestPlanDateObjSave(loginKey, selOrderItem.value.orderId, minutes).firstOrNull()
            _resultApiLoading.emit(
                apiResult ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
            )
        }
    }
}
