/*
 * Receives a card payment outcome carried in the launching intent's data URI, turns it into an
 * order payment record and hands that record to the view model for storage. onResume parses the
 * URI and merges it with the pending request info held on the app document. It calls insertData at
 * most once per activity instance, using a flag that is kept across recreation through the saved
 * state bundle. onCreate starts two lifecycle-bound collectors: one reacts to the storage call's
 * result by finishing with a summary or showing an error box, and the other copies progress text
 * onto the screen.
 */
package norsaria.driver.mobileapp.ui.card.nice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBinding
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceViewModel

@AndroidEntryPoint
class ReceiveCardPayNice : Hilt_ReceiveCardPayNice<ActivityCardPayResultBinding>() {

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes, while
     * payResultInserted is restored separately from the bundle.
     */
    private val viewModel: NiceViewModel by viewModels()

    /**
     * Prevents inserting the same payment twice, since onResume runs on every return to the
     * foreground and again after recreation; it stays false until the first insertData call.
     */
    private var payResultInserted = false

    /**
     * Maps a result code to a fixed Korean text by exact string match; any code not listed,
     * including the empty string passed in for a null code, falls to the else branch.
     */
    private fun toResultMessage(resultCode: String): String {
        return when (resultCode) {
            "0013" -> "거래금액 이상"
            "0154" -> "동의서 미작성 계좌"
            "8101" -> "리더기 암호화키 다운로드 횟수 초과 에러"
            "9100" -> "전송에러"
            "9200" -> "망취소 실패"
            "9999" -> "분류되지 않은 에러, default 에러"

            "9001" -> "리더기 암호화키 다운로드 응답코드 없음"
            "9002" -> "리더기 암호화키 다운로드 전문에러"
            "9003" -> "리더기 연결이 끊어진 경우"
            "9004" -> "리더기가 다른 명령을 수행하는 중 응답"
            "9005" -> "리더기가 명령에 대한 응답이 없음"
            "9006" -> "리더기가 명령을 수행하지 못함"
            "9007" -> "리더기 전력이 충분하지 않음"
            "9008" -> "리더기 무결성 검사 실패"
            "9009" -> "리더기 무결성 검사 에러"
            "9010" -> "리더기 암호화키가 없음"
            "9011" -> "사용할 수 없는 신용카드 사용"
            "9012" -> "신용카드가 정상적으로 리딩되지 않음"
            "9013" -> "Fallback 사용불가"
            "9014" -> "Fallback 허용 사유가 아님"
            "9015" -> "리더기에서 에러패킷 수신"
            "9016" -> "리더기 수신 정보 없음"
            "9017" -> "리더기 수신 패킷 없음"
            "9018" -> "리더기 수신 정보 에러 (header 에러)"
            "9019" -> "리더기 수신 정보 에러 (body 에러)"

            "9020" -> "BLE 지원안함"
            "9021" -> "사용자 종료"
            "9022" -> "지원하지 않는 단말기"
            "9023" -> "지원여부 수신 에러"
            "9024" -> "지원여부 연결 불가"

            "9025" -> "승인건 미확인 (APPPOS내부)"
            "9026" -> "다중사업자 확인 서버 연결 에러"
            "9027" -> "다중사업자 확인 승인 암호화 에러"
            "9028" -> "다중사업자 확인 수신 에러"
            "9029" -> "다중사업자 확인 암호화키 에러"
            "9030" -> "다중사업자 확인 수신 복호화 에러"
            "9031" -> "조회불가"

            "9034" -> "거래관련번호 중복"
            "9035" -> "필수 parameter 누락"

            "9150" -> "수신에러"
            "9151" -> "망취소 완료 (조회취소)"
            "9152" -> "망취소 기취소"
            "9153" -> "망취소 기매입취소"
            "9154" -> "망취소 거래내역 없음"
            "9155" -> "현금IC 지원단말 아님"
            "9156" -> "해외운련카드 지원단말 아님"
            "9157" -> "현금영수증 식별번호 길이오류"
            "9158" -> "현금영수증 할부개월 입력 오류"
            "9159" -> "부가세/봉사료/면세 지정 시 금액오류"
            "9160" -> "면세 지정 시 param오류"
            "9161" -> "연결번호 찾을 수 없음"
            "9162" -> "할인금액이 총거래금액보다 큼"
            "9163" -> "KNOX 미지원 단말기"

            else -> "알 수 없는 코드입니다."
        }
    }

