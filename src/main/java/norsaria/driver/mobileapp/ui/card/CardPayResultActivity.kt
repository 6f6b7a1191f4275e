/*
 * Runs one card payment or one cancellation for an order through the external payment module
 * chosen by the caller, then records the outcome. startPayment reads the caller's intent extras
 * and the request, cancel and terminal data held in appDoc. It builds the intent for the chosen
 * module and sends it one of three ways: startActivityForResult with the company id as request
 * code, one of the ActivityResultLaunchers registered in onCreate, or a broadcast receiver or
 * plain startActivity whose follow-up runs in onResume. Returned results become
 * ObjOrderCardPayResult objects and go to CardPayViewModel through insertPayResult. Collected
 * ViewModel flows then update the views and either close the screen with RESULT_OK or show an
 * error.
 */
package norsaria.driver.mobileapp.ui.card

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixsalin.mobilePayLibrary.api.MobilePayAPI
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBinding
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.card.finpay.ObjCardFinPay
import norsaria.driver.mobileapp.ui.card.kicc.ObjCardPayKicc
import norsaria.driver.mobileapp.ui.card.kis.ObjCardPayKis
import norsaria.driver.mobileapp.ui.card.koces.ISPData
import norsaria.driver.mobileapp.ui.card.koces.ObjCardPayKoces
import norsaria.driver.mobileapp.ui.card.koces2.Koces
import norsaria.driver.mobileapp.ui.card.kovan.ObjCardPayKoVan
import norsaria.driver.mobileapp.ui.card.ksnet.ObjCardPayKsNet
import norsaria.driver.mobileapp.ui.card.dranerio.CallKcpActivity
import norsaria.driver.mobileapp.ui.card.dranerio.ObjCardPayDraneRio
import norsaria.driver.mobileapp.ui.card.nice.ObjCardPayNice
import norsaria.driver.mobileapp.ui.card.nice_pg.NicePG
import norsaria.driver.mobileapp.ui.card.paydo.PayDo
import norsaria.driver.mobileapp.ui.card.smartro.Smartro

@AndroidEntryPoint
class CardPayResultActivity : Hilt_CardPayResultActivity<ActivityCardPayResultBinding>() {
    /**
     * Owns the progress and result flows collected in onCreate and stores every payment result
     * passed to insertPayResult.
     */
    private val viewModel: CardPayViewModel by viewModels()

    /**
     * Set once startPayment gets past its null checks, and saved in onSaveInstanceState; while
     * true, onResume does not send a new request, so recreating the activity does not charge the
     * card again.
     */
    private var mIsRequestPay = false
    /**
     * True when the caller asked for a cancellation; it chooses the cancel branch in startPayment
     * and the cancel-or-pay intent in the download launcher and the retry path of
     * onActivityResult.
     */
    private var mIsCardPayCancel = false
    /**
     * Company id taken from the intent and matched against the companion constants; it also serves
     * as the request code for startActivityForResult, so onActivityResult can dispatch on it.
     */
    var mVanCompanyId = 0
    /**
     * Installment months from the intent, passed to every pay-request builder; cancel builders do
     * not take it.
     */
    private var installment = 0
    private var mChangePayType = 0

    // ActivityResultLauncher 참조 저장
    private var kiccResult: ActivityResultLauncher<Intent>? = null
    /**
     * Each launcher stays null if appCore was null when onCreate ran registerResultLaunchers, and
     * every launch goes through ?. so it then does nothing.
     */
    private var payDoResult: ActivityResultLauncher<Intent>? = null
    private var smartroResult: ActivityResultLauncher<Intent>? = null
    /**
     * Launched before a pay request for SOOCRO_PAY; its callback decides whether the real pay
     * request follows.
     */
    private var smartroGetRoOrd: ActivityResultLauncher<Intent>? = null
    private var kWonResult: ActivityResultLauncher<Intent>? = null
    private var kocesDownloadResult: ActivityResultLauncher<Intent>? = null
    private var kocesResultLaunch: ActivityResultLauncher<Intent>? = null

