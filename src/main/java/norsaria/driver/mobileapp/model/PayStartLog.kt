/*
 * Holds one payment-start result as a kotlinx.serialization data class: the @SerialName
 * annotations map snake_case JSON keys such as "ret_cd" and "shop_tel_num" onto camelCase
 * properties, covering return fields, customer email, van_* identifiers and shop business details.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so each JSON key is optional when decoding; for example, a payload
 * without "ret_key" yields retDufKey = 0. Because the properties are var, they can also be changed
 * after decoding.
 */
@Serializable
data class PayStartLog (
    @SerialName(value = "ret_cd")
    var retCode: Int =0 ,
    @SerialName(value = "ret_val")
    var retVal: Long =0 ,
    @SerialName(value = "ret_key")
    var retDufKey: Long =0 ,
    @SerialName(value = "ret_msg")
    var retMsg: String = ""   ,
    @SerialName(value = "customer_email")
    var customerEmail:String = "",
    @SerialName(value = "van_tid")
    var tid: String= "" ,
    @SerialName(value = "van_sub_id")
    var subId: String= "" ,
    @SerialName(value = "van_info")
    var vanInfo: String= "" ,
    @SerialName(value = "shop_biz_num")
    var shopBizNum: String= "" ,
    @SerialName(value = "org_biz_num")
    var orgBizNum: String= "" ,
    @SerialName(value = "shop_name")
    var shopName: String= "" ,
    @SerialName(value = "shop_ceo_name")
    var shopCeoName: String= "" ,
    @SerialName(value = "shop_address")
    var shopAddress:String= "",
    @SerialName(value = "shop_tel_num")
    var shopTelNum:String= "" ,
)
