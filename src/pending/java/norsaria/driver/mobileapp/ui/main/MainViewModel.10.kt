package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor (private val repository: MainRepository): BaseViewModel() {

    // 오더 리스트 관리( key : order_key, data : order객체 )
    private val acceptOrderHashMap: ConcurrentHashMap<Long, OrderModel.Order> = repository.getHashMapAcceptOrder()

    private val ioContext: CoroutineContext = Dispatchers.IO

    val addressViewTypeFlow = MutableStateFlow(0)

    /**
     * Tracks progress of an order state change: Loading while it runs, Fail with the message on
     * error, NullResult once cleared.
     */
    private val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())

    // 기사 선불금
    fun requestDriverCallMoney(requestType: Int) {
        viewModelScope.launch(ioContext) {

            repository.getDriverCallMoney(loginInfo.login_key).collectLatest {
                when(it) {
                    is ResultApi.Loading -> {}
                    is ResultApi.Success -> {}
                    is ResultApi.Fail -> {}
                    is ResultApi.NullResult -> {}
                }
            }
        }
    } // end fun requestDriverCallMoney(requestType: Int) {


    fun requestNoticeList() {

        viewModelScope.launch(ioContext) {

            repository.requestNoticeList().collectLatest {
                when(it) {
                    is ResultApi.Loading -> {}
                    is ResultApi.Success -> {
                        // The notice dialog is shown only for result_code 0 with a non-empty list.
                        if(0 == it.value.result_code) {
                            if(!it.value.result_list.isNullOrEmpty()) {
                                showNoticeDialog(it.value)
                            }
                        }
                    }
                    is ResultApi.Fail, is ResultApi.NullResult -> {}
                }
            }
        }
    }


    fun requestOrderStateChange(orderKey: Long, currentState: Int, previousState: Int, resultCode: Int, cancelType: Int = 0) {

        viewModelScope.launch(ioContext) {

            // 작업 처리안내
            _resultApiLoading.emit(ResultApi.Loading())

            // 위치 정보 조회

            var longitude = 0.0
            var latitude = 0.0

            // Without a current location, 0.0 is sent for both longitude and latitude.
            appCore?.locationService?.getCurrentLocation()?.also {
                longitude = it.longitude
                latitude = it.latitude
            }


            // 배차삭제일 경우 우선 삭제 처리 수행
            if( 2 == currentState ) {
                // State 2 removes the order through the repository before the server request is
                // made, whatever that request returns.
                repository.orderDel(orderKey)
            }

            // 오더 상태 변경 수행 (-1 이면 로그인 기사 키 사용)
            repository.setOrderStateChange(
                loginInfo.login_key, orderKey, currentState, previousState,
                if (-1 == resultCode) loginInfo.driver_key else resultCode,
                null, longitude, latitude, cancelType
            ).collectLatest {
                when(it) {
                    is ResultApi.Loading -> {}
                    is ResultApi.Success -> {
                        // 요금 지불 결과 전송
                        if(5 == currentState) {
                            // After a successful change to state 5, waiting card pay results are
                            // sent, with the retry counter starting at 0.
                            saveOrderCardPayResult(0)
                        }
                    }

                    is ResultApi.Fail -> {
                        // The failure message is emitted first. setApiLoadingClear then resets the
                        // state to NullResult from a separate coroutine.
                        _resultApiLoading.emit(ResultApi.Fail(it.message))
                        setApiLoadingClear()
                    }

                    is ResultApi.NullResult -> {
                    }
                }

            } // end collectLatest
        }
    } // end fun requestOrderStateChange()

    fun saveOrderCardPayResult(reCount: Int) {
        viewModelScope.launch(ioContext) {
            // Call-login sessions never send card pay results.
            if(loginInfo.isCallLogin) return@launch

            // 지불대기 상태 조회
            repository.getOrderCardPayList().collect { task ->
                when(task) {
                    is ResultApi.Loading -> { }
                    is ResultApi.Success -> {

                        // Card pay results are sent only when result_code is 0 and at least one
                        // order is waiting for payment.
                        if(0 == task.value.result_code && task.value.result_list.isNotEmpty()) {
                            // 지불 결과 정보 서버 전송 및 처리
                            task.value.result_list.forEachIndexed { i, itItem ->

                                repository.orderPayResult(loginInfo.login_key, itItem.order_key, itItem.card_pay_result).collectLatest {
                                    when(it) {
                                        is ResultApi.Loading -> {}
                                        is ResultApi.Success, is ResultApi.NullResult -> {}
                                        is ResultApi.Fail -> {
                                            // A failed send starts a new full pass over the
                                            // waiting list in a new coroutine after 100 ms. With
                                            // reCount 0 to 4 allowed to retry, a chain stops after
                                            // five retries.
                                            if( reCount < 5) {
                                                delay(100)
                                                saveOrderCardPayResult(reCount+1)
                                            }
                                        }
                                    }
                                }

                                // Sends are spaced 100 ms apart, with no pause after the last one.
                                // Three waiting orders add 200 ms in total.
                                if(i < task.value.result_list.size-1) {
                                    delay(100)
                                }
                            } // end forEachIndexed
                        }
                    }
                    is ResultApi.Fail -> {
                        // If the waiting-list query itself fails, the same bounded retry applies:
                        // at most five more attempts, each 100 ms after the previous failure.
                        if( reCount < 5) {
                            delay(100)
                            saveOrderCardPayResult(reCount+1)
                        }
                    }
                    is ResultApi.NullResult -> { }
                }
            }
        }
    } // end fun saveOrderCardPayResult() {

    // 오더 선택 : 전체, 회원, 개인
    fun selectAdapter(selectedAdapter: Int, isCheck: Boolean ) {
        viewModelScope.launch(ioContext) {
            repository.updateShowState(selectedAdapter, isCheck)
        }
    }


    fun selectedOrder(orderKey: Long, isChecked: Boolean) {
        viewModelScope.launch(ioContext) {
            // 스위치 인식, 오더 정보에 ON/OFF 관련 업데이트 수행
            if (acceptOrderHashMap.containsKey(orderKey)) {
                // Only orders already in the map get their selection flag updated. The repository
                // stores the selection in every case.
                acceptOrderHashMap[orderKey]?.setSelectedOrder(isChecked)
            }

            // 선택 관련 정보 저장 필요
            repository.orderSelected(orderKey, isChecked)
        }
    } // end fun selectedOrder(orderKey: Long, isChecked: Boolean) {

    fun setAddressViewType(viewType: Int) {
        viewModelScope.launch(ioContext) {
            addressViewTypeFlow.emit(viewType)
        }
    }

    // 옵션 설정 반영(긴급(1), 어플(2), 우선(4), 합승(8))
    fun setCheckedExtendFlag(isChecked: Boolean, flag: Int) = viewModelScope.launch(ioContext) {
        repository.updateExtendFlag(isChecked, flag)
    }


    private var chatMinNid: Long = 0

    fun setChatMinNid(chatMinNid: Long) {
        this.chatMinNid = chatMinNid
    }

    fun setApiLoadingClear() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.NullResult())
        }
    }

    // 회원사 정보 적용
    fun setCheckCompany(companyIds: List<Int>) {

        viewModelScope.launch(ioContext) {
        }
    }

} // end class MainViewModel : BaseViewModel() {
