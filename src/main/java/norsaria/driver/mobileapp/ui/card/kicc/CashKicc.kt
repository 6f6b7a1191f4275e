package norsaria.driver.mobileapp.ui.card.kicc

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Log
import norsaria.driver.mobileapp.model.CardPayApprovalItem
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.PayStartLog
import norsaria.driver.mobileapp.model.ReceiptState
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult

class CashKicc {

    /**
     * KICC 결제 결과로 결제기록 객체를 만든다.
     */
    fun getOrderCardPayResultKicc(nid : Long, orderId : Long,payAmount :Int , dupKey : String , isCancel: ReceiptState, _result: ObjCardPayKicc.PayResult,
                                  _van_id: Int , ) : ObjOrderCardPayResult {
        // Fields are copied one to one. Both pay_type_category and pay_type_name take the category
        // looked up from the van id. pay_type_cd stores the value of the caller's ReceiptState, so
        // whether the record is an approval or a cancellation depends on isCancel. res_order_num
        // stores the caller's dupKey rather than a field of the result.
        var result = ObjOrderCardPayResult()
        result.nid = nid
        result.order_id  = orderId
        result.pay_type_category = ObjOrderCardPayRequestInfo.getVanCategory(_van_id)
        result.pay_type_cd = isCancel.value
        result.pay_type_name = ObjOrderCardPayRequestInfo.getVanCategory(_van_id)
        result.pay_amount = payAmount
        result.res_van_id = _van_id
        result.res_tran_num = _result.tran_num
        result.res_tran_type = _result.tran_type
        result.res_card_num  = _result.card_num
        result.res_card_name= _result.card_name
        result.res_total_amount = _result.total_amount
        result.res_tax= _result.tax
        result.res_tax_free= _result.tax_free
        result.res_tip=_result.tip
        result.res_installment=_result.installment
        result.res_result_cd=_result.result_code
        result.res_result_msg=_result.result_msg
        result.res_approval_num=_result.approval_num
        result.res_approval_date=_result.approval_date
        result.res_org_approval_num=_result.org_approval_num
        result.res_acquirer_code=_result.acquirer_code
        result.res_acquirer_name=_result.acquirer_name
        result.res_order_num  =dupKey
        result.res_shop_tid=_result.stop_tid
        result.res_shop_biz_num = _result.shop_biz_num
        result.res_shop_name = _result.shop_name
        result.res_shop_owner= _result.shop_owner
        result.res_shop_tel = _result.shop_tel
        result.tran_serial_num = _result.tran_serial_num
        return result
    }

    /**
     * Cancels an earlier approval. The amount, tax, installment and the original approval number
     * and date come from the stored approval, not from the order, and TRAN_TYPE gets a suffix, so
     * a type X is sent as X_cancel.
     */
    fun getPayCancelActivityStartIntent(tranType : String,  approvalInfo : CardPayApprovalItem, data : PayStartLog, order : OrderModel.OrderDetail) : Intent{
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ecm://link"))
        val retDufKey = data.retDufKey

        // The cancel uses the approval record's nid as TRAN_NO, whereas the payment request uses
        // PayStartLog.retVal.
        intent.putExtra("TRAN_NO","" + approvalInfo.nid)
        intent.putExtra("TRAN_TYPE", tranType + "_cancel")
        intent.putExtra("TOTAL_AMOUNT", "" + approvalInfo.payRequestAmount)//결제할 금액
        intent.putExtra("TAX", approvalInfo.payRequestTaxAmount)//부가세
        intent.putExtra("TIP", "")//봉사료
        intent.putExtra("INSTALLMENT", approvalInfo.resInstallment)//할부
        intent.putExtra("APPROVAL_NUM", approvalInfo.resApprovalNum)//최초 결제에 사용된 승인번호
        intent.putExtra("APPROVAL_DATE",approvalInfo.resApprovalDate)//최초 결제에 사용된 승인일자
        intent.putExtra("ORDER_NUM",  order.orderNum)//주문번호
        intent.putExtra("RECEIPT_EMAIL",data.customerEmail)//고객이메일
        intent.putExtra("RECEIPT_SMS",  order.arvPersonTelNum)//고객번호
        intent.putExtra("APPCALL_TRAN_NO",  retDufKey.toString())

        val tmp = order.customerCostTaxFreeObjectAmount  // 발압이 포함된 고객부담비용 같이 들어올 시

        // EXTENSION_OPTION is added only when the tax-free amount is positive, a multiple of 300
        // and below the requested total. For example, 600 with a total of 10000 gives
        // SBCU=0000600#, while 450, or 600 with a total of 600, adds nothing.
        if (tmp > 0) {
            if (tmp % 300 == 0 && approvalInfo.payRequestAmount > tmp) {
                val ttt = "SBCU=%07d#"
                val gterr = String.format(ttt, tmp)
                intent.putExtra("EXTENSION_OPTION", gterr)
            }
        }


        // The cancellation sends YYYYY here and the payment request sends NNNNN; both values are
        // passed through unchanged.
        intent.putExtra("UI_SKIP_OPTION", "YYYYY")

        intent.putExtra("SHOP_TID", data.tid)
        intent.putExtra("SHOP_BIZ_NUM", data.shopBizNum)//사업자번호
        intent.putExtra("SHOP_NAME", data.shopName)//가맹점명
        intent.putExtra("SHOP_OWNER", data.shopCeoName)//대표자명
        intent.putExtra("SHOP_ADDRESS", data.shopAddress)//가맹점주소
        intent.putExtra("SHOP_TEL", data.shopTelNum)//가맹점전화

        Log.d("텍스거절" ,  "// TRAN_NO : " + approvalInfo.nid + " //TOTAL_AMOUNT : " + approvalInfo.payRequestAmount + " // TAX: " + approvalInfo.payRequestTaxAmount+ " // ORDER_NUM: " + order.orderNum + " // RECEIPT_SMS: " + order.arvPersonTelNum
                + "  // APPCALL_TRAN_NO : " + retDufKey + " // SHOP_TID : " + data.tid+ " // SHOP_BIZ_NUM : " + data.shopBizNum+ " // SHOP_NAME : " + data.shopName+ " // SHOP_OWNER: " + data.shopCeoName+ " // SHOP_ADDRESS:  " + data.shopAddress+ " // SHOP_TEL: " + data.shopTelNum + "// approval_num : " + approvalInfo.resApprovalNum

        )

        // The explicit component together with the launcher category means the intent can resolve
        // only to that one app's activity; if that app is not installed, starting it with
        // startActivity throws ActivityNotFoundException.
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val cn =  ComponentName("kr.co.kicc.ecm", "kr.co.kicc.ecm.SmartCcmsMain")
        intent.setComponent(cn)

        return intent

    }


