/*
 * Records a card payment result locally, then sends pending results to the server in a loop with
 * retries, and publishes progress text and a final outcome as flows for the screen. insertData
 * stores a record, sets progress step 3 and calls setResultSaveJob, which starts startSaveJob
 * unless a loop is already running. Each round of startSaveJob takes one pending record, saves it
 * with the login key and then retries, deletes it or finishes, depending on ret_cd. resultSaveJob
 * and cardStep are the mutable state shared by these calls.
 */
package norsaria.driver.mobileapp.ui.card.nice_pg

import androidx.annotation.StringRes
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
import norsaria.driver.mobileapp.ui.card.CardPayRepository

@HiltViewModel
class NiceViewModel @Inject constructor(
  private val repository: CardPayRepository,
  private val resourceContextService: ResourceContextService,
  @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
  @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
  @Qualifier.DefaultDispatcher private val defaultDispatcher: CoroutineContext
) : ViewModel() {

  /**
   * Step code for the payment screen; setTextProgress writes -1 or 1 to 4 here, and other values
   * are stored as given.
   */
  private var cardStep = 0

  private val _paymentProgress = MutableStateFlow("")
  val paymentProgress: StateFlow<String> = _paymentProgress.asStateFlow()

  /**
   * Starts as NullResult and is replaced by Success or ApiError only when a save loop ends.
   */
  private val _resultApiFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
  val resultApiFlow: StateFlow<ResultApi<ProcedureResult>> = _resultApiFlow.asStateFlow()

  private val _eventFlow: MutableEventFlow<AppEvent> = MutableEventFlow()
  val eventFlow: EventFlow<AppEvent> = _eventFlow.asEventFlow()

  /**
   * Each round of startSaveJob reassigns this to its newly launched coroutine, so it always points
   * at the latest round.
   */
  private var resultSaveJob: Job? = null

  fun event(event: AppEvent) {
    // Emits on the IO context inside a new coroutine, so callers return without suspending.
    viewModelScope.launch(ioContext) { _eventFlow.emit(event) }
  }

  fun getAppCore(): AppCore? = AppCore.getInstance()

  fun getCardStep() = cardStep

  fun setCardStep(step: Int) {
    cardStep = step
  }

  /**
   * The repository's login info is used only when its login_key is non-empty; otherwise it is
   * built from the appDoc HTTP login info, which is passed as null when there is no AppCore.
   */
  fun getLoginInfo(): LoginInfo = repository.loginInfo
    .let { info -> if (0 < info.login_key.length) info else null }
    ?: LoginInfo().getInfo(getAppCore()?.appDoc?.mLoginInfoHttp)
  
  fun insertData(item: OrderCardPayResult) {
    viewModelScope.launch(ioContext) {
      repository.cardPayInsert(item)
        .let {
          // This runs once cardPayInsert returns, whatever it returned, and the 100 ms pause comes
          // before the save loop starts.
          setTextProgress(3)
          delay(100)
          setResultSaveJob()
        }
    }
  }
  
  fun setResultSaveJob() {
    // A new loop starts only when there is no job or the last one has finished or been cancelled;
    // a running loop is left as it is.
    if (resultSaveJob == null || resultSaveJob?.isCancelled == true || resultSaveJob?.isCompleted == true)  {
      startSaveJob()
    } else {
      if (resultSaveJob?.isActive == false) {
        resultSaveJob?.start()
      }
    }
  }
  
  @Suppress("NAME_SHADOWING")

  private fun startSaveJob(reCount: Int = 0, resultData: ProcedureResult = ProcedureResult()) {
    resultSaveJob = viewModelScope.launch(ioContext) {
      if (5 < reCount) { // 2 초 * 5 회
        _resultApiFlow.emit(ResultApi.ApiError(getString(R.string.failed_card_pay_result_save)))
      } else {
        // Only the first pending record is handled per round; any others are picked up in later
        // rounds.
        val result = repository.getCardPayResult().firstOrNull()
        if (result != null) { // 처리 내역이 있다면
          val paramMap = result.toParamMap()
          repository.saveCardPayResult(getLoginInfo().login_key, paramMap)
            .collectLatest { data ->
              when (data) {
                is ResultApi.Success -> {
                  // ret_cd 0 keeps the record and retries it with the count raised by one.
                  when (data.data.ret_cd == 0) { // 최종 처리 결과가 실패이면...
                    true -> { // N초 대기 후 재시도
                      delay(2_000)
                      startSaveJob(reCount + 1, data.data)
                    }
                    else -> {
                      // For any non-zero ret_cd the local record is removed before the outcome is
                      // chosen.
                      repository.cardPayDelete(result.nid)
                      // ret_cd 2 is a card-company failure: if records remain, the loop goes on
                      // with reCount + 1; otherwise the order is marked failed in appDoc and
                      // ret_msg, or a default text, is emitted with code -1.
                      when (data.data.ret_cd == 2) {
                        true -> {
                          val count = repository.getCardPayResultCount().firstOrNull() ?: 0
                          when (0 < count) {
                            true -> startSaveJob(reCount + 1, data.data)
                            else -> {
                              setTextProgress(-1) // 카드사 결제 실패 처리
                              getAppCore()?.appDoc?.setCardPayFailOrder(result.orderId, result.vanId)
                              _resultApiFlow.emit(ResultApi.ApiError(data.data.ret_msg.ifBlank { getString(R.string.fail_card_pay) }, -1))
                            }
                          }
                        }
                        else -> {
                          // Any other ret_cd counts as saved: a result with ret_cd 1 and the order
                          // details is built, and reCount resets to 0, so a round that finds no
                          // records emits it as Success.
                          val resultData = ProcedureResult(1, data.data.ret_val, result.orderId, result.payTypeCd, data.data.ret_msg)
                          startSaveJob(0, resultData)
                        }
                      }
                    }
                  }
                }
                else -> { // 서버 응답 실패 > N초 대기 후 재시도
                  // Not a Success response, so the retry runs without result data and falls back
                  // to the default ProcedureResult.
                  delay(2_000)
                  startSaveJob(reCount + 1)
                }
              }
            }
        } else { // 데이터 저장 등록된 결과 데이터가 없다면... 모든 처리 정상 완료 또는 처리 내역 없음.
          // No records left. With reCount 0 the failed-order mark is cleared with (0, 0) and
          // Success is emitted; with reCount 1 and a blank ret_msg, the generic save-failure text
          // is emitted instead.
          when (reCount == 0) {
            true -> {
              getAppCore()?.appDoc?.setCardPayFailOrder(0, 0)
              _resultApiFlow.emit(ResultApi.Success(resultData))
            }
            else -> {
              when (resultData.ret_msg.isNullOrBlank()) {
                true -> _resultApiFlow.emit(ResultApi.ApiError(getString(R.string.failed_card_pay_result_save)))
                else -> _resultApiFlow.emit(ResultApi.ApiError(resultData.ret_msg))
              }
            }
          }
        }
      }
    }
    resultSaveJob?.start()
  }

  /**
   * Builds the request parameters with snake_case keys; nullable fields are kept as null values
   * under the non-null map type.
   */
  private fun OrderCardPayResult.toParamMap(): HashMap<String, Any> {
    val paramMap = HashMap<String, Any?>()
    paramMap["nid"] = nid
    paramMap["order_id"] = orderId
    paramMap["pay_type_category"] = payTypeCategory
    paramMap["pay_type_cd"] = payTypeCd
    paramMap["pay_type_name"] = payTypeName
    paramMap["pay_amount"] = payAmount
    paramMap["res_tran_num"] = resTranNum
    paramMap["res_tran_type"] = resTranType
    paramMap["res_card_num"] = resCardNum
    paramMap["res_card_name"] = resCardName
    paramMap["res_total_amount"] = resTotalAmount
    paramMap["res_tax"] = resTax
    paramMap["res_tax_free"] = resTaxFree
    paramMap["res_tip"] = resTip
    paramMap["res_installment"] = resInstallment
    paramMap["res_result_cd"] = resResultCd
    paramMap["res_result_msg"] = resResultMsg
    paramMap["res_approval_num"] = resApprovalNum
    paramMap["res_approval_date"] = resApprovalDate
    paramMap["res_org_approval_num"] = resOrgApprovalNum
    paramMap["res_acquirer_code"] = resAcquirerCode
    paramMap["res_acquirer_name"] = resAcquirerName
    paramMap["res_order_num"] = resOrderNum
    paramMap["res_shop_tid"] = resShopTid
    paramMap["res_shop_biz_num"] = resShopBizNum
    paramMap["res_shop_name"] = resShopName
    paramMap["res_shop_owner"] = resShopOwner
    paramMap["res_shop_tel"] = resShopTel
    paramMap["res_tran_serial_num"] = tranSerialNum
    paramMap["reg_datetime"] = regDate
    // Always sent as 0.
    paramMap["is_division"] = 0
    return paramMap as HashMap<String, Any>
  }

  /**
   * Unlisted steps, such as 0, leave the text unchanged but are still stored in cardStep.
   */
  fun setTextProgress(step: Int) {
    viewModelScope.launch(ioContext) {
      when (step) {
        -1 -> _paymentProgress.emit("카드사 결제 실패 (결제 재시도 요망)")
        1 -> _paymentProgress.emit("결제 정보 불러오기 (1/4)")
        2 -> _paymentProgress.emit("결제 시작 (2/4)")
        3 -> _paymentProgress.emit("결제 데이터 수신 (3/4)")
        4 -> _paymentProgress.emit("DB 저장 (4/4)")
      }
      setCardStep(step)
    }
  }

  /**
   * Lets the screen launch its own work on the same injected dispatchers.
   */
  fun ioContext(): CoroutineContext = ioContext
  fun mainContext(): CoroutineContext = mainContext

  /**
   * Text is looked up through resourceContextService rather than through an Android Context in
   * this class.
   */
  private fun getString(@StringRes resId: Int) = resourceContextService.getString(resId)
}
