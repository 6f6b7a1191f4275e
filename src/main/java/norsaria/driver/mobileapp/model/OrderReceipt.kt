/*
 * Models the receipts of an order for JSON decoding and turns one receipt into an
 * ObjOrderReceipt.Item. Items arrive inside OrderReceiptList and may carry a bitmap that is never
 * serialized. setItem copies every field and that bitmap onto a new item.
 */
package norsaria.driver.mobileapp.model

import android.graphics.Bitmap
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt

/**
 * The receipts of one order (Order_ReceiptList): one item per card or cash payment, with the
 * signature as Base64 text in res_sign_data.
 */
class OrderReceipt {
    /**
     * Every property has a default, so a key absent from the JSON decodes to 0 or an empty string
     * instead of failing.
     */
    @Serializable
    data class OrderReceiptItem(
        var nid: Long = 0,
        var order_id: Long = 0,
        var index: Int = 0,
        var receipt_name: String = "",
        var card_name: String = "",
        var card_num: String = "",
        var expiry_date: String = "",
        var customer_name: String = "",
        var customer_tel: String = "",
        var approval_date: String = "",
        var approval_num: String = "",
        var cancel_date: String = "",
        var res_installment: String = "",
        var res_tran_type: String = "",
        var res_total_amount: String = "",
        var res_amount_tax: String = "",
        var res_shop_name: String = "",
        var res_shop_biz_num: String = "",
        var res_shop_address: String = "",
        var res_shop_owner: String = "",
        var res_shop_tel: String = "",
        var res_shop_phone_num: String = "",
        var res_sign_data: String = "",
    ) {
        /**
         * Declared in the body, so it stays out of serialization and out of the data class equals,
         * hashCode, copy and toString. A decoded or copied item starts with null here.
         */
        @Transient
        var bitmap: Bitmap? = null
    }

    /**
     * ArrayList keeps the decoded list mutable, and a missing list key yields an empty one.
     */
    @Serializable
    data class OrderReceiptList(val list: ArrayList<OrderReceiptItem> = ArrayList())
}

fun OrderReceipt.OrderReceiptItem.setItem(): ObjOrderReceipt.Item = ObjOrderReceipt.Item().also {
    it.nid = this.nid
    it.order_id = this.order_id
    it.receipt_name = this.receipt_name
    it.card_name = this.card_name
    it.card_num = this.card_num
    it.expiry_date = this.expiry_date
    it.customer_name = this.customer_name
    it.customer_tel = this.customer_tel
    it.approval_date = this.approval_date
    it.approval_num = this.approval_num
    it.cancel_date = this.cancel_date
    it.res_installment = this.res_installment
    it.res_tran_type = this.res_tran_type
    it.res_total_amount = this.res_total_amount
    it.res_amount_tax = this.res_amount_tax

    it.res_shop_name = this.res_shop_name
    it.res_shop_biz_num = this.res_shop_biz_num
    it.res_shop_address = this.res_shop_address
    it.res_shop_owner = this.res_shop_owner
    it.res_shop_tel = this.res_shop_tel
    it.res_shop_phone_num = this.res_shop_phone_num

    // The signature passes on as the same Base64 text and is not decoded here.
    it.res_sign_data = this.res_sign_data

    it.index = this.index
    // The bitmap goes through setBitmap instead of a direct assignment, and it may be null.
    it.setBitmap(bitmap)
}
