package norsaria.driver.mobileapp.ui.card.result

import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult

/**
 * One payment outcome as a VAN app returned it, all fields as strings (null when the app sent
 * none). The field set is the one every VAN class fills (see ObjCardPayKis.PayResult); the VAN
 * classes that take their own PayResult type extend this one.
 */
open class PayResult {
    var tran_num: String? = null            // 거래일련번호
    var tran_type: String? = null           // 거래구분
    var card_num: String? = null            // 카드번호
    var card_name: String? = null           // 카드명
    var total_amount: String? = null        // 총금액
    var tax: String? = null                 // 세금
    var tax_free: String? = null            // 면세
    var tip: String? = null                 // 봉사료
    var installment: String? = null         // 할부여부
    var result_code: String? = null         // 결과코드
    var result_msg: String? = null          // 결과메시지
    var approval_num: String? = null        // 승인번호
    var approval_date: String? = null       // 승인일시
    var org_approval_num: String? = null    // 원승인번호
    var acquirer_code: String? = null       // 매입사 코드
    var acquirer_name: String? = null       // 매입사 명
    var order_num: String? = null           // 주문번호
    var stop_tid: String? = null            // 단말기 번호
    var shop_biz_num: String? = null        // 사업자 번호
    var tran_serial_num: String? = null     // 거래 번호
    var shop_name: String? = null           // 상호명
    var shop_owner: String? = null          // 대표자명
    var shop_address: String? = null        // 사업장주소
    var shop_tel: String? = null            // 상점전화번호

    /**
     * Merges the request (order, amounts, pay type) with this outcome into the record that is
     * stored and sent to the server. Missing strings become "".
     */
    fun getOrderCardPayResult(reqInfo: ObjOrderCardPayRequestInfo?, vanId: Int): ObjOrderCardPayResult {
        val objResult = ObjOrderCardPayResult()
        reqInfo?.let {
            objResult.nid = it.nid
            objResult.order_id = it.order_id
            objResult.pay_type_category = it.type_category
            objResult.pay_type_cd = it.pay_type_cd
            objResult.pay_type_name = it.pay_type_name
            objResult.pay_amount = it.pay_amount
        }
        objResult.res_van_id = vanId
        objResult.res_tran_num = tran_num ?: ""
        objResult.res_tran_type = tran_type ?: ""
        objResult.res_card_num = card_num ?: ""
        objResult.res_card_name = card_name ?: ""
        objResult.res_total_amount = total_amount ?: ""
        objResult.res_tax = tax ?: ""
        objResult.res_tax_free = tax_free ?: ""
        objResult.res_tip = tip ?: ""
        objResult.res_installment = installment ?: ""
        objResult.res_result_cd = result_code ?: ""
        objResult.res_result_msg = result_msg ?: ""
        objResult.res_approval_num = approval_num ?: ""
        objResult.res_approval_date = approval_date ?: ""
        objResult.res_org_approval_num = org_approval_num ?: ""
        objResult.res_acquirer_code = acquirer_code ?: ""
        objResult.res_acquirer_name = acquirer_name ?: ""
        objResult.res_order_num = order_num ?: ""
        objResult.res_shop_tid = stop_tid ?: ""
        objResult.res_shop_biz_num = shop_biz_num ?: ""
        objResult.res_shop_name = shop_name ?: ""
        objResult.res_shop_owner = shop_owner ?: ""
        objResult.res_shop_tel = shop_tel ?: ""
        objResult.tran_serial_num = tran_serial_num ?: ""
        return objResult
    }

    companion object {
        /**
         * Fills a result from a VAN app's reply, reading each field by the same key names the
         * request used (the key maps differ per app). A missing key leaves the field null.
         */
        fun from(read: (String) -> String?, keys: Map<String, String>): PayResult = fill(PayResult(), read, keys)

        fun <T : PayResult> fill(result: T, read: (String) -> String?, keys: Map<String, String>): T {
            result.tran_num = keys["tran_num"]?.let(read)
            result.tran_type = keys["tran_type"]?.let(read)
            result.card_num = keys["card_num"]?.let(read)
            result.card_name = keys["card_name"]?.let(read)
            result.total_amount = keys["total_amount"]?.let(read)
            result.tax = keys["tax"]?.let(read)
            result.tax_free = keys["tax_free"]?.let(read)
            result.tip = keys["tip"]?.let(read)
            result.installment = keys["installment"]?.let(read)
            result.result_code = keys["result_code"]?.let(read)
            result.result_msg = keys["result_msg"]?.let(read)
            result.approval_num = keys["approval_num"]?.let(read)
            result.approval_date = keys["approval_date"]?.let(read)
            result.org_approval_num = keys["org_approval_num"]?.let(read)
            result.acquirer_code = keys["acquirer_code"]?.let(read)
            result.acquirer_name = keys["acquirer_name"]?.let(read)
            result.order_num = keys["order_num"]?.let(read)
            result.stop_tid = keys["stop_tid"]?.let(read)
            result.shop_biz_num = keys["shop_biz_num"]?.let(read)
            result.tran_serial_num = keys["tran_serial_num"]?.let(read)
            result.shop_name = keys["shop_name"]?.let(read)
            result.shop_owner = keys["shop_owner"]?.let(read)
            result.shop_address = keys["shop_address"]?.let(read)
            result.shop_tel = keys["shop_tel"]?.let(read)
            return result
        }

        /**
         * The upper-case extra names the VAN apps reached by intent use, field by field.
         */
        val INTENT_KEYS: Map<String, String> = mapOf(
            "tran_num" to "TRAN_NO", "tran_type" to "TRAN_TYPE", "card_num" to "CARD_NUM",
            "card_name" to "CARD_NAME", "total_amount" to "TOTAL_AMOUNT", "tax" to "TAX",
            "tax_free" to "TAX_FREE", "tip" to "TIP", "installment" to "INSTALLMENT",
            "result_code" to "RESULT_CODE", "result_msg" to "RESULT_MSG", "approval_num" to "APPROVAL_NUM",
            "approval_date" to "APPROVAL_DATE", "org_approval_num" to "ORG_APPROVAL_NUM",
            "acquirer_code" to "ACQUIRER_CODE", "acquirer_name" to "ACQUIRER_NAME", "order_num" to "ORDER_NUM",
            "stop_tid" to "SHOP_TID", "shop_biz_num" to "SHOP_BIZ_NUM", "tran_serial_num" to "TRAN_SERIAL_NUM",
            "shop_name" to "SHOP_NAME", "shop_owner" to "SHOP_OWNER", "shop_address" to "SHOP_ADDRESS",
            "shop_tel" to "SHOP_TEL"
        )
    }
}
