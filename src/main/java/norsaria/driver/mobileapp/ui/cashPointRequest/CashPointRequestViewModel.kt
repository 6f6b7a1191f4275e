/*
 * Backs a cash point withdrawal screen: on creation it loads the request history and the user's
 * payment and bank info into state flows, and it offers calls to check an account holder name and
 * to submit a withdrawal request. Each repository call runs in viewModelScope on the IO context,
 * collects the returned flow with collectLatest, and hands each result to apiResult with a block
 * that emits the value. One-off outcomes go out through shared flows without replay, while the
 * loading flag and agency code are plain holders set from outside.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.CashPointRequestItem
import norsaria.driver.mobileapp.model.PaymentInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.VaccountResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class CashPointRequestViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: CashPointRequestRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {


    /**
     * Starts empty, so collectors see an empty list before the first response; each successful
     * load replaces the whole list, and a list equal to the current one does not notify
     * collectors.
     */
    private val _cashPointList = MutableStateFlow<ArrayList<CashPointRequestItem>>(arrayListOf())
    val cashPointList: StateFlow<ArrayList<CashPointRequestItem>> = _cashPointList.asStateFlow()

    private val _myInfo = MutableStateFlow<PaymentInfo>(PaymentInfo())
    val myInfo: StateFlow<PaymentInfo> = _myInfo.asStateFlow()

    /**
     * Stays 0 until setBankTransferAgencyCode is called; nothing in this class reads it.
     */
    private val _bankTransferAgencyCode = MutableStateFlow<Int>(0)
    val bankTransferAgencyCode: StateFlow<Int> = _bankTransferAgencyCode.asStateFlow()

    /**
     * With no replay, a result emitted while no collector is subscribed is dropped, so the screen
     * must already be collecting before requestBankUserNameChecked runs.
     */
    private val _checkBankUserResult = MutableSharedFlow<VaccountResult>()
    val checkBankUserResult: SharedFlow<VaccountResult> = _checkBankUserResult.asSharedFlow()

    // 로딩
    private val _isLoadingFlow = MutableStateFlow<Boolean>(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingFlow.asStateFlow()

    // 출금요청
    private val _receivePaymentReq = MutableSharedFlow<ProcedureResult>()
    val receivePaymentReq: SharedFlow<ProcedureResult> = _receivePaymentReq.asSharedFlow()

    /**
     * Both loads are launched without waiting on each other, so either may finish first.
     */
    init {
        loadCashPointList()
        loadPaymentInfo()
    }

    /**
     * 로그인한 사용자 및 통장 정보가져오기
     */
    private fun loadPaymentInfo() {
        viewModelScope.launch(ioContext) {
            // With collectLatest, a new emission from the repository flow cancels the block still
            // handling the previous one.
            repository.requestCashPointInfo().collectLatest { result ->
                apiResult(result) { value ->
                    _myInfo.emit(value)
                }
            }
        }
    }

    /**
     * 예금 요청 이력 가져오기
     */
    private fun loadCashPointList() {
        viewModelScope.launch(ioContext) {
            repository.requestCashPointList().collectLatest { result ->
                apiResult(result) { value ->
                    _cashPointList.emit(value.list)
                }
            }
        }
    }

    /**
     * 예금주명 확인 요청
     */
    fun requestBankUserNameChecked(data: ByteArray) {
        viewModelScope.launch(ioContext) {
            // The result is matched here instead of going through apiResult: only Success is
            // forwarded, and any other ResultApi case shows a message box, so collectors of
            // checkBankUserResult see successes only.
            repository.requestBankUserNameChecked(data).collectLatest { value ->
                when(value){
                    is ResultApi.Success -> {
                        _checkBankUserResult.emit(value.data)
                    }
                    else -> {
                        event(AppEvent.createMessageBox(content = "예금주명 확인 실패"))
                    }
                }
            }
        }
    }

    /**
     * 출금요청
     * @param accountBankName String 은행명
     * @param accountNum String 계좌번호
     * @param accountPersonName String 예금주명
     * @param reqCashPointAmount String 요청금액
     * @param regMemo String 요청사항
     */
    fun requestPayment(
        accountBankName: String,
        accountNum: String,
        accountPersonName: String,
        reqCashPointAmount: String,
        regMemo: String
    ) {
        viewModelScope.launch(ioContext) {
            // All five values, the amount included, are passed on as given strings, with no
            // parsing or validation here.
            repository.requestCashPointSave(
                accountBankName,
                accountNum,
                accountPersonName,
                reqCashPointAmount,
                regMemo
            ).collectLatest { result ->
                apiResult(result) { value ->
                    _receivePaymentReq.emit(value)
                }
            }
        }
    }

    fun setBankTransferAgencyCode(value: Int){
        _bankTransferAgencyCode.value = value
    }

    /**
     * Nothing in this class sets it during its own requests, so the caller must turn it on and off
     * around them.
     */
    fun setIsLoadingFlow(value: Boolean){
        _isLoadingFlow.value = value
    }
}
