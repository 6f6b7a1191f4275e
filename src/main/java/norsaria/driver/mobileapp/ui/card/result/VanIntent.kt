package norsaria.driver.mobileapp.ui.card.result

import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo

/**
 * The request and cancel intents for the VAN apps reached by intent, with the extras the KICC
 * cash receipt uses (CashKicc): the transaction numbers, amounts and the shop's terminal data.
 * The VAN classes differ only in the target app and how its reply comes back.
 */
internal object VanIntent {

    /**
     * VAT is the VAT-inclusive share of the taxable part, as in CashKicc.getPayRequestCash.
     */
    private fun tax(payAmount: Int, taxFree: Int): Int =
        ((payAmount - taxFree.toDouble()) - ((payAmount - taxFree.toDouble()) / 1.1)).toInt()

    fun request(intent: Intent, req: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?): Intent {
        req?.let {
            intent.putExtra("TRAN_NO", "" + it.nid)
            intent.putExtra("TRAN_TYPE", it.tran_type)
            intent.putExtra("TOTAL_AMOUNT", it.pay_amount.toString())
            intent.putExtra("TAX", tax(it.pay_amount, it.pay_request_tax_free_object_amount).toString())
            intent.putExtra("TAX_FREE", it.pay_request_tax_free_object_amount.toString())
            intent.putExtra("APPCALL_TRAN_NO", "" + it.dupKey)
        }
        intent.putExtra("TIP", "0")
        intent.putExtra("INSTALLMENT", String.format("%02d", installment))
        return shop(intent, payInfo)
    }

    fun cancel(intent: Intent, approval: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?): Intent {
        approval?.let {
            intent.putExtra("TRAN_NO", "" + it.nid)
            intent.putExtra("TRAN_TYPE", "credit_cancel")
            intent.putExtra("TOTAL_AMOUNT", "" + it.pay_request_amount)
            intent.putExtra("TAX", "" + it.pay_request_tax_amount)
            intent.putExtra("TAX_FREE", "" + it.pay_request_tax_free_amount)
            intent.putExtra("INSTALLMENT", it.res_installment)
            intent.putExtra("APPROVAL_NUM", it.res_approval_num)
            intent.putExtra("APPROVAL_DATE", it.res_approval_date)
            intent.putExtra("APPCALL_TRAN_NO", "" + it.dupKey)
        }
        intent.putExtra("TIP", "0")
        return shop(intent, payInfo)
    }

    private fun shop(intent: Intent, payInfo: ObjOrderCardPayInfo?): Intent {
        payInfo?.let {
            intent.putExtra("ORDER_NUM", it.order_num)
            intent.putExtra("RECEIPT_SMS", it.customer_tel_num)
            intent.putExtra("RECEIPT_EMAIL", it.customer_email)
            intent.putExtra("SHOP_TID", it.van_tid)
            intent.putExtra("SHOP_BIZ_NUM", it.shop_biz_num)
            intent.putExtra("SHOP_NAME", it.shop_name)
            intent.putExtra("SHOP_OWNER", it.shop_ceo_name)
            intent.putExtra("SHOP_ADDRESS", it.shop_address)
            intent.putExtra("SHOP_TEL", it.shop_tel_num)
        }
        return intent
    }

    /**
     * An ACTION_VIEW intent addressed to the VAN app's package.
     */
    fun forPackage(packageName: String, uri: String? = null): Intent =
        (if (uri != null) Intent(Intent.ACTION_VIEW, Uri.parse(uri)) else Intent(Intent.ACTION_VIEW)).setPackage(packageName)
}
