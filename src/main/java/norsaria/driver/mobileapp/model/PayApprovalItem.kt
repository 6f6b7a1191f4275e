/*
 * Holds one pay approval in mutable fields for the pay dialog. setCardItem fills every field from
 * a card approval, and setCashItem sends a cash approval through the same copy. payTypeCode is not
 * read from a field of the same name but is set from the source's payRequestTypeCd.
 */
package norsaria.driver.mobileapp.model

/**
 * A card or cash approval as the pay dialog lists it. payTypeCode is the approval's pay request
 * type (0 = cash).
 */
class PayApprovalItem {
    var nid: Long = 0
    var orderId: Long = 0
    var payTypeCategory: String = ""
    var payRequestCategoryCompanyId: Int = 0
    var payRequestTypeCd: Int = 0
    var productName: String = ""
    var cardName: String = ""
    var payRequestAmount: Int = 0
    var payRequestTaxFreeAmount: Int = 0
    var payRequestTaxAmount: Int = 0
    var productCost: Int = 0
    var resTranNum: String = ""
    var resTranSerialNum: String = ""
    var resTranType: String = ""
    var resAcquirerName: String = ""
    var resInstallment: String = ""
    var resApprovalNum: String = ""
    var resApprovalDate: String = ""
    var resOrgApprovalNum: String = ""
    var isUseDupCheck: Int = 0
    var dupKey: Long = 0
    /**
     * Stays 0 until one of the set calls runs, after which it always equals payRequestTypeCd.
     */
    var payTypeCode: Int = 0

    /**
     * Overwrites every field with the source's value, so nothing from an earlier copy is kept.
     */
    fun setCardItem(item: CardPayApprovalItem) {
        nid = item.nid
        orderId = item.orderId
        payTypeCategory = item.payTypeCategory
        payRequestCategoryCompanyId = item.payRequestCategoryCompanyId
        payRequestTypeCd = item.payRequestTypeCd
        productName = item.productName
        cardName = item.cardName
        payRequestAmount = item.payRequestAmount
        payRequestTaxFreeAmount = item.payRequestTaxFreeAmount
        payRequestTaxAmount = item.payRequestTaxAmount
        productCost = item.productCost
        resTranNum = item.resTranNum
        resTranSerialNum = item.resTranSerialNum
        resTranType = item.resTranType
        resAcquirerName = item.resAcquirerName
        resInstallment = item.resInstallment
        resApprovalNum = item.resApprovalNum
        resApprovalDate = item.resApprovalDate
        resOrgApprovalNum = item.resOrgApprovalNum
        isUseDupCheck = item.isUseDupCheck
        dupKey = item.dupKey
        // Taken from payRequestTypeCd, so a source with pay request type 0 ends with payTypeCode
        // 0.
        payTypeCode = item.payRequestTypeCd
    }

    /**
     * Delegates to setCardItem, which compiles only because a cash item is accepted where a card
     * item is expected, so both kinds get the same field-for-field copy.
     */
    fun setCashItem(item: CashPayApprovalItem) = setCardItem(item)
}