    /**
     * Reads the caller's extras, picks the branch for mVanCompanyId and sends the request,
     * finishing the activity whenever required data is missing. Branches that finish with return
     * use a launcher, startActivity or a dialog themselves. The others fall through to the shared
     * dispatch at the end, which uses startActivityForResult. Both the first onResume and the
     * resend button call it, so it may run more than once on one screen.
     */
    internal fun startPayment() {
        // Progress step 1 is shown before any check, so even a run that ends in finish() sets it
        // first.
        viewModel.setTextProgress(1)

        val appCore = appCore
        if (appCore == null) {
            finish()
            return
        }

        val appDoc = appCore.appDoc
        if (appDoc == null) {
            finish()
            return
        }

        var myActivity: Intent? = null
        val intent = intent
        if (intent == null) {
            finish()
            return
        }

        // Set before any branch runs, so a later onResume does not call startPayment again, even
        // when the branch only shows a dialog or a toast.
        mIsRequestPay = true

        // The same key_boolean resource key also names mIsRequestPay in the saved state bundle;
        // the two bundles are separate, so they do not clash.
        mIsCardPayCancel = intent.getBooleanExtra(getString(R.string.key_boolean), false)

        // A missing extra gives 0, which matches no branch; myActivity then stays null and the
        // dispatch at the end finishes the activity.
        mVanCompanyId = intent.getIntExtra(getString(R.string.key_id), 0)
        installment = intent.getIntExtra(getString(R.string.key_installment), 0)
        mChangePayType = intent.getIntExtra(getString(R.string.key_pay_type), 0)

        // The amount label is filled for cancellations too, whenever request info happens to be
        // present.
        if (appDoc.mOrderCardPayRequestInfo != null) {
            binding.tvwPaymentAmount.text =
                "결제금액 : ${TsUtil.formatMoney(appDoc.mOrderCardPayRequestInfo.pay_amount)}원"
        }

        // Pay path: each branch needs mOrderCardPayRequestInfo, so a missing one closes the screen
        // before any module is touched.
        if (!mIsCardPayCancel) {
            if (appDoc.mOrderCardPayRequestInfo == null) {
                finish()
                return
            }

            // Branches that only set myActivity leave the launch to the shared dispatch below.
            when (mVanCompanyId) {
                KOCES_KIS, KOCES_KOVAN -> {
                    myActivity = ObjCardPayKoces.getPayRequestActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo,
                        false
                    )
                }

                // These three ids share the ObjCardPayKicc builder and go through the kiccResult
                // launcher instead of startActivityForResult.
                CIARDPAY, CARDPAY_KOSPAY, CARDPAY_NEWPAY -> {
                    val kiccIntent = ObjCardPayKicc.getPayRequestActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo
                    )
                    // resolveActivity returns null when no installed activity can handle the
                    // intent; the user then gets a toast and the screen stays open, so the resend
                    // button can retry.
                    if (kiccIntent?.resolveActivity(packageManager) != null) {
                        kiccResult?.launch(kiccIntent)
                    } else {
                        Toast.makeText(
                            this,
                            "KICC 앱이 설치되어 있지 않거나 실행할 수 없습니다.",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // The return skips the shared dispatch, which would otherwise finish the
                    // activity because myActivity is still null.
                    return
                }

                // The receiver is registered before the request is sent so the module's result
                // broadcast is not missed. On API 26 and up, RECEIVER_EXPORTED lets broadcasts
                // sent by other apps reach it.
                KIS -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val filter = IntentFilter()
                        filter.addAction("co.kr.kisvan.konpay.result")
                        registerReceiver(kisReceiver, filter, RECEIVER_EXPORTED)
                    } else {
                        val filter = IntentFilter()
                        filter.addAction("co.kr.kisvan.konpay.result")
                        registerReceiver(kisReceiver, filter)
                    }
                    // mVanCompanyId is passed because one builder serves both KIS and KIS_DIRECT.
                    myActivity = ObjCardPayKis.getPayRequestActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo,
                        mVanCompanyId
                    )
                }