    /**
     * Opens the result screen only when the app document holds request info; a missing appCore,
     * document or request info just closes this screen. The view argument is not read.
     */
    private fun openResultScreen(view: View) {
        appCore?.let {
            it.appDoc?.let { doc ->
                when (val info = doc.mOrderCardPayRequestInfo) {
                    null -> Unit
                    else -> {
                        val intent = Intent(this@ReceiveCardPayNice, CardPayResultActivity::class.java)
                        // key_boolean is true only when pay_type_cd equals 2; for example,
                        // pay_type_cd 1 sends false. The other extras are fixed values.
                        intent.putExtra(getString(R.string.key_boolean), info.pay_type_cd == 2)
                        intent.putExtra(getString(R.string.key_id), 6)
                        intent.putExtra(getString(R.string.key_installment), info.installment)
                        intent.putExtra(getString(R.string.key_pay_type), 0)
                        startActivity(intent)
                    }
                }
            }
        }
        // Sits outside the let chain, so it runs whether or not the result screen was started.
        finish()
    }

    // Runs the block on the owner's lifecycle scope every time it reaches STARTED.
    private fun collectOnStart(
        owner: LifecycleOwner,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) = owner.lifecycleScope.launch(context) {
        // repeatOnLifecycle cancels the block when the owner drops below STARTED and relaunches it
        // on the next start, so collection pauses while the activity is stopped; the launched job
        // ends only when the lifecycle scope is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

    /**
     * Stores the outcome on the shared app document before finishing, so the screen that resumes
     * next can read mNiceResult; setTextProgress receives 4 first.
     */
    fun finishWithNiceResult(orderId: Long, isCancelResult: Boolean, isCompletedResult: Boolean) {
        viewModel.setTextProgress(4)
        appCore?.appDoc?.mNiceResult = NiceResult(orderId, isCancelResult, isCompletedResult)
        finish()
    }

    /**
     * Copies the request's identity and amount fields, then each parsed outcome field, into a new
     * result object, with res_van_id set to 6. res_result_msg takes payResult.result_msg as it is
     * at this call, which in onResume comes before that field is replaced by the mapped text.
     */
    private fun buildPayResult(
        reqInfo: ObjOrderCardPayRequestInfo,
        payResult: ObjCardPayNice.PayResult
    ): ObjOrderCardPayResult {
        return ObjOrderCardPayResult().apply {
            this.nid = reqInfo.nid
            this.order_id = reqInfo.order_id
            this.pay_type_category = reqInfo.type_category
            this.pay_type_cd = reqInfo.pay_type_cd
            this.pay_type_name = reqInfo.pay_type_name
            this.pay_amount = reqInfo.pay_amount

            res_tran_num = payResult.tran_num
            res_van_id = 6
            res_tran_type = payResult.tran_type
            res_card_num = payResult.card_num
            res_card_name = payResult.card_name
            res_total_amount = payResult.total_amount
            res_tax = payResult.tax
            res_tax_free = payResult.tax_free
            res_tip = payResult.tip
            res_installment = payResult.installment
            res_result_cd = payResult.result_code
            res_result_msg = payResult.result_msg
            res_approval_num = payResult.approval_num
            res_approval_date = payResult.approval_date
            res_org_approval_num = payResult.org_approval_num
            res_acquirer_code = payResult.acquirer_code
            res_acquirer_name = payResult.acquirer_name
            res_order_num = payResult.order_num
            res_shop_tid = payResult.stop_tid
            res_shop_biz_num = payResult.shop_biz_num
            res_shop_name = payResult.shop_name
            res_shop_owner = payResult.shop_owner
            res_shop_tel = payResult.shop_tel
            tran_serial_num = payResult.tran_serial_num
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the insert flag; on a fresh start the bundle is null and the flag begins false.
        payResultInserted = savedInstanceState?.getBoolean(KEY_PAY_RESULT_INSERTED) ?: false
        binding.btnResendPayment.setOnClickListener { view ->
            openResultScreen(view)
        }
        collectOnStart(this@ReceiveCardPayNice, viewModel.mainContext()) {
            // collectLatest cancels the handling of an earlier emission when a newer one arrives,
            // so only the latest API state drives the loading indicator and dialogs.
            viewModel.resultApiFlow.collectLatest { api ->
                when (api) {
                    is ResultApi.Success -> {
                        displayLoading(false)
                        if (api.data.ret_msg.isNotBlank()) {
                            showToast(api.data.ret_msg)
                        }
                        // ret_key becomes the order id. isCancelResult is true only when ret_val
                        // is 2, and isCompletedResult only when ret_flag is 1; for example,
                        // ret_val 1 with ret_flag 1 gives a completed, non-cancelled result.
                        finishWithNiceResult(
                            orderId = api.data.ret_key, isCancelResult = api.data.ret_val == 2L, isCompletedResult = api.data.ret_flag == 1
                        )
                    }
                    is ResultApi.ApiError -> {
                        displayLoading(false)
                        // Only the OK button closes the activity; the other two callbacks leave
                        // the screen open.
                        showMessageBox(api.message, object : CustomDialogListener {
                            override fun onOkClickListener() {
                                finish()
                            }

                            override fun onCancelClickListener() {
                            }

                            override fun onCenterClickListener() {
                            }
                        })
                    }
                    is ResultApi.Loading -> displayLoading(true)
                    else -> displayLoading(false)
                }
            }
        }
        collectOnStart(this@ReceiveCardPayNice, viewModel.mainContext()) {
            // Each emitted progress text replaces the label at once while the activity is started.
            viewModel.paymentProgress.collectLatest { text ->
                binding.tvwPaymentProgress.text = text
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing when the activity was opened without a data URI or appCore is null, which
        // leaves the retry button visible.
        intent?.data?.let { dataUri ->
            appCore?.let { appCore ->
                val reqInfo = appCore.appDoc.mOrderCardPayRequestInfo
                val payResult = ObjCardPayNice.getPayRequestResultData(dataUri)
                val payResultData = buildPayResult(reqInfo, payResult)
                // The mapped message is stored on the record and also written back into
                // payResult.result_msg; a null result code is passed as "" and so maps to the else
                // text.
                payResultData.activity_result_message = toResultMessage(payResult.result_code ?: "").also {
                    payResult.result_msg = it
                }
                val data = OrderCardPayResult().apply {
                    setData(payResultData)
                }
                binding.tvwPaymentAmount.text = "결제금액 : ${TsUtil.formatMoney(reqInfo.pay_amount)} 원"
                // Only the first resume with data inserts; later resumes still refresh the amount
                // label and hide the button.
                if (!payResultInserted) {
                    viewModel.insertData(data)
                    payResultInserted = true
                }
                binding.btnResendPayment.visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the flag so that a recreated activity, whose intent still carries the same data
        // URI, does not insert again.
        outState.putBoolean(KEY_PAY_RESULT_INSERTED, payResultInserted)
    }

    private companion object {
        /**
         * Bundle key for the insert flag; it is read and written only in this class.
         */
        const val KEY_PAY_RESULT_INSERTED = "pay_result_inserted"
    }

    /**
     * Supplies the view binding that the base class exposes as binding.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityCardPayResultBinding {
        return ActivityCardPayResultBinding.inflate(inflater)
    }
}
