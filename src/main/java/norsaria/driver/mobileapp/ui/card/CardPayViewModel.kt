/*
 * Holds the state of a card payment screen and uploads card payment results stored in the app
 * database to the server. insertData writes a result locally, then setResultSaveJob starts
 * startResultSave. startResultSave reads the first stored row, posts it through the repository and
 * relaunches itself to retry, move to the next row or finish. The final outcome reaches the screen
 * through getResultApiFlow, and step text goes out through paymentProgress. resultSaveJob is
 * shared so that setResultSaveJob starts a new chain only when no current one is running.
 */
package norsaria.driver.mobileapp.ui.card

import androidx.lifecycle.ViewModel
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
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventFlow
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.event.asEventFlow
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi

@HiltViewModel
class CardPayViewModel @Inject constructor(
    private val repository: CardPayRepository,
    private val resourceContextService: ResourceContextService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultDispatcher: CoroutineContext
) : ViewModel() {

    /**
     * Looked up on every access and may be null, in which case the fail-order calls below are
     * skipped.
     */
    val appCore: AppCore? get() = AppCore.getInstance()

    // 결제 상태 정보
    private val _paymentProgress = MutableStateFlow<Pair<Int, String>>(Pair(0, ""))
    /**
     * The first value is the step number and the second is its display text; it starts as step 0
     * with empty text.
     */
    val paymentProgress: StateFlow<Pair<Int, String>> = _paymentProgress.asStateFlow()

    /**
     * Starts as NullResult, so collectors see no outcome until a save chain ends with Success or
     * ApiError.
     */
    private val _resultApiFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    private val resultApiFlow = _resultApiFlow.asStateFlow()

    // event
    private val _eventFlow = MutableEventFlow<AppEvent>()
    val eventFlow: EventFlow<AppEvent> = _eventFlow.asEventFlow()
    /**
     * Emits from a new coroutine on the IO context, so the caller returns without waiting for
     * collectors.
     */
    fun event(event: AppEvent) {
        viewModelScope.launch(ioContext) {
            _eventFlow.emit(event)
        }
    }

    // 결제 진행 단계 (setTextProgress 에서 갱신)
    var cardStep = 0
    /**
     * Job of the latest save attempt; each retry replaces it with the new attempt's job.
     */
    private var resultSaveJob: Job? = null

    fun mainContext(): CoroutineContext = mainContext
    fun ioContext(): CoroutineContext = ioContext

    fun getResultApiFlow(): StateFlow<ResultApi<ProcedureResult>> = resultApiFlow
    fun getLoginInfo(): LoginInfo = repository.loginInfo

    /**
     * The row is stored before the chain starts because startResultSave reads what it sends from
     * the repository, not from item; progress step 3 is published in between.
     */
    fun insertData(item: OrderCardPayResult) {
        // APP DB에 데이터 부터 저장
        viewModelScope.launch(ioContext) {
            repository.cardPayInsert(item)
            setTextProgress(3)
            delay(100)
            setResultSaveJob()
        }
    }

    // 기사용 결제 성공 정보 저장처리
    fun setResultSaveJob() {
        val resultSaveJob = this.resultSaveJob
        if( resultSaveJob == null ) {
            startResultSave()
        } else if( resultSaveJob.isCancelled || resultSaveJob.isCompleted) {
            startResultSave()
        } else if( !resultSaveJob.isActive ) {
            this.resultSaveJob?.start()
        }
    }

    // 기사용 결제 성공 정보 저장처리
    private fun startResultSave(reCount: Int = 0, resultData: ProcedureResult = ProcedureResult() ) {

        this.resultSaveJob = viewModelScope.launch(ioContext) {

            // Attempts with reCount 0 through 5 run, so after six tries the seventh call stops
            // with the failure text followed by the last server message.
            if( reCount > 5 ) {
                val msg = "${resourceContextService.getString(R.string.failed_card_pay_result_save)}${resultData.ret_msg}"
                _resultApiFlow.emit( ResultApi.ApiError(msg) )
                return@launch //break
            }

            val payData = repository.getCardPayResult().firstOrNull()
            // With no stored row on a first attempt, this is the normal end: the fail order is
            // cleared and resultData is reported as success, for example the ret_cd 1 result built
            // after the last row was accepted. On a retry, the last message or a default failure
            // text is reported instead.
            if( payData == null ) {
                if( reCount == 0 ) {
                    appCore?.getAppDoc()?.setCardPayFailOrder(0, 0)
                    _resultApiFlow.emit( ResultApi.Success(resultData) )
                    return@launch //break
                } else {
                    val msg = resultData.ret_msg.ifBlank { resourceContextService.getString(R.string.failed_card_pay_result_save) }
                    _resultApiFlow.emit( ResultApi.ApiError(msg) )
                    return@launch //break
                }
            }

            val data = payData.let {
                buildPayParams(it)
            }

            val loginKey = getLoginInfo().login_key
            // collectLatest cancels the handling of an earlier emission, including its 2 second
            // wait, if the save flow emits again.
            repository.saveCardPayResult(loginKey, data as HashMap<String, Any>).collectLatest { result ->
                when(result) {
                    is ResultApi.Success -> {
                        val procedure = result.data
                        // ret_cd 0 retries the row and 2 treats it as rejected. Any other code
                        // counts as accepted: the row is deleted and the chain restarts at reCount
                        // 0 with a ret_cd 1 result, so the next row is sent or, when none is left,
                        // the success branch above reports that result.
                        when (procedure.ret_cd) {

                            // The row is kept and sent again after 2 seconds, without showing an
                            // error.
                            0 -> {

                                delay(2000)
                                // error 메시지 팝업 콜 하지 않고 프로세스 지속
                                startResultSave(reCount + 1, procedure)  //재 시도
                            }

                            // The row is dropped. If rows remain, the next one is tried at once
                            // with reCount raised. Otherwise progress shows -1, orderId and vanId
                            // are recorded as a failed card payment, and an error with code -1 is
                            // reported.
                            2 -> {
                                // 저장데이터 삭제처리
                                repository.cardPayDelete(payData.nid)

                                // 남은 저장 데이터가 있으면 재시도
                                val count = repository.getCardPayResultCount().firstOrNull() ?: 0
                                if( 0 < count ) {
                                    startResultSave(reCount + 1, procedure)  //재 시도
                                } else {
                                    setTextProgress(-1)
                                    appCore?.getAppDoc()?.setCardPayFailOrder(payData.orderId, payData.vanId)
                                    val msg = procedure.ret_msg.ifBlank { resourceContextService.getString(R.string.fail_card_pay) }
                                    _resultApiFlow.emit( ResultApi.ApiError(msg, -1) )
                                }
                            }
                            else -> {
                                // 저장데이터 삭제처리
                                repository.cardPayDelete(payData.nid)
                                // 결과 처리 가능한 상태 이동
                                startResultSave(0, ProcedureResult(1, procedure.ret_val, payData.orderId, payData.payTypeCd, procedure.ret_msg) )
                            }
                        }
                    }
                    is ResultApi.ApiError -> {
                        // A transport or API error keeps the row and retries after 2 seconds,
                        // carrying the message so it can appear in the final failure text.
                        delay(2000)
                        startResultSave(reCount + 1, ProcedureResult(ret_msg = result.message))
                    }
                    else -> {
                        // Any other result also retries after 2 seconds, but with an empty
                        // ProcedureResult, so the earlier message is dropped.
                        delay(2000)
                        // 결제 결과 처리 후 재 시도
                        startResultSave(reCount + 1)
                    }
                }
            }
        }
        this.resultSaveJob?.start()
    }

    /**
     * Maps the stored row to the snake_case keys sent to the server. is_division is always 0, and
     * tranSerialNum and regDate go under res_tran_serial_num and reg_datetime.
     */
    private fun buildPayParams(payData: OrderCardPayResult): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("nid", payData.nid)
            put("order_id", payData.orderId)

            put("pay_type_category", payData.payTypeCategory)
            put("pay_type_cd", payData.payTypeCd)
            put("pay_type_name", payData.payTypeName)

            put("pay_amount", payData.payAmount)
            put("res_tran_num", payData.resTranNum)
            put("res_tran_type", payData.resTranType)
            put("res_card_num", payData.resCardNum)
            put("res_card_name", payData.resCardName)
            put("res_total_amount", payData.resTotalAmount)
            put("res_tax", payData.resTax)
            put("res_tax_free", payData.resTaxFree)
            put("res_tip", payData.resTip)
            put("res_installment", payData.resInstallment)

            put("res_result_cd", payData.resResultCd)
            put("res_result_msg", payData.resResultMsg)

            put("res_approval_num", payData.resApprovalNum)
            put("res_approval_date", payData.resApprovalDate)
            put("res_org_approval_num", payData.resOrgApprovalNum)

            put("res_acquirer_code", payData.resAcquirerCode)
            put("res_acquirer_name", payData.resAcquirerName)
            put("res_order_num", payData.resOrderNum)
            put("res_shop_tid", payData.resShopTid)
            put("res_shop_biz_num", payData.resShopBizNum)
            put("res_shop_name", payData.resShopName)
            put("res_shop_owner", payData.resShopOwner)
            put("res_shop_tel", payData.resShopTel)

            put("res_tran_serial_num", payData.tranSerialNum)

            put("reg_datetime", payData.regDate)

            put("is_division", 0)
        }
    }

    /**
     * Steps -1 and 1 to 4 publish their text. Any other step publishes nothing but is still stored
     * in cardStep, which is set only after the emit, on the IO context.
     */
    fun setTextProgress(step: Int) {
        viewModelScope.launch(ioContext) {
            when(step) {
                -1 -> {
                    _paymentProgress.emit( Pair(step, "카드사 결제 실패 (결제 재시도 요망)") )
                }
                1 -> {
                    _paymentProgress.emit( Pair(step, "결제 정보 불러오기 (1/4)") )
                }
                2 -> {
                    _paymentProgress.emit( Pair(step, "결제 시작 (2/4)") )
                }
                3 -> {
                    _paymentProgress.emit( Pair(step, "결제 데이터 수신 (3/4)") )
                }
                4 -> {
                    _paymentProgress.emit( Pair(step, "DB 저장 (4/4)") )
                }
            }
            cardStep = step
        }
    }
}
