/*
 * Order rows are filled from three sources: a sync-server packet, a legacy ObjOrder, or an
 * OrderDetail assigned through the orderDetail setter. Each source overwrites only the columns it
 * names and leaves the rest as they were. The companion's calculateShopCost is the single fee rule
 * behind both Order and OrderDetail, so list and detail screens agree when given the same fields.
 * The spoken texts come from stateCd, and for updates they compare it against a SmallOrder
 * snapshot of the previous state. OrderDetail travels between screens as one JSON string inside a
 * Parcel, decoded again by its CREATOR.
 */
package norsaria.driver.mobileapp.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.socket.SyncPacket
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * Orders as the new stack keeps them: Order is one row of the Room table tbOrder and also the REST
 * order object (snake_case keys as the server sends them); OrderList is a REST order list;
 * OrderDetail is the full order the assign screen shows; MapOrder is one order drawn on a route
 * map; OrderCount is the per-state count the order DAO returns.
 */
class OrderModel {

    /**
     * Both annotations use the same constructor properties, so a column name, its JSON key and the
     * Kotlin property all describe one field. orderId alone is the primary key, so the table holds
     * at most one row per order id. The extra index covers lookups that filter on orderId together
     * with stateCd.
     */
    @Serializable
    @Entity(
        tableName = "tbOrder",
        primaryKeys = ["orderId"],
        indices = [Index(value = ["orderId", "stateCd"])]
    )
    /**
     * As a data class, equals, hashCode and copy cover only the constructor properties. isDel and
     * orderDetail are declared in the body, so areContentsTheSame ignores them, and a copy does
     * not carry them over.
     */
    data class Order(
        @SerialName("order_id")
        var orderId: Long = 0L,
        @SerialName("order_biz_date")
        var orderBizData: Int = 0,
        @SerialName("order_flag")
        var orderFlag: Int = 0,
        @SerialName("order_num")
        var orderNum: String = "",
        @SerialName("order_type_cd")
        var orderTypeCd: Int = 0,
        @SerialName("original_order_id")
        var originalOrderId: Long = 0L,
        @SerialName("bind_order_id")
        var bindOrderId: Long = 0L,
        @SerialName("obtain_company_id")
        var obtainCompanyId: Int = 0,
        @SerialName("call_flag")
        var callFlag: Int = 0,
        @SerialName("call_datetime_ticks")
        var callDatetimeTicks: Long = 0L,
        @SerialName("caller_line")
        var callerLine: String = "",
        @SerialName("caller_id")
        var callerId: String = "",
        @SerialName("company_id")
        var companyId: Int = 0,
        @SerialName("company_name")
        var companyName: String = "",
        @SerialName("company_level_0_id")
        var companyLevel0Id: Int = 0,
        @SerialName("company_level_1_id")
        var companyLevel1Id: Int = 0,
        @SerialName("company_level_2_id")
        var companyLevel2Id: Int = 0,
        @SerialName("company_level_3_id")
        var companyLevel3Id: Int = 0,
        @SerialName("company_level_4_id")
        var companyLevel4Id: Int = 0,
        @SerialName("company_parent_id")
        var companyParentId: Int = 0,
        @SerialName("state_cd")
        var stateCd: Int = 0,
        @SerialName("state_flag")
        var stateFlag: Int = 0,
        @SerialName("date_2_ticks_sec")
        var dateTicks2: Int = 0,
        @SerialName("date_4_ticks_sec")
        var dateTicks4: Int = 0,
        @SerialName("date_5_ticks_sec")
        var dateTicks5: Int = 0,
        @SerialName("date_6_ticks_sec")
        var dateTicks6: Int = 0,
        @SerialName("extra_flag")
        var extraFlag: Int = 0,
        @SerialName("dpt_locate_crypt_x")
        var dptLocateX: Double = 0.0,
        @SerialName("dpt_locate_crypt_y")
        var dptLocateY: Double = 0.0,
        @SerialName("dpt_locate_name")
        var dptLocateName: String = "",
        @SerialName("dpt_locate_address")
        var dptLocateAddress: String = "",
        @SerialName("dpt_locate_alternative_address")
        var dptLocateAlternativeAddress: String = "",
        @SerialName("dpt_locate_memo")
        var dptLocateMemo: String = "",
        @SerialName("dpt_person_tel_num")
        var dptPersonTelNum: String = "",
        @SerialName("arv_locate_crypt_x")
        var arvLocateX: Double = 0.0,
        @SerialName("arv_locate_crypt_y")
        var arvLocateY: Double = 0.0,
        @SerialName("arv_locate_name")
        var arvLocateName: String = "",
        @SerialName("arv_locate_address")
        var arvLocateAddress: String = "",
        @SerialName("arv_locate_alternative_address")
        var arvLocateAlternativeAddress: String = "",
        @SerialName("arv_locate_memo")
        var arvLocateMemo: String = "",
        @SerialName("arv_person_tel_num")
        var arvPersonTelNum: String = "",
        @SerialName("order_distance")
        var locateDistance: Int = 0,
        @SerialName("shop_id")
        var shopId: Int = 0,
        @SerialName("shop_name")
        var shopName: String = "",
        @SerialName("shop_cost")
        var shopCost: Int = 0,
        @SerialName("shop_cost_company_take_flag")
        var shopCostCompanyTakeFlag: Int = 0,
        @SerialName("shop_cost_company_take_amount")
        var shopCostCompanyTakeAmount: Int = 0,
        @SerialName("shop_cost_company_take_additional_amount")
        var shopCostCompanyTakeAdditionalAmount: Int = 0,
        @SerialName("driver_shop_cost_discount_amount")
        var driverShopCostDiscountAmount: Int = 0,
        @SerialName("shop_cost_company_support_amount")
        var shopCostCompanySupportAmount: Int = 0,
        @SerialName("shop_cost_tax_amount")
        var shopCostTaxAmount: Int = 0,
        @SerialName("shop_cost_pay_type_cd")
        var shopCostPayTypeCd: Int = 0,
        @SerialName("shop_request_time")
        var shopRequestTime: Int = 0,
        @SerialName("shop_request_memo")
        var shopRequestMemo: String = "",
        @SerialName("customer_cost")
        var customerCost: Int = 0,
        @SerialName("customer_pay_type_cd")
        var customerPayTypeCd: Int = 0,
        @SerialName("shop_cost_fast_amount")
        var shopCostFastAmount: Int = 0,
        @SerialName("shop_cost_fast_time")
        var shopCostFastTime: Int = 0,
        @SerialName("assign_step")
        var assignStep: Int = 0,
        @SerialName("assign_step_data")
        var assignStepData: Int = 0,
        @ColumnInfo(defaultValue = "0")
        @SerialName("is_assign_order")
        var isAssignOrder: Boolean = false,
        @SerialName("customer_pay_step_memo")
        var customerPayStepMemo: String = "",
        @SerialName("driver_order_flag")
        var driverOrderFlag: Int = 0,
        @SerialName("driver_order_fee")
        var driverOrderFee: Int = 0,
        @SerialName("order_click_lock_sec")
        var orderClickLockSec: Int = 0,
        @SerialName("order_sound_type_cd")
        var orderSoundTypeCd: Int = 0,
        @SerialName("vibrator_sec")
        var vibratorSec: Int = 0,
        @SerialName("tts_message")
        var ttsMessage: String = "",
        @ColumnInfo(defaultValue = "0")
        @SerialName("is_jasa_order")
        var isJasaOrder: Boolean = false,
        @ColumnInfo(defaultValue = "0")
        @SerialName("is_re_order")
        var isReOrder: Boolean = false,
        @ColumnInfo(defaultValue = "0")
        @SerialName("is_blink_effect")
        var isBlinkEffect: Boolean = false,
        @SerialName("pass_min")
        var passMin: Int = 0,
        @SerialName("date_2_to_6")
        var date2to6: Int = 0,
        @SerialName("dpt_distance")
        var dptDistance: Float = 0.0f,
        @SerialName("arv_distance")
        var arvDistance: Float = 0.0f,
        @SerialName("bind_order_count")
        var bindOrderCount: Int = 0,
        @ColumnInfo(defaultValue = "0")
        @SerialName("is_selected_order")
        var isSelectedOrder: Boolean = false,
    ) {
        /** Set on a row that is being removed from a list; not a column of tbOrder. */
        @Ignore @Transient var isDel: Boolean = false
        /** The assign screen's selected order detail; setting it fills the columns both share. */
        @Ignore @Transient var orderDetail: OrderDetail? = null
            set(value) {
                // The detail is stored before copying, so a reader sees the new orderDetail
                // together with the updated columns. Assigning null keeps every column as it was.
                field = value
                value?.let {
                    // Only the fields both classes share are copied. Several Order columns keep
                    // their prior values, among them orderFlag, the dateTicks columns,
                    // shopCostFastAmount, the tax and support amounts, and the company level ids.
                    // The dateTicks columns are kept even though OrderDetail carries date ticks of
                    // its own.
                    orderId = it.orderId; orderNum = it.orderNum; orderTypeCd = it.orderTypeCd
                    stateCd = it.stateCd; stateFlag = it.stateFlag; extraFlag = it.extraFlag
                    driverOrderFlag = it.driverOrderFlag; companyId = it.companyId; companyName = it.companyName
                    obtainCompanyId = it.obtainCompanyId; shopId = it.shopId; shopName = it.shopName
                    shopCost = it.shopCost; shopCostCompanyTakeFlag = it.shopCostCompanyTakeFlag; shopCostCompanyTakeAmount = it.shopCostCompanyTakeAmount
                    shopCostFastTime = it.shopCostFastTime; shopRequestTime = it.shopRequestTime; shopRequestMemo = it.shopRequestMemo
                    customerCost = it.customerCost; customerPayTypeCd = it.customerPayTypeCd; driverOrderFee = it.driverOrderFee
                    dptLocateX = it.dptLocateX; dptLocateY = it.dptLocateY; dptLocateName = it.dptLocateName
                    dptLocateAddress = it.dptLocateAddress; dptLocateAlternativeAddress = it.dptLocateAlternativeAddress; dptLocateMemo = it.dptLocateMemo
                    dptPersonTelNum = it.dptPersonTelNum; arvLocateX = it.arvLocateX; arvLocateY = it.arvLocateY
                    arvLocateName = it.arvLocateName; arvLocateAddress = it.arvLocateAddress; arvLocateAlternativeAddress = it.arvLocateAlternativeAddress
                    arvLocateMemo = it.arvLocateMemo; arvPersonTelNum = it.arvPersonTelNum
                }
            }


        /**
         * Copies an order pushed by the sync server (ORDER_ADD) or assigned to this driver
         * (SERVER_BAECHA_ASSIGN). Fields the packet does not carry (local flags, distances, sound
         * and TTS settings) keep their values.
         */
        fun setOrder(packet: SyncPacket.OrderPacket) {
            // Assignments are plain copies in any order, and no value depends on another. Calling
            // this twice with the same packet leaves the row unchanged.
            orderId = packet.orderId
            orderTypeCd = packet.orderTypeCd
            orderFlag = packet.orderFlag
            orderNum = packet.orderNum
            stateCd = packet.stateCd
            stateFlag = packet.stateFlag
            // Only company levels 1 and 2 come from the packet. Levels 0, 3 and 4, companyParentId
            // and companyName keep whatever the row held before.
            companyLevel1Id = packet.companyCompanyLevel1Id
            companyLevel2Id = packet.companyCompanyLevel2Id
            companyId = packet.companyId
            bindOrderId = packet.bindOrderId
            obtainCompanyId = packet.obtainCompanyId
            shopName = packet.shopName
            shopRequestTime = packet.shopRequestTime
            shopCost = packet.shopCost
            shopCostTaxAmount = packet.shopCostTaxAmount
            shopCostPayTypeCd = packet.shopCostPayTypeCd
            shopCostCompanySupportAmount = packet.shopCostCompanySupportAmount
            shopCostCompanyTakeFlag = packet.shopCostCompanyTakeFlag
            shopCostCompanyTakeAmount = packet.shopCostCompanyTakeAmount
            shopCostCompanyTakeAdditionalAmount = packet.shopCostCompanyTakeAdditionalAmount
            shopCostFastAmount = packet.shopCostFastAmount
            shopCostFastTime = packet.shopCostFastTime
            customerCost = packet.customerCost
            customerPayTypeCd = packet.customerPayTypeCd
            customerPayStepMemo = packet.customerPayStepMemo
            driverOrderFee = packet.driverOrderFee
            driverShopCostDiscountAmount = packet.driverShopCostDiscountAmount
            dptLocateName = packet.dptLocateName
            dptLocateAddress = packet.dptLocateAddress
            dptLocateAlternativeAddress = packet.dptLocateAlternativeAddress
            // The packet's crypt coordinates are stored as they arrive, with no conversion, in the
            // same columns the legacy path and the detail setter fill.
            dptLocateX = packet.dptLocateCryptX
            dptLocateY = packet.dptLocateCryptY
            dptLocateMemo = packet.dptLocateMemo
            shopRequestMemo = packet.shopRequestMemo
            dptPersonTelNum = packet.dptPersonTelNum
            arvLocateName = packet.arvLocateName
            arvLocateAddress = packet.arvLocateAddress
            arvLocateAlternativeAddress = packet.arvLocateAlternativeAddress
            arvLocateX = packet.arvLocateCryptX
            arvLocateY = packet.arvLocateCryptY
            arvLocateMemo = packet.arvLocateMemo
            arvPersonTelNum = packet.arvPersonTelNum
            dateTicks2 = packet.date2TicksSec
            dateTicks4 = packet.date4TicksSec
            dateTicks5 = packet.date5TicksSec
            dateTicks6 = packet.date6TicksSec
            // locateDistance is the column serialized as order_distance, so the packet's distance
            // lands under that JSON key.
            locateDistance = packet.locateDistance
            extraFlag = packet.extraFlag
            driverOrderFlag = packet.driverOrderFlag
            assignStep = packet.assignStep
            assignStepData = packet.assignStepData
        }

        /**
         * Copies a legacy order object; a null string becomes "".
         */
        fun setOrder(order: ObjOrder) {
            // Unlike the packet overload, this one also fills orderBizData, orderClickLockSec,
            // passMin, date2to6, the two distances, bindOrderCount and isReOrder. isJasaOrder,
            // isBlinkEffect, isSelectedOrder and isAssignOrder are left untouched by both
            // overloads.
            orderId = order.order_id
            orderTypeCd = order.order_type_cd
            orderFlag = order.order_flag
            // The legacy strings may be null while the Room columns are non-null Strings, so each
            // nullable string field is given an elvis fallback.
            orderNum = order.order_num ?: ""
            stateCd = order.state_cd
            stateFlag = order.state_flag
            companyLevel1Id = order.company_company_level_1_id
            companyLevel2Id = order.company_company_level_2_id
            companyId = order.company_id
            bindOrderId = order.bind_order_id
            obtainCompanyId = order.obtain_company_id
            shopName = order.shop_name ?: ""
            shopRequestTime = order.shop_request_time
            shopCost = order.shop_cost
            shopCostTaxAmount = order.shop_cost_tax_amount
            shopCostPayTypeCd = order.shop_cost_pay_type_cd
            shopCostCompanySupportAmount = order.shop_cost_company_support_amount
            shopCostCompanyTakeFlag = order.shopCostCompanyTakeFlag
            shopCostCompanyTakeAmount = order.shopCostCompanyTakeAmount
            shopCostCompanyTakeAdditionalAmount = order.shopCostCompanyTakeAdditionalAmount
            shopCostFastAmount = order.shopCostFastAmount
            shopCostFastTime = order.shopCostFastTime
            customerCost = order.customer_cost
            customerPayTypeCd = order.customer_pay_type_cd
            customerPayStepMemo = order.customer_pay_step_memo ?: ""
            driverOrderFee = order.driver_order_fee
            driverShopCostDiscountAmount = order.driver_shop_cost_discount_amount
            dptLocateName = order.dpt_locate_name ?: ""
            dptLocateAddress = order.dpt_locate_address ?: ""
            dptLocateAlternativeAddress = order.dpt_locate_alternative_address ?: ""
            dptLocateX = order.dpt_locate_crypt_x
            dptLocateY = order.dpt_locate_crypt_y
            dptLocateMemo = order.dpt_locate_memo ?: ""
            shopRequestMemo = order.shop_request_memo ?: ""
            dptPersonTelNum = order.dpt_person_tel_num ?: ""
            arvLocateName = order.arv_locate_name ?: ""
            arvLocateAddress = order.arv_locate_address ?: ""
            arvLocateAlternativeAddress = order.arv_locate_alternative_address ?: ""
            arvLocateX = order.arv_locate_crypt_x
            arvLocateY = order.arv_locate_crypt_y
            arvLocateMemo = order.arv_locate_memo ?: ""
            arvPersonTelNum = order.arv_person_tel_num ?: ""
            dateTicks2 = order.date_2_ticks_sec
            dateTicks4 = order.date_4_ticks_sec
            dateTicks5 = order.date_5_ticks_sec
            dateTicks6 = order.date_6_ticks_sec
            locateDistance = order.order_distance
            extraFlag = order.extra_flag
            driverOrderFlag = order.driver_order_flag
            assignStep = order.assign_step
            assignStepData = order.assign_step_data
            // order_biz_date is stored in the property named orderBizData, which is also the Room
            // column and JSON property name for it.
            orderBizData = order.order_biz_date
            orderClickLockSec = order.order_click_lock_sec
            passMin = order.passMin
            date2to6 = order.date2to6
            dptDistance = order.dptDistance
            arvDistance = order.arvDistance
            bindOrderCount = order.bind_order_count
            // isReOrder is the only value here obtained from a call on the legacy object rather
            // than read from a field.
            isReOrder = order.isReOrder()
        }

        /**
         * Which alert a new order plays: 0 the own-company order sound, 1 the shared-order sound,
         * -1 none (a re-order while option bit 0x40 hides re-orders).
         */
        fun getSoundType(option: Int): Int {
            // The re-order test runs first, so a re-order that is also isJasaOrder is silenced
            // when the bit is set. For example, option 0x41 with isReOrder gives -1, while option
            // 0x01 falls through to 0 or 1.
            if (isReOrder && (option and 0x40) > 0) return -1
            return if (isJasaOrder) 0 else 1
        }

        /**
         * The text spoken when an order arrives that the driver did not hold yet.
         */
        val insertMessage: String
            get() = when (stateCd) {
                // Only the current state is consulted: states 2 through 6 each give their own
                // sentence starting with the pickup name, and 0, 1, 7 or any other code give "",
                // which callers can treat as nothing to speak.
                2 -> "$dptLocateName, 신규 오더가 있습니다."
                3 -> "$dptLocateName, 오더, 가배차건이 있습니다."
                4 -> "$dptLocateName, 오더, 배차건이 있습니다."
                5 -> "$dptLocateName, 오더, 픽업건이 있습니다."
                6 -> "$dptLocateName, 오더가 완료 되었습니다."
                else -> ""
            }

        /**
         * The text spoken when a held order (last seen as old) changes state: cancelled,
         * assigned, picked up or done. An unchanged state gives "".
         */
        fun getUpdateMessage(old: SmallOrder): String {
            // The when branches are tried in order, so a cancellation outranks the changed-state
            // branches. Old 4 and new 7 gives the cancel text, as does old 5 and new 2. Old 1 and
            // new 3 gives the state-3 text. Old 2 and new 6 gives the completion text. Old 4 and
            // new 4, or old 6 and new 6, gives "". Old 0 and new 2 also gives "", because no
            // branch covers arriving in state 2.
            val wasRunning = old.stateCode in 3..5
            val wasDone = old.stateCode == 6
            return when {
                (wasRunning || wasDone) && (stateCd == 7 || stateCd in 0..2) -> "$dptLocateName, 오더가, 취소 되었습니다."
                old.stateCode != stateCd && stateCd == 3 -> "$dptLocateName, 오더, 가배차건이 있습니다."
                old.stateCode != stateCd && stateCd == 4 -> "$dptLocateName, 오더가 배차 되었습니다."
                old.stateCode != stateCd && stateCd == 5 -> "$dptLocateName, 오더가 픽업 처리 되었습니다."
                !wasDone && stateCd == 6 -> "$dptLocateName, 오더가 완료 되었습니다."
                else -> ""
            }
        }

        // State 2 is the same state insertMessage announces as new and isCheckPayTypeOrder filters
        // by pay type.
        fun isAcceptOrder(): Boolean = stateCd == 2

        /**
         * True for the driver's own company's orders, orders that company obtained, and orders of
         * a sharing company that lets them be seen as its own.
         */
        fun isMyOrder(driverCompanyId: Int, shareCompanyList: List<Company.CompanyItem>?): Boolean {
            // Direct ownership returns before the share list is consulted, and a null list means
            // false. With driver company 10 and an order from company 20 (obtainCompanyId 0), the
            // result is true only if the list holds company 20 with the
            // ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW bit set.
            if (companyId == driverCompanyId || obtainCompanyId == driverCompanyId) return true
            return shareCompanyList?.any {
                it.companyId == companyId && (it.shareConfigFlag and ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0
            } ?: false
        }

        // Same rule as the overload above, but over the legacy company list, whose list may itself
        // be null. Either null gives false. Changes to the rule belong in both overloads and in
        // calculateShopCost's share test.
        fun isMyOrder(driverCompanyId: Int, shareCompanyList: ObjCompanyList?): Boolean {
            if (companyId == driverCompanyId || obtainCompanyId == driverCompanyId) return true
            return shareCompanyList?.list?.any {
                it.company_id == companyId && (it.share_config_flag and ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0
            } ?: false
        }

        /**
         * False when the sharing company hides new (state 2) orders of this customer pay type.
         */
        fun isCheckPayTypeOrder(companyItem: Company.CompanyItem?): Boolean {
            // The filter applies only when the item passed is the order's own company and the
            // order is in state 2. Any other combination, including a null item, lets the order
            // through.
            if (companyItem == null || stateCd != 2 || companyId != companyItem.companyId) return true
            // Pay types other than 0, 1 and 2 return true from the else branch, so unknown types
            // are never hidden.
            val hideFlag = when (customerPayTypeCd) {
                0 -> ObjCompanyList.CUSTOMER_PAY_TYPE_0_IS_HIDE
                1 -> ObjCompanyList.CUSTOMER_PAY_TYPE_1_IS_HIDE
                2 -> ObjCompanyList.CUSTOMER_PAY_TYPE_2_IS_HIDE
                else -> return true
            }
            // A set hide bit yields false, meaning the order is dropped. For example, pay type 1
            // with CUSTOMER_PAY_TYPE_1_IS_HIDE set in shareConfigFlag gives false.
            return (companyItem.shareConfigFlag and hideFlag) <= 0
        }

        /**
         * The delivery fee this driver's company sees (see calculateShopCost).
         */
        fun calculateShopCost(driverCompanyId: Int, shareCompanyList: List<Company.CompanyItem>?): Int =
            calculateShopCost(shopCost, shopCostCompanyTakeFlag, shopCostCompanyTakeAmount, companyId, obtainCompanyId,
                driverCompanyId, shareCompanyList)

        // Formats the same value calculateShopCost returns, so the displayed fee and any fee
        // comparison use one rule.
        fun getCalculationShopCost(driverCompanyId: Int, shareCompanyList: List<Company.CompanyItem>?): String =
            TsUtil.formatMoney(calculateShopCost(driverCompanyId, shareCompanyList))

        /**
         * The pay type label; when the driver collects the cash (recvCash) the amount follows it.
         */
        fun getCustomerPayTypeString(recvCash: Boolean): String =
            ObjOrder.getCustPayTypeName(customerPayTypeCd) + if (recvCash) " " + TsUtil.formatMoney(customerCost) else ""

        // Codes 1 and 2 have their own shapes. Code 0 and every unknown code share the type 0
        // shape.
        fun geCustomerPayTypeDrawableID(): Int = when (customerPayTypeCd) {
            1 -> R.drawable.shape_order_list_customer_pay_type_1
            2 -> R.drawable.shape_order_list_customer_pay_type_2
            else -> R.drawable.shape_order_list_customer_pay_type_0
        }

        /**
         * For ascending 긴급순 sorts: the larger fast (urgent) surcharge comes first, as in the main list.
         */
        fun getUrgencyLevel(): Int = -shopCostFastAmount

        /**
         * Whether a list row must be redrawn: the server fields and the local display state.
         */
        fun areContentsTheSame(other: Order): Boolean = this == other
    }

    /**
     * The list defaults to empty, so a response without the list key decodes to no orders rather
     * than failing.
     */
    @Serializable
    data class OrderList(val list: List<Order> = emptyList())

    /**
     * The full order (Order_DetailGet) the assign screen shows; passed between screens as a
     * Parcelable (its JSON form).
     */
    @Serializable
    data class OrderDetail(
        @SerialName("order_id") var orderId: Long = 0L,
        @SerialName("order_num") var orderNum: String = "",
        @SerialName("order_type_cd") var orderTypeCd: Int = 0,
        @SerialName("state_cd") var stateCd: Int = 0,
        @SerialName("state_flag") var stateFlag: Int = 0,
        @SerialName("extra_flag") var extraFlag: Int = 0,
        @SerialName("driver_order_flag") var driverOrderFlag: Int = 0,
        @SerialName("company_id") var companyId: Int = 0,
        @SerialName("company_name") var companyName: String = "",
        @SerialName("company_locate_crypt_x") var companyLocateX: Double = 0.0,
        @SerialName("company_locate_crypt_y") var companyLocateY: Double = 0.0,
        @SerialName("obtain_company_id") var obtainCompanyId: Int = 0,
        @SerialName("shop_id") var shopId: Int = 0,
        @SerialName("shop_name") var shopName: String = "",
        @SerialName("shop_locate_crypt_x") var shopLocateX: Double = 0.0,
        @SerialName("shop_locate_crypt_y") var shopLocateY: Double = 0.0,
        @SerialName("shop_cost") var shopCost: Int = 0,
        @SerialName("shop_cost_company_take_flag") var shopCostCompanyTakeFlag: Int = 0,
        @SerialName("shop_cost_company_take_amount") var shopCostCompanyTakeAmount: Int = 0,
        @SerialName("shop_cost_fast_time") var shopCostFastTime: Int = 0,
        @SerialName("shop_request_time") var shopRequestTime: Int = 0,
        @SerialName("shop_request_memo") var shopRequestMemo: String = "",
        @SerialName("customer_name") var customerName: String = "",
        @SerialName("customer_cost") var customerCost: Int = 0,
        @SerialName("customer_cost_tax_free_object_amount") var customerCostTaxFreeObjectAmount: Int = 0,
        @SerialName("customer_pay_type_cd") var customerPayTypeCd: Int = 0,
        @SerialName("customer_pay_remain_amount") var customerPayRemainAmount: Int = 0,
        @SerialName("customer_pay_step") var customerPayStep: Int = 0,
        @SerialName("driver_order_fee") var driverOrderFee: Int = 0,
        @SerialName("dpt_locate_crypt_x") var dptLocateX: Double = 0.0,
        @SerialName("dpt_locate_crypt_y") var dptLocateY: Double = 0.0,
        @SerialName("dpt_locate_name") var dptLocateName: String = "",
        @SerialName("dpt_locate_address") var dptLocateAddress: String = "",
        @SerialName("dpt_locate_alternative_address") var dptLocateAlternativeAddress: String = "",
        @SerialName("dpt_locate_memo") var dptLocateMemo: String = "",
        @SerialName("dpt_person_tel_num") var dptPersonTelNum: String = "",
        @SerialName("arv_locate_crypt_x") var arvLocateX: Double = 0.0,
        @SerialName("arv_locate_crypt_y") var arvLocateY: Double = 0.0,
        @SerialName("arv_locate_name") var arvLocateName: String = "",
        @SerialName("arv_locate_address") var arvLocateAddress: String = "",
        @SerialName("arv_locate_alternative_address") var arvLocateAlternativeAddress: String = "",
        @SerialName("arv_locate_memo") var arvLocateMemo: String = "",
        @SerialName("arv_person_memo") var arvPersonMemo: String = "",
        @SerialName("arv_person_tel_num") var arvPersonTelNum: String = "",
        @SerialName("date_2_ticks_sec") var date2TicksSec: Int = 0,
        @SerialName("date_4_ticks_sec") var date4TicksSec: Int = 0,
        @SerialName("date_5_ticks_sec") var date5TicksSec: Int = 0,
        @SerialName("date_6_ticks_sec") var date6TicksSec: Int = 0,
        @SerialName("pickup_plan_time_tick") var pickUpPlanTimeTick: Int = 0,
        @SerialName("pickup_order_plan_time") var pickUpOrderPlanTime: String = "",
        @SerialName("done_order_plan_time") var doneOrderPlanTime: String = "",
        @SerialName("van_setup_flag") var vanSetupFlag: Int = 0,
        @SerialName("extern_data_string") var externDataString: String = "",
        @SerialName("order_proc_report_info") var orderProcReportInfo: String = "",
        @SerialName("accident_memo") var accidentMemo: String = "",
        @SerialName("dpt_person_memo") var dptPersonMemo: String = "",
        @SerialName("call_num") var callNum: String = "",
        @SerialName("company_tel") var companyTel: String = "",
        @SerialName("req_time") var reqTime: String = "",
        @SerialName("baecha_time") var baechaTime: String = "",
        @SerialName("pickup_time") var pickupTime: String = "",
        @SerialName("done_time") var doneTime: String = "",
        @SerialName("order_image_date_time") var orderImageDateTime: String = "",
        @SerialName("order_image_url") var orderImageUrl: String = "",
    ) : Parcelable {

        // Delegates to the companion rule with the detail's own fee fields, matching
        // Order.calculateShopCost for the same values.
        fun calculateShopCost(driverCompanyId: Int, shareCompanyList: List<Company.CompanyItem>?): Int =
            calculateShopCost(shopCost, shopCostCompanyTakeFlag, shopCostCompanyTakeAmount, companyId, obtainCompanyId,
                driverCompanyId, shareCompanyList)

        // No file descriptors are written into the parcel, so 0 is returned.
        override fun describeContents(): Int = 0

        // The whole object is written as one JSON string, and flags are unused. The default Json
        // omits properties still at their default values, which decoding restores from the same
        // defaults.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(Json.encodeToString(this))
        }

        // Naming the companion CREATOR gives the class the static CREATOR field the Parcelable
        // framework looks up to rebuild instances.
        companion object CREATOR : Parcelable.Creator<OrderDetail> {
            /**
             * Decoding ignores unknown keys, so a parcel written with extra properties still reads
             * back. Writing uses the default Json instance, not this one.
             */
            private val json = Json { ignoreUnknownKeys = true }

            /**
             * A missing string decodes from "{}", and since every property has a default, that
             * yields an all-default OrderDetail rather than an exception.
             */
            override fun createFromParcel(source: Parcel): OrderDetail =
                json.decodeFromString(serializer(), source.readString() ?: "{}")

            /**
             * Standard array factory required by Parcelable.Creator. The slots start as null.
             */
            override fun newArray(size: Int): Array<OrderDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * One order drawn on a map: its pickup point with its display text (dptLocateName) and its
     * drop-off point with its name and display text (customerName, the drop-off marker's caption).
     */
    data class MapOrder(
        val orderId: Long = 0L,
        val stateCd: Int = 0,
        val shopName: String = "",
        val dptLocateName: String = "",
        val dptLocateX: Double = 0.0,
        val dptLocateY: Double = 0.0,
        val arvLocateName: String = "",
        val customerName: String = "",
        val arvLocateX: Double = 0.0,
        val arvLocateY: Double = 0.0,
        val isSelOrder: Boolean = false,
        val isMarkerTitleHide: Boolean = false,
    )

    /**
     * The number of stored orders in one state.
     */
    data class OrderCount(
        val stateCd: Int = 0,
        val count: Int = 0,
    )

    /**
     * Shared fee and colour helpers, called by both Order and OrderDetail so the two keep one
     * rule.
     */
    companion object {
        /**
         * A shared order whose company takes part of the fee (shopCostCompanyTakeFlag) pays this
         * driver shopCostCompanyTakeAmount; the placing company's (or obtaining company's) own
         * drivers, and drivers of a company sharing it as its own, see the full shopCost.
         */
        fun calculateShopCost(
            shopCost: Int, takeFlag: Int, takeAmount: Int, companyId: Int, obtainCompanyId: Int,
            driverCompanyId: Int, shareCompanyList: List<Company.CompanyItem>?
        ): Int {
            // Worked example with shopCost 5000, takeFlag 1, takeAmount 4000, companyId 20,
            // obtainCompanyId 0 and driver company 10. If the list holds company 20 without the
            // view bit, the result is 4000. With the bit set it is 5000, and with takeFlag 0 it is
            // 5000 whatever the list holds. Whenever isMyOrder is true for the same inputs, the
            // full shopCost comes back.
            if (takeFlag <= 0 || companyId == driverCompanyId || obtainCompanyId == driverCompanyId) return shopCost
            // This is the same share test isMyOrder uses. A null list counts as not shared, so a
            // taking company's order then pays takeAmount.
            val ownShare = shareCompanyList?.any {
                it.companyId == companyId && (it.shareConfigFlag and ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0
            } ?: false
            return if (ownShare) shopCost else takeAmount
        }

        /**
         * The line colour of an order's route by state (the order_N colours).
         */
        fun getStateRGBColor(stateCd: Int): Int = when (stateCd) {
            // States 1 through 7 each get their own colour, while 0 and any other code fall to the
            // else colour. Color.rgb packs the components with full alpha into an ARGB int.
            1 -> Color.rgb(0xF5, 0x7C, 0x00)
            2 -> Color.rgb(0x7B, 0x1F, 0xA2)
            3 -> Color.rgb(0x00, 0x97, 0xA7)
            4 -> Color.rgb(0x19, 0x76, 0xD2)
            5 -> Color.rgb(0x38, 0x8E, 0x3C)
            6 -> Color.rgb(0x61, 0x61, 0x61)
            7 -> Color.rgb(0xD3, 0x2F, 0x2F)
            else -> Color.rgb(0x75, 0x75, 0x75)
        }
    }
}
