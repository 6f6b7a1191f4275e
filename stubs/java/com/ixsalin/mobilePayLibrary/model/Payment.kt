// Stand-in for the PayDo mobile pay library's models (com.ixsalin.mobilePayLibrary.model), as MobilePayAPI uses
// them; a TradeResponseBean holds no result code unless one is set, i.e. not paid.
package com.ixsalin.mobilePayLibrary.model

enum class PaymentType { CARD, EASY_PAYMENT, CASH }

class Payment {
    var paymentCode: String? = null
    var groupId: String? = null
    var businessNo: String? = null
    var tid: String? = null
    var paymentType: PaymentType? = null
    var isCancel = false
    var totalAmount: Int? = null
    var tax: Int? = null
    var tip: Int? = null
    var dutyFree: Int? = null
    var cupDeposit: Int? = null
    var installment: Int? = null
    var cashType = 0
    var privacy: String? = null
    var tradeDate: String? = null
    var approvalNo: String? = null
    var cancelCode = 0
    var verificationCode: String? = null
    var printData: String? = null

    fun isPaymentType(type: PaymentType) = paymentType == type
}

class TradeResponseBean {
    var resultCode: String? = null
    var resultMessage: String? = null
    var approvalNo: String? = null
    var tradeDate: String? = null
    var totalAmount: Int? = null
}