                KOVAN -> {
                    myActivity = ObjCardPayKoVan.getPayRequestActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo
                    )
                }

                NICE_PAY -> {
                    myActivity = ObjCardPayNice.getPayRequestActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo
                    )
                }

                CARDPAY_FINPAY -> {
                    myActivity = ObjCardFinPay.getPayRequestActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo
                    )
                }

                // This branch sends no intent for a result. The builder's output is stored in
                // appDoc for CallKcpActivity, and the follow-up runs in onResume, which clears
                // that stored bean.
                KCPPAY -> {
                    appDoc.setPaymentInfoBean(
                        ObjCardPayDraneRio.getPayRequestActivityStartIntent(
                            this,
                            appDoc.mOrderCardPayRequestInfo,
                            installment,
                            appDoc.mOrderCardPayInfo,
                            appDoc.mOrderCardPayRequestInfo.nid
                        )
                    )

                    // Started without a request code, so onActivityResult never sees it; the
                    // dispatch below only sets progress step 2 for KCPPAY.
                    val callKcpActivity = Intent(this, CallKcpActivity::class.java)
                    startActivity(callKcpActivity)
                }

                KSNET_VAN -> {
                    val intent = ObjCardPayKsNet.getPayRequestActivityStartIntentVAN(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo
                    )
                    myActivity = intent
                }

                // KSNET_PG and KSNET_NEW share the PG builder; KSNET_VAN uses the VAN variant. All
                // three come back through onActivityResult.
                KSNET_PG, KSNET_NEW -> {
                    myActivity = ObjCardPayKsNet.getPayRequestActivityStartIntentPG(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo
                    )
                }

                // Same flow as KIS but with a different broadcast action; both register the same
                // kisReceiver instance.
                KIS_DIRECT -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        registerReceiver(
                            kisReceiver,
                            IntentFilter("kr.co.kisvan.kismobile.response"),
                            RECEIVER_EXPORTED
                        )
                    } else {
                        registerReceiver(kisReceiver, IntentFilter("kr.co.kisvan.kismobile.response"))
                    }
                    myActivity = ObjCardPayKis.getPayRequestActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo,
                        mVanCompanyId
                    )
                }

                // MobilePayAPI.requestPayment starts the module through the payDoResult launcher
                // and returns a status code. showPayErrorMessage shows a toast only for the codes
                // it knows.
                PAYDO_MOBILE_PAY -> {
                    val paydoIntent = PayDo.getPayRequestIntent(
                        appDoc.mOrderCardPayRequestInfo,
                        installment,
                        appDoc.mOrderCardPayInfo
                    )

                    payDoResult?.let {
                        showPayErrorMessage(
                            MobilePayAPI.requestPayment(
                                this,
                                it,
                                paydoIntent
                            )
                        )
                    }
                }

                // This path needs a serial number first. Without one, only the input dialog is
                // shown, and the user must press resend after saving so startPayment runs again.
                KOCES_SELF_KIS -> {
                    if (TsUtil.isEmptyString(appDoc.mKocesSerialNumber)) {
                        showSerialNumberDialog()
                        return
                    } else {
                        val downIntent =
                            Koces.downloadKoces(
                                appDoc.mOrderCardPayInfo,
                                appDoc.mKocesSerialNumber,
                                this
                            )
                        // The download result is handled by kocesDownloadResult, which then sends
                        // the actual pay or cancel request through kocesResultLaunch.
                        kocesDownloadResult?.launch(downIntent)
                    }

                    return
                }

                // Only the ReOrd lookup is sent here, keyed by terminal id and dupKey;
                // smartroGetRoOrd decides whether the pay request follows.
                SOOCRO_PAY -> {
                    val getROUIntent =
                        Smartro.getReOrd(
                            appDoc.mOrderCardPayInfo.van_tid,
                            appDoc.mOrderCardPayRequestInfo.dupKey
                        )
                    smartroGetRoOrd?.launch(getROUIntent)

                    return
                }

                // The intent is started without a request code and the activity finishes at once,
                // so the result of this path is never handled on this screen.
                NICEPAY_PG, NICEPAY_NPG -> {
                    // nicePgReqNid records the last request id sent, so reopening the screen for
                    // the same nid only closes it instead of sending a duplicate request.
                    if (appDoc.nicePgReqNid != appDoc.mOrderCardPayRequestInfo.nid) {
                        appDoc.nicePgReqNid = appDoc.mOrderCardPayRequestInfo.nid
                        startActivity(
                            NicePG.getPayRequestIntent(
                                this, appDoc.mOrderCardPayRequestInfo,
                                installment, appDoc.mOrderCardPayInfo
                            )
                        )
                        finish()
                    } else {
                        finish()
                    }

                    return
                }
            }
        } else {
            // Cancel path: every branch reads mOrderCardPayCancelInfo, so without it the screen
            // closes.
            if (appDoc.mOrderCardPayCancelInfo == null) {
                finish()
                return
            }

            // These branches mirror the pay branches with the cancel builders; none of them takes
            // installment.
            when (mVanCompanyId) {
                KOCES_KIS, KOCES_KOVAN -> {
                    myActivity = ObjCardPayKoces.getPayCancelActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo,
                        false
                    )
                }

                // Cancel results come back through the same kiccResult launcher as payments. That
                // callback builds its record from mOrderCardPayRequestInfo.
                CIARDPAY, CARDPAY_KOSPAY, CARDPAY_NEWPAY -> {
                    val kiccIntent = ObjCardPayKicc.getPayCancelActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo
                    )
                    if (kiccIntent?.resolveActivity(packageManager) != null) {
                        kiccResult?.launch(kiccIntent)
                    } else {
                        Toast.makeText(
                            this,
                            "KICC 앱이 설치되어 있지 않거나 실행할 수 없습니다.",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    return
                }

                KIS -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val filter = IntentFilter()
                        filter.addAction("co.kr.kisvan.konpay.result")
                        registerReceiver(kisReceiver, filter, RECEIVER_EXPORTED)
                    } else {
                        val filter = IntentFilter()
                        filter.addAction("co.kr.kisvan.konpay.result")
                        registerReceiver(kisReceiver, filter)
                    }

                    // The receiver is registered before this cancel intent is built, as in the pay
                    // branch.
                    myActivity = ObjCardPayKis.getPayCancelActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo,
                        mVanCompanyId
                    )
                }

                KOVAN -> {
                    myActivity = ObjCardPayKoVan.getPayCancelActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo
                    )
                }

                NICE_PAY -> {
                    myActivity = ObjCardPayNice.getPayCancelActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo
                    )
                }

                CARDPAY_FINPAY -> {
                    myActivity = ObjCardFinPay.getPayCancelActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo
                    )
                }

                // As in the pay branch, the bean is left in appDoc for CallKcpActivity and the
                // follow-up runs in onResume.
                KCPPAY -> {
                    appDoc.setPaymentInfoBean(
                        ObjCardPayDraneRio.getPayCancelActivityStartIntent(
                            this,
                            appDoc.mOrderCardPayCancelInfo,
                            appDoc.mOrderCardPayInfo
                        )
                    )

                    val callKcpActivity = Intent(this, CallKcpActivity::class.java)
                    startActivity(callKcpActivity)
                }

                KSNET_VAN -> {
                    myActivity = ObjCardPayKsNet.getPayCancelActivityStartIntentVAN(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo
                    )
                }

                KSNET_PG, KSNET_NEW -> {
                    myActivity = ObjCardPayKsNet.getPayCancelActivityStartIntentPG(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo
                    )
                }

                KIS_DIRECT -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        registerReceiver(
                            kisReceiver,
                            IntentFilter("kr.co.kisvan.kismobile.response"),
                            RECEIVER_EXPORTED
                        )
                    } else {
                        registerReceiver(kisReceiver, IntentFilter("kr.co.kisvan.kismobile.response"))
                    }
                    myActivity = ObjCardPayKis.getPayCancelActivityStartIntent(
                        this,
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo,
                        mVanCompanyId
                    )
                }

                // Cancel uses PayDo's cancel intent but the same requestPayment call and
                // payDoResult launcher as a payment.
                PAYDO_MOBILE_PAY -> {
                    val paydoIntent = PayDo.getCancelRequestIntent(
                        appDoc.mOrderCardPayCancelInfo,
                        appDoc.mOrderCardPayInfo
                    )

                    payDoResult?.let {
                        showPayErrorMessage(
                            MobilePayAPI.requestPayment(
                                this,
                                it,
                                paydoIntent
                            )
                        )
                    }
                }

                // Same serial-number gate as the pay branch; the download launcher reads
                // mIsCardPayCancel to build a cancel request afterwards.
                KOCES_SELF_KIS -> {
                    if (TsUtil.isEmptyString(appDoc.mKocesSerialNumber)) {
                        showSerialNumberDialog()
                        return
                    } else {
                        val downIntent =
                            Koces.downloadKoces(
                                appDoc.mOrderCardPayInfo,
                                appDoc.mKocesSerialNumber,
                                this
                            )
                        kocesDownloadResult?.launch(downIntent)
                    }

                    return
                }

                // Cancellations skip the ReOrd lookup and go straight to the payment module
                // launcher.
                SOOCRO_PAY -> {
                    val smartroIntent =
                        Smartro.getCancelRequestIntent(
                            appDoc.mOrderCardPayCancelInfo,
                            appDoc.mOrderCardPayInfo
                        )
                    // handleSmartroResultData reads tranType from the returned data and falls back
                    // to card_cancel or card when it is absent.
                    smartroIntent.putExtra("tranType", "credit_cancel")
                    smartroResult?.launch(smartroIntent)

                    return
                }

                // No duplicate guard here, unlike the pay branch: the cancel intent is started and
                // the screen closes.
                NICEPAY_PG, NICEPAY_NPG -> {
                    startActivity(
                        NicePG.getCancelRequestIntent(
                            this, appDoc.mOrderCardPayCancelInfo,
                            appDoc.mOrderCardPayInfo
                        )
                    )
                    finish()

                    return
                }
            }
        }

        // KCPPAY and PAYDO_MOBILE_PAY have already started their modules in the branches above and
        // leave myActivity null, so they only move progress to step 2 instead of finishing.
        if (mVanCompanyId == KCPPAY || mVanCompanyId == PAYDO_MOBILE_PAY) {
            viewModel.setTextProgress(2)
        } else if (myActivity != null) {
            try {
                viewModel.setTextProgress(2)
                // The deprecated API is used because onActivityResult dispatches on the request
                // code, which is the company id.
                @Suppress("DEPRECATION")
                startActivityForResult(myActivity, mVanCompanyId)
            } catch (e: ActivityNotFoundException) {
                // No installed app can handle the intent, so the screen closes without a result.
                finish()
            }
        } else {
            // Reached for an id that matches no branch, such as 0 or 4, because myActivity is
            // still null.
            finish()
        }
    }

    /**
     * Asks the KIS module to resend a receipt, registering resendKisReceiver for the reply action
     * before sending; KIS uses one action and every other id uses the KIS_DIRECT action. It fills
     * ReSendData from the cancel info or the request info, depending on mIsCardPayCancel.
     */
    internal fun resendKisReceipt() {
        val appCore = appCore ?: return

        val filter = IntentFilter()
        if (mVanCompanyId == KIS) {
            filter.addAction("response.kispay.resend.receipt")
        } else {
            filter.addAction("kr.co.kisvan.kismobile.response")
        }
        // Like kisReceiver, this receiver is registered with RECEIVER_EXPORTED on API 26 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(resendKisReceiver, filter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(resendKisReceiver, filter)
        }

        // nid becomes the uuid as a string; the business number, terminal id and sub id come from
        // the shared pay info.
        val data: ObjCardPayKis.ReSendData = ObjCardPayKis.ReSendData()
        val cardPayInfo = appCore.appDoc.mOrderCardPayInfo
        // The cancel side reads pay_request_tax_free_amount, while the pay side below reads
        // pay_request_tax_free_object_amount.
        if (mIsCardPayCancel) {
            val cancelInfo = appCore.appDoc.mOrderCardPayCancelInfo
            data.uuid = cancelInfo.nid.toString()
            data.amount = cancelInfo.pay_request_amount
            val amount: Int = data.amount
            data.bizNum = cardPayInfo.shop_biz_num
            data.serialNo = cardPayInfo.van_tid
            data.downPasswordNo = cardPayInfo.van_sub_id
            val tax: Int = cancelInfo.pay_request_tax_free_amount
            // The deposit flag needs a positive multiple of 300 below the amount; for example, tax
            // 600 and amount 10000 give true and cupDepositAmt 600, while tax 500 gives false and
            // cupDepositAmt is not set.
            data.isCupDeposit = tax > 0 && tax % 300 == 0 && amount > tax
            if (data.isCupDeposit) {
                data.cupDepositAmt = tax
            }
        } else {
            val payInfo = appCore.appDoc.mOrderCardPayRequestInfo
            data.uuid = payInfo.nid.toString()
            data.amount = payInfo.pay_amount
            val amount: Int = data.amount
            data.bizNum = cardPayInfo.shop_biz_num
            data.serialNo = cardPayInfo.van_tid
            data.downPasswordNo = cardPayInfo.van_sub_id
            val tax: Int = payInfo.pay_request_tax_free_object_amount
            data.isCupDeposit = tax > 0 && tax % 300 == 0 && amount > tax
            if (data.isCupDeposit) {
                data.cupDepositAmt = tax
            }
        }

        // Started with plain startActivity; any reply comes only through resendKisReceiver.
        startActivity(ObjCardPayKis.getReSendResultData(data, mVanCompanyId))
    }

    /**
     * Ends the screen with RESULT_OK and returns the order id, order-done flag and finish flag
     * under the caller's resource keys. handleResultApi calls it when the result flow reports
     * success.
     */
    internal fun finishWithResult(orderId: Long, orderDone: Boolean, isFinish: Boolean) {
        viewModel.setTextProgress(4)

        val resultIntent = Intent()
        resultIntent.putExtra(getString(R.string.key_id), orderId)
        resultIntent.putExtra(getString(R.string.key_order_done), orderDone)
        resultIntent.putExtra(getString(R.string.key_is_finish), isFinish)
        // The result is always RESULT_OK, so the caller tells outcomes apart only through the
        // extras.
        setResult(RESULT_OK, resultIntent)

        val appCore = appCore
        // Clearing mCardProcedureResult before finishing keeps a stale procedure result from being
        // read for the next order.
        appCore?.appDoc?.mCardProcedureResult = null

        finish()
    }

    /**
     * Every module callback funnels here. The module result is copied into an OrderCardPayResult
     * model and the ViewModel stores it.
     */
    internal fun insertPayResult(result: ObjOrderCardPayResult) {
        val insertData = OrderCardPayResult()
        insertData.setData(result)
        viewModel.insertData(insertData)
    }

    /**
     * Restores mIsRequestPay, wires the two resend buttons, registers the result launchers and
     * subscribes to the ViewModel flows, all before onResume calls startPayment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restoring the flag keeps onResume from calling startPayment again after a configuration
        // change or process recreation.
        if (savedInstanceState != null) {
            mIsRequestPay = savedInstanceState.getBoolean(getString(R.string.key_boolean), false)
        }

        binding.btnResendPayment.setOnClickListener { onResendPaymentClick(it) }
        binding.btnResendKis.setOnClickListener { onResendKisClick(it) }

        // registerForActivityResult must be called before the activity reaches STARTED, so it runs
        // here rather than inside startPayment.
        registerResultLaunchers()

        // The progress pair maps first == 0 to an uninitialized state; for example, (2, text)
        // shows the payment views and the text, while (0, text) only updates the text.
        launchInLifecycle(this, viewModel.mainContext()) {
            viewModel.paymentProgress.collectLatest { updatePaymentUI(PaymentUiState(0 != it.first, it.second)) }
        }

        // 결과 API Flow 구독: the stored result's answer (ret_key order, ret_val 2 order done,
        // ret_flag 1 full payment) or its error; code -1 is a refused payment, which closes the screen.
        launchInLifecycle(this, viewModel.mainContext()) {
            viewModel.getResultApiFlow().collectLatest { api ->
                when (api) {
                    is ResultApi.Success -> handleResultApi(ResultApiEvent.Success(api.data.ret_key, 2L == api.data.ret_val, 1 == api.data.ret_flag))
                    is ResultApi.ApiError -> handleResultApi(ResultApiEvent.ShowError(getString(R.string.alert), api.message, -1 == api.code))
                    else -> {}
                }
            }
        }
    }

    /**
     * Sends the SOOCRO_PAY pay request for the stored request info and installment, tagged as
     * tranType credit. smartroGetRoOrd calls it after the ReOrd lookup.
     */
    private fun launchSmartroPayRequest() {
        val appCore = appCore ?: return
        smartroResult?.launch(
            Smartro.getPayRequestIntent(
                appCore.appDoc.mOrderCardPayRequestInfo,
                installment,
                appCore.appDoc.mOrderCardPayInfo
            ).apply {
                // The tranType extra tells the module which transaction to run; cancellations set
                // credit_cancel instead.
                putExtra("tranType", "credit")
            }
        )
    }

    /**
     * Creates the six launchers and their callbacks. Each callback closes over the appCore
     * captured here, so a null appCore leaves all launchers unset.
     */
    private fun registerResultLaunchers() {
        val appCore = appCore ?: return

        // KICC 앱 런처
        kiccResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result carries data worth parsing; a null getOrderCardPayResultKicc
                // result means nothing is stored.
                val intentData = result.data
                if (intentData != null) {
                    val kiccResultData = ObjCardPayKicc.getPayRequestResultData(intentData)
                    ObjCardPayKicc.getOrderCardPayResultKicc(
                        appCore.appDoc.mOrderCardPayRequestInfo,
                        kiccResultData,
                        mVanCompanyId
                    )?.apply {
                        // The request code is filled from mVanCompanyId because launchers have no
                        // request code of their own.
                        activity_request_code = mVanCompanyId
                        activity_result_code = result.resultCode
                        activity_result_message = kiccResultData.result_msg
                        insertPayResult(this)
                    }
                } else {
                    // OK with no data shows the failed-cancel message but leaves the progress
                    // unchanged, unlike the non-OK branch below.
                    showToast(getString(R.string.failed_card_pay_cancel))
                }
            } else {
                // Progress -1 is set only here and in the other failure paths that set it; the
                // PayDo failure branches show a toast only.
                showToast(getString(R.string.failed_card_pay_result_err_002))
                viewModel.setTextProgress(-1)
            }
        }

        // PayDo 모바일앱 런처
        payDoResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The PayDo record is always tagged with PAYDO_MOBILE_PAY rather than
                // mVanCompanyId, which equals it on this path anyway.
                result.data?.let { intentData ->
                    val paydoResultData = PayDo.getPayResultData(intentData)
                    PayDo.getOrderCardPayResult(
                        appCore.appDoc.mOrderCardPayRequestInfo,
                        paydoResultData,
                        PAYDO_MOBILE_PAY
                    ).apply {
                        activity_request_code = PAYDO_MOBILE_PAY
                        activity_result_code = result.resultCode
                        activity_result_message = res_result_msg
                        insertPayResult(this)
                    }
                } ?: run {
                    showToast(getString(R.string.failed_card_pay_cancel))
                }
            } else {
                // A non-OK result from PayDo is reported by toast only; the progress step stays as
                // it was.
                showToast(getString(R.string.failed_card_pay_result_err_002))
            }
        }

        // 코세스 결제 런처
        kocesResultLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intentData = result.data
            // The result code is not checked here: any returned data is parsed, and the code is
            // copied into activity_result_code.
            if (intentData != null) {
                // The module returns its fields as a serialized string map under hashMap; a
                // different type makes the cast yield null, and then nothing is stored.
                val kocesResult = intentData.getSerializableExtra("hashMap") as? HashMap<String, String>
                val kocesResultData = kocesResult?.let { Koces.getPayResultData(it) }
                if (kocesResultData != null) {
                    // The module's own Message is shown before the record is stored; a missing
                    // Message shows an empty toast.
                    showToast(kocesResult?.get("Message") ?: "")
                    Koces.getOrderCardPayResult(
                        appCore.appDoc.mOrderCardPayRequestInfo,
                        kocesResultData,
                        installment,
                        KOCES_SELF_KIS
                    ).apply {
                        // Recorded as KOCES_SELF_KIS, the only path that uses this launcher.
                        activity_request_code = KOCES_SELF_KIS
                        activity_result_code = result.resultCode
                        activity_result_message = res_result_msg
                        insertPayResult(this)
                    }
                }
            } else {
                showToast(getString(R.string.failed_card_pay_cancel))
                viewModel.setTextProgress(-1)
            }
        }

        // 코세스 다운로드 런처
        kocesDownloadResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intentData = result.data
            // Only an OK result whose AnsCode is 0000 goes on to the pay or cancel request; an OK
            // result with any other AnsCode produces no toast and no progress change.
            if (intentData != null) {
                val kocesResult = intentData.getSerializableExtra("hashMap") as? HashMap<String, String>
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        if ("0000" == kocesResult?.get("AnsCode")) {
                            showToast(kocesResult?.get("Message") ?: "")
                            viewModel.setTextProgress(2)
                            // 취소 여부에 따라 Koces 취소/결제 인텐트 요청
                            val kocesIntent = if (mIsCardPayCancel) {
                                // The download step is shared by pay and cancel, so the direction
                                // is picked only now, from mIsCardPayCancel.
                                Koces.getCancelRequestIntent(
                                    appCore.appDoc.mOrderCardPayCancelInfo,
                                    appCore.appDoc.mOrderCardPayInfo,
                                    this
                                )
                            } else {
                                Koces.getPayRequestIntent(
                                    appCore.appDoc.mOrderCardPayRequestInfo,
                                    installment,
                                    appCore.appDoc.mOrderCardPayInfo,
                                    this
                                )
                            }
                            // The second step's outcome arrives in the kocesResultLaunch callback
                            // above.
                            kocesResultLaunch?.launch(kocesIntent)
                        }
                    }
                    else -> {
                        // A non-OK download shows the module's message followed by the generic
                        // failure message.
                        showToast(kocesResult?.get("Message") ?: "")
                        showToast(getString(R.string.failed_card_pay_result_err_002))
                        viewModel.setTextProgress(-1)
                    }
                }
            } else {
                // A download that returns no data shows a separate failure message and sets
                // progress -1.
                showToast(getString(R.string.failed_card_pay_result_err_003))
                viewModel.setTextProgress(-1)
            }
        }

        // 스마트로 ReOrd 런처
        smartroGetRoOrd = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // resultval 1100 and a result without data both lead to the pay request; any other
                // value is handled as a finished transaction by handleSmartroResultData.
                if (it.getStringExtra("resultval") == "1100") {
                    launchSmartroPayRequest()
                } else {
                    handleSmartroResultData(result)
                }
            } ?: launchSmartroPayRequest()
        }

        // 스마트로 결제모듈 런처
        smartroResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // Data is present, so parsing goes to the shared handler; a missing result means
                // the module returned nothing to parse.
                handleSmartroResultData(result)
            } ?: run {
                showToast(getString(R.string.failed_card_pay_result_err_001))
                viewModel.setTextProgress(-1)
            }
        }
    }

    /**
     * Parses a SOOCRO_PAY result for both the ReOrd and payment launchers, overwrites the amount
     * fields from the stored request, and stores the record.
     */
    private fun handleSmartroResultData(result: ActivityResult) {
        val appCore = appCore ?: return
        val data = result.data ?: return
        // Falls back to card_cancel or card when the module did not echo tranType back.
        val type = data.getStringExtra("tranType") ?: if (mIsCardPayCancel) "card_cancel" else "card"
        val resultData = Smartro.getPayResultData(data, type).apply {
            val payRequestInfo = appCore.appDoc.mOrderCardPayRequestInfo
            // The totals are recomputed from pay_amount rather than taken from the module's reply.
            total_amount = payRequestInfo.pay_amount.toString()
            // The tax is the amount minus the amount divided by 1.1, truncated; for example, 5000
            // - 4545.45 = 454.54, which becomes 454.
            tax = (payRequestInfo.pay_amount - payRequestInfo.pay_amount / 1.1).toInt().toString()
        }
        // The stored record is built from mOrderCardPayRequestInfo even on the cancel path.
        resultData.getOrderCardPayResult(appCore.appDoc.mOrderCardPayRequestInfo, mVanCompanyId).apply {
            activity_request_code = mVanCompanyId
            activity_result_code = result.resultCode
            activity_result_message = resultData.result_msg
            insertPayResult(this)
        }
    }

    /**
     * The resend button reruns the whole startPayment flow, including receiver registration and
     * the serial-number check.
     */
    private fun onResendPaymentClick(view: View) {
        startPayment()
    }

    private fun onResendKisClick(view: View) {
        resendKisReceipt()
    }

    /**
     * On first resume mIsRequestPay is false, so the payment starts here. Later resumes, after the
     * external module returns, run only the follow-up steps for the ids that have them.
     */
    override fun onResume() {
        super.onResume()

        if (mIsRequestPay) {
            when (mVanCompanyId) {
                // These ids have no launcher callback: KCPPAY uses CallKcpActivity and NICE_PAY's
                // request code has no branch in onActivityResult. Their follow-up therefore runs
                // here, on return.
                NICE_PAY, KCPPAY -> {
                    viewModel.setTextProgress(3)

                    val appCore = appCore
                    // The bean stored in startPayment is dropped once the external screen is gone.
                    appCore?.appDoc?.clearPaymentInfoBean()

                    // The ViewModel's save job runs here for these ids; how it gets the outcome is
                    // decided inside CardPayViewModel.
                    viewModel.setResultSaveJob()
                }

                // The pay branch for these ids has already finished the activity; a resume after
                // that just closes it again.
                NICEPAY_PG, NICEPAY_NPG -> finish()
            }
        } else {
            startPayment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onCreate reads back.
        outState.putBoolean(getString(R.string.key_boolean), mIsRequestPay)
    }

    /**
     * Runs block in lifecycleScope on the given context, but only while the owner is at least
     * STARTED: repeatOnLifecycle cancels it when the activity stops and starts it again on the
     * next start.
     */
    private fun launchInLifecycle(
        lifecycleOwner: LifecycleOwner,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch(context) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                block()
            }
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityCardPayResultBinding {
        return ActivityCardPayResultBinding.inflate(inflater)
    }

    /**
     * Handles results sent with startActivityForResult, whose request code is the company id.
     * KOCES and KSNET results are parsed and stored, along with KOVAN results that carry data.
     * NICE_PAY and KIS results have no branch here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val myActivity = this
        val appCore = appCore ?: return

        // A null data intent stores nothing in any branch and leaves the progress as it was.
        when (requestCode) {
            KOCES_KIS, KOCES_KOVAN -> {
                if (data != null) {
                    val uriData = data.data
                    try {
                        val isp = ISPData(uriData)
                        // A returned RETR method with a result other than O sends the same pay or
                        // cancel request again with its last flag set to true, and the first reply
                        // is not stored.
                        if ((isp.paymentMethod != null && isp.paymentMethod == "RETR") && isp.result != "O") {
                            val myActivityIntent =
                                if (!mIsCardPayCancel) {
                                    // The retry passes installment 0 instead of the field's value.
                                    ObjCardPayKoces.getPayRequestActivityStartIntent(
                                        myActivity,
                                        appCore.appDoc.mOrderCardPayRequestInfo,
                                        0,
                                        appCore.appDoc.mOrderCardPayInfo,
                                        true
                                    )
                                } else {
                                    ObjCardPayKoces.getPayCancelActivityStartIntent(
                                        myActivity,
                                        appCore.appDoc.mOrderCardPayCancelInfo,
                                        appCore.appDoc.mOrderCardPayInfo,
                                        true
                                    )
                                }

                            // The retry reuses mVanCompanyId as its request code, so its reply
                            // comes back into this same branch.
                            startActivityForResult(myActivityIntent, mVanCompanyId)
                            return
                        }
                        // Records are built from mOrderCardPayRequestInfo for both payments and
                        // cancellations.
                        ObjCardPayKoces.getPayRequestResultData(isp).let { kocesResultData ->
                            ObjCardPayKoces.getOrderCardPayResultKoces(
                                appCore.appDoc.mOrderCardPayRequestInfo,
                                kocesResultData,
                                requestCode
                            )?.let {
                                it.activity_request_code = requestCode
                                it.activity_result_code = resultCode
                                it.activity_result_message = kocesResultData.result_msg
                                insertPayResult(it)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing the URI or building the record shows a toast
                        // and stores nothing.
                        showToast(getString(R.string.failed_card_pay_result_err_002))
                        return
                    }
                }
            }

            KOVAN -> {
                if (data != null) {
                    val kovanResultUri = data.data
                    try {
                        // The result arrives in the data URI; a null URI is passed on to the
                        // parser, and any exception it throws ends in the catch below.
                        ObjCardPayKoVan.getPayRequestResultData(kovanResultUri).let {
                            ObjCardPayKoVan.getOrderCardPayResultKovan(
                                appCore.appDoc.mOrderCardPayRequestInfo,
                                it
                            )?.let { it1 ->
                                it1.activity_request_code = requestCode
                                it1.activity_result_code = resultCode
                                it1.activity_result_message = it.result_msg
                                insertPayResult(it1)
                            }
                        }
                    } catch (e: Exception) {
                        showToast(getString(R.string.failed_card_pay_result_err_002))
                        return
                    }
                }
            }

            // KSNET returns a HashMap under resultData along with other extras, and the parser
            // reads both.
            KSNET_VAN, KSNET_PG, KSNET_NEW -> {
                if (data != null) {
                    val extras = data.extras
                    // API 33 added the typed getSerializable; older versions use the untyped call
                    // and a safe cast, which yields null for another type.
                    val ksnetResultData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        extras?.getSerializable("resultData", HashMap::class.java)
                    else
                        extras?.getSerializable("resultData") as? HashMap<*, *>

                    // The unchecked cast assumes String keys and values; a null map is passed on
                    // as null.
                    val resultData = ObjCardPayKsNet.getPayRequestResultData(extras, ksnetResultData as HashMap<String, String>?)

                    ObjCardPayKsNet.getOrderCardPayResultKsNet(
                        appCore.appDoc.mOrderCardPayRequestInfo,
                        resultData,
                        requestCode
                    )?.let {
                        it.activity_request_code = requestCode
                        it.activity_result_code = resultCode
                        it.activity_result_message = resultData.result_msg
                        insertPayResult(it)
                    }
                }
            }
        }
    }

    /**
     * Asks for the serial number that KOCES_SELF_KIS needs and saves it in appDoc. Saving does not
     * restart the payment; the user presses resend afterwards.
     */
    private fun showSerialNumberDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_input_number, null)
        val edtInputNumber = view.findViewById<EditText>(R.id.edt_input_number)!!
        val btnNumberClear = view.findViewById<FloatingActionButton>(R.id.btn_number_clear)!!

        // The clear button empties the input field; it does not touch the saved serial.
        btnNumberClear.setOnClickListener { v -> onClearClick(edtInputNumber, v) }
        edtInputNumber.setHint(R.string.please_input_serial_number_hint)

        showMessageBox(
            getString(R.string.button_setting),
            getString(R.string.please_input_serial_number),
            getString(R.string.close),
            getString(R.string.save),
            object : CustomDialogListener {
                override fun onCancelClickListener() {}
                override fun onCenterClickListener() {}
                override fun onOkClickListener() {
                    // Empty input leaves the stored serial as it was, so the next startPayment
                    // shows this dialog again.
                    if (!TsUtil.isEmptyString(edtInputNumber.text.toString())) {
                        appCore?.appDoc?.mKocesSerialNumber = edtInputNumber.text.toString()
                    }
                }
            },
            view
        )
    }

    /**
     * Both receivers are created lazily and reused, so every registerReceiver call in startPayment
     * and resendKisReceipt passes the same instance.
     */
    private val kisReceiver: BroadcastReceiver by lazy { KisResultReceiver(this) }
    private val resendKisReceiver: BroadcastReceiver by lazy { ResendKisResultReceiver(this) }

    /**
     * Only the text is reset; the view argument is not read.
     */
    private fun onClearClick(editVenderCompanyId: EditText, view: View) {
        editVenderCompanyId.setText("")
    }

    // MobilePayAPI.requestPayment 결과 코드별 안내 메시지
    /**
     * Shows a failure; with finishParent the screen closes when it is confirmed.
     */
    private fun showErrorBox(view: View, titleMsg: String, messageMsg: String, finishParent: Boolean) {
        // Only the OK button acts; close and center do nothing, so the screen stays open unless
        // finishParent was set.
        showMessageBox(titleMsg, messageMsg, object : CustomDialogListener {
            override fun onOkClickListener() {
                if (finishParent) finish()
            }

            override fun onCancelClickListener() {
            }

            override fun onCenterClickListener() {
            }
        })
    }

    /**
     * Turns a MobilePayAPI.requestPayment return code into a toast. Codes -3 to -1 and 1 to 18
     * have messages, and any other code, such as 0, shows nothing.
     */
    private fun showPayErrorMessage(code: Int) {
        val message = when (code) {
            -3 -> "결제요청 데이터가 NULL 값입니다."
            -2 -> {
                "Context가 NULL 값입니다."
            }
            -1 -> {
                "페이두 앱이 설치되지 않았습니다."
            }
            1 -> {
                "전문코드를 정확히 입력해 주세요."
            }
            2 -> {
                "그룹아이디를 정확히 입력해 주세요."
            }
            3 -> {
                "사업자번호를 정확히 입력해 주세요."
            }
            4 -> {
                "단말기번호를 정확히 입력해 주세요."
            }
            5 -> {
                "총 거래금액을 정확히 입력해 주세요."
            }
            6 -> {
                "세금을 정확히 입력해 주세요."
            }
            7 -> {
                "봉사료를 정확히 입력해 주세요."
            }
            8 -> {
                "면세액을 정확히 입력해 주세요."
            }
            9 -> {
                "자원순환 보증금을 정확히 입력해 주세요. 취소 거래시 입력이 불가능합니다."
            }
            10 -> {
                "할부개월을 정확히 입력해 주세요."
            }
            11 -> {
                "현금영수증 발급대상정보를 정확히 입력해 주세요."
            }
            12 -> {
                "현금영수증 자진발급은 발급대상정보를 지정할 수 없습니다."
            }
            13 -> {
                "출력요청 데이터를 정확히 입력해 주세요."
            }
            14 -> {
                "원거래 승인일자를 정확히 입력해 주세요."
            }
            15 -> {
                "원거래 승인번호를 정확히 입력해 주세요."
            }
            16 -> {
                "현금영수증 거래유형 '0'소득공제, '1'지출증빙, '2'자진발급 입니다."
            }
            17 -> {
                "현금영수증 취소사유를 정확히 입력해 주세요."
            }
            18 -> {
                "요청 인증번호를 입력해 주세요."
            }
            else -> null
        }
        // A null message, from an unlisted code, produces no toast at all.
        message?.let { showToast(it) }
    }

    // ========== UI 업데이트 함수들 ==========

    private fun updatePaymentUI(state: PaymentUiState) {
        // Until a non-zero step arrives, the progress bar stays as the layout sets it; after that
        // it is hidden and the payment views are shown.
        if (state.isInitialized) {
            binding.progressBar.isVisible = false
            binding.tvwPaymentInfo.isVisible = true
            binding.tvwPaymentAmount.isVisible = true
            // The status line is shown only for non-empty text, and only once the state is
            // initialized.
            binding.tvwStatusMsg.isVisible = state.statusMessage?.isNotEmpty() == true
        }
        // The text is set in every state, so a message sent before initialization is already in
        // place when the view becomes visible.
        binding.tvwStatusMsg.text = state.statusMessage
    }

    /**
     * Turns events from the result flow into screen actions: success closes the screen with the
     * order data, and an error shows a dialog that may close it.
     */
    private fun handleResultApi(event: ResultApiEvent) {
        when (event) {
            is ResultApiEvent.Success -> {
                finishWithResult(event.orderId, event.orderDone, event.isFinish)
            }
            is ResultApiEvent.ShowError -> {
                // finishParent is true only for API error code -1, so other errors leave the
                // screen open for a retry.
                showErrorBox(
                    binding.root,
                    titleMsg = event.titleMsg,
                    messageMsg = event.messageMsg,
                    finishParent = event.finishParent
                )
            }
        }
    }

    /**
     * Company ids compared with the key_id extra; each one is also the request code passed to
     * startActivityForResult and checked in onActivityResult, so every value must stay unique.
     */
    companion object {
        // Vancompany id
        private const val CIARDPAY = 3
        private const val KCPPAY = 9
        private const val KIS = 7
        private const val KIS_DIRECT = 12
        private const val KOCES_KIS = 1
        private const val KOCES_KOVAN = 2
        private const val KOVAN = 8
        private const val NICE_PAY = 6
        private const val KSNET_VAN = 11
        private const val KSNET_PG = 10
        private const val KSNET_NEW = 19
        private const val SOOCRO_PAY = 17
        private const val PAYDO_MOBILE_PAY = 14
        private const val KOCES_SELF_KIS = 15
        private const val CARDPAY_KOSPAY = 16
        private const val CARDPAY_NEWPAY = 13
        private const val CARDPAY_FINPAY = 5
        private const val NICEPAY_PG = 18
        private const val NICEPAY_NPG = 20
    }
}