    /**
     * Builds a new payment for payAmount. TRAN_NO comes from retVal, APPCALL_TRAN_NO comes from
     * retDufKey, and INSTALLMENT is fixed to 00.
     */
    fun getPayRequestCash(tranType : String, data : PayStartLog, order : OrderModel.OrderDetail, payAmount : Int): Intent {
        val retVal = data.retVal
        val retDufKey = data.retDufKey

        // Tax is taken only on the part above the tax-free customer cost: t = payAmount - taxFree
        // and tax = t - t / 1.1, truncated toward zero by toInt. For example, 11300 with 300
        // tax-free gives t = 11000 and tax = 1000. If the tax-free amount exceeds payAmount, t is
        // negative and so is the tax, e.g. t = -100 gives -9.
        val tmpTax : Int = ((payAmount - (order.customerCostTaxFreeObjectAmount).toDouble()) - ((payAmount - (order.customerCostTaxFreeObjectAmount).toDouble()) / 1.1)).toInt()

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ecm://link"))
        intent.putExtra("TRAN_NO","" + retVal)
        intent.putExtra("TRAN_TYPE", tranType)
        intent.putExtra("TOTAL_AMOUNT", payAmount.toString())
        intent.putExtra("TAX", tmpTax.toString())
        intent.putExtra("TIP", "0")
        intent.putExtra("ORDER_NUM",  order.orderNum)
        intent.putExtra("RECEIPT_SMS",  order.arvPersonTelNum)
        intent.putExtra("INSTALLMENT", "00")//일시불인 경우
        intent.putExtra("APPCALL_TRAN_NO", "" + retDufKey)

        Log.d("텍스승인" , "// TRAN_NO : " + retVal + " //TOTAL_AMOUNT : " + payAmount + " // TAX: " + tmpTax + " // ORDER_NUM: " + order.orderNum
                + " // RECEIPT_SMS: " + order.arvPersonTelNum  + "  // APPCALL_TRAN_NO : " + retDufKey + " // SHOP_TID : " + data.tid
                + " // SHOP_BIZ_NUM : " + data.shopBizNum + " // SHOP_NAME : " + data.shopName + " // SHOP_OWNER: " + data.shopCeoName
                + " // SHOP_ADDRESS:  " + data.shopAddress + " // SHOP_TEL: " + data.shopTelNum
        )

        // Same rule as in the cancel intent, but it compares against payAmount rather than the
        // stored request amount. For example, 900 tax-free on a payment of 5000 adds
        // SBCU=0000900#.
        if(order.customerCostTaxFreeObjectAmount > 0)  {
            if(order.customerCostTaxFreeObjectAmount % 300 == 0
                && payAmount > order.customerCostTaxFreeObjectAmount
            ){
                val ttt = "SBCU=%07d#"
                val gterr = String.format(ttt, order.customerCostTaxFreeObjectAmount)
                intent.putExtra("EXTENSION_OPTION", gterr)
            }
        }

        intent.putExtra("UI_SKIP_OPTION", "NNNNN")

        intent.putExtra("SHOP_TID", data.tid)
        intent.putExtra("SHOP_BIZ_NUM", data.shopBizNum)
        intent.putExtra("SHOP_NAME", data.shopName)
        intent.putExtra("SHOP_OWNER", data.shopCeoName)
        intent.putExtra("SHOP_ADDRESS", data.shopAddress)
        intent.putExtra("SHOP_TEL", data.shopTelNum)

        // Same fixed target as the cancel intent, so both requests open the same activity.
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        val cn =  ComponentName("kr.co.kicc.ecm", "kr.co.kicc.ecm.SmartCcmsMain")
        intent.setComponent(cn)

        return intent
    }

}
