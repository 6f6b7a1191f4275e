/*
 * Checks a Payment request and, if every check passes, sends it as JSON to a separate payment app
 * by launching one of that app's activities through an ActivityResultLauncher; getPaymentResult
 * then parses the app's reply. requestPayment first stores the request in the shared payment
 * field, which the private validators and applyTaxSplit all read. The returned Int is a status:
 * negative for a missing input or a missing app, 1 to 18 for the first failed check, and 0 once
 * the intent is launched.
 */
package com.ixsalin.mobilePayLibrary.api

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.ixsalin.mobilePayLibrary.model.Payment
import com.ixsalin.mobilePayLibrary.model.PaymentType
import com.ixsalin.mobilePayLibrary.model.TradeResponseBean
import kotlin.math.roundToInt

object MobilePayAPI {
    private const val PACKAGE_NAME = "com.ixsalin.mobilePay"
    private const val CALL_CLASS_NAME = "com.ixsalin.mobilePay.CallActivity"
    private const val MAIN_ClASS_NAME = "com.ixsalin.mobilePay.SplashActivity"

    private const val REQUEST_PARAM_NAME = "param"

    /**
     * Holds the caller's own object, not a copy, so the changes applyTaxSplit makes are visible to
     * the caller after requestPayment returns.
     */
    private var payment: Payment = Payment()

    fun requestPayment(
        context: Context?,
        result: ActivityResultLauncher<Intent>,
        payment: Payment?
    ): Int {

        if (context == null) return -2

        if (payment == null) return -3

        this.payment = payment

        if (!isAppInstalled(context)) {
            return -1
        }

        // 결제 명령 검증
        (payment.paymentCode?.length ?: 0)
            .also { if (it != 3) return 1 }

        // 그룹식별값 검증
        (payment.groupId?.length ?: 0)
            .also { if (it != 5) return 2 }

        // 사업자 번호 검증
        (payment.businessNo?.length ?: 0)
            .also { if (it != 10) return 3 }

        // 단말기 식별번호 검증
        (payment.tid?.length ?: 0)
            .also { if (it != 10) return 4 }

        // 결제 명령(파트)별 데이터 검증 (100: 검증 통과)
        val paymentCode = payment.paymentCode ?: ""
        // Dispatch tests whether the code contains a letter, not whether it starts with it: "N04"
        // goes to the normal checks, "P02" to print and "T02" to transfer, while a code with none
        // of these letters returns 1; each validator returns 100 on success.
        when {
            "N" in paymentCode -> validateNormalPayment()
            "P" in paymentCode -> validatePrintPayment()
            "T" in paymentCode -> validateTransferPayment()
            else -> 1
        }.also {
            if (it != 100) {
                return it
            }
        }

        // Tax is derived only for a sale whose tax is missing or 0; validation has already forced
        // a cancel's tax to be 0.
        if (!payment.isCancel && (payment.tax ?: 0) == 0) {
            applyTaxSplit()
        }

        // Only T02 and P02 open CALL_CLASS_NAME; every other code opens MAIN_ClASS_NAME.
        val callClassName = when (payment.paymentCode) {
            in listOf("T02", "P02") -> CALL_CLASS_NAME
            else -> MAIN_ClASS_NAME
        }

        val intent = Intent().apply {
            component = ComponentName(PACKAGE_NAME, callClassName)
            putExtra(REQUEST_PARAM_NAME, Gson().toJson(payment))
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }

        result.launch(intent)

        return 0
    }

    /**
     * A null intent or a missing "result" extra gives a null string, for which Gson returns null
     * rather than a bean.
     */
    fun getPaymentResult(intent: Intent?): TradeResponseBean? {
        val result = intent?.getStringExtra("result")
        return Gson().fromJson(result, TradeResponseBean::class.java)
    }

    private fun isAppInstalled(context: Context): Boolean {
        return context.packageManager.getLaunchIntentForPackage(PACKAGE_NAME) != null
    }

    /**
     * Treats what is left after tip, duty-free and cup deposit as VAT-inclusive, so totalAmount
     * 11000 with a 1000 tip gives vat 10000 and tax 10000 - round(9090.9) = 909.
     */
    private fun applyTaxSplit() {
        val service = (payment.tip ?: 0) + (payment.dutyFree ?: 0) + (payment.cupDeposit ?: 0)
        val vat = (payment.totalAmount ?: 0) - service

        payment.tax = vat - (vat / 1.1).roundToInt()
        payment.totalAmount = vat + service
    }

    private fun validateNormalPayment(): Int {
        // Checks run in order and the first failure wins; a sale allows 0 to 999999999 for tax,
        // tip, duty-free and cup deposit, while a cancel requires all four to be 0.
        if (payment.totalAmount ?: 0 !in 1..999999999) return 5

        if (!payment.isCancel && payment.tax ?: 0 !in 0..999999999) return 6
        if (!payment.isCancel && payment.tip ?: 0 !in 0..999999999) return 7
        if (!payment.isCancel && payment.dutyFree ?: 0 !in 0..999999999) return 8
        if (!payment.isCancel && payment.cupDeposit ?: 0 !in 0..999999999) return 9

        if (payment.isCancel && payment.tax ?: 0 != 0) return 6
        if (payment.isCancel && payment.tip ?: 0 != 0) return 7
        if (payment.isCancel && payment.dutyFree ?: 0 != 0) return 8
        if (payment.isCancel && payment.cupDeposit ?: 0 != 0) return 9

        if ((payment.isPaymentType(PaymentType.CARD) || payment.isPaymentType(PaymentType.EASY_PAYMENT))
            && payment.installment ?: 0 !in 0..99
        ) return 10

        // Cash type must be 0 to 2, type 2 must come with no privacy value, and any privacy value
        // that is given must be 10 to 20 characters.
        if (payment.isPaymentType(PaymentType.CASH) && payment.cashType !in (0..2)) return 16
        if (payment.isPaymentType(PaymentType.CASH) && payment.cashType == 2
            && !payment.privacy.isNullOrEmpty()
        ) return 12
        if (payment.isPaymentType(PaymentType.CASH) && !payment.privacy.isNullOrEmpty()
            && payment.privacy?.length ?: 0 !in 10..20
        ) return 11

        // A normal cancel needs a 6-character tradeDate, whereas validatePrintPayment requires 12
        // characters.
        if (payment.isCancel && payment.tradeDate?.length ?: 0 != 6) return 14

        if (payment.isCancel && payment.approvalNo?.length ?: 0 > 12) return 15

        if (payment.paymentCode == "N04" && payment.cancelCode !in 1..3) return 17

        if (payment.paymentCode != "N07" && payment.verificationCode.isNullOrEmpty()) return 18

        return 100
    }

    private fun validatePrintPayment(): Int {
        if (payment.tradeDate?.length ?: 0 != 12) return 14

        if (payment.approvalNo?.length ?: 0 > 12) return 15

        if (payment.paymentCode == "P02" && payment.printData?.length ?: 0 > 800) return 13

        return 100
    }

    /**
     * Only T02 is checked here; any other transfer code returns 100 at once.
     */
    private fun validateTransferPayment(): Int {

        if (payment.paymentCode == "T02" && payment.verificationCode.isNullOrEmpty()) return 18

        return 100
    }
}
