/*
 * The new sync client's packets. Each one wraps the protocol_sync packet that holds its wire layout
 * (ProtocolSyncDriverApp), so the two stacks read and write the same bytes; the Kotlin properties
 * are the camel-case names of the wrapped fields.
 */
package norsaria.driver.mobileapp.socket

import norsaria.driver.mobileapp.protocol_sync.NETHEAD
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp

/**
 * Namespace for the sync-server packets. Each subclass passes its Short command to Base and parses
 * into, or serializes from, its wrapped protocol_sync pk.
 */
class SyncPacket {

    /**
     * Commands the new client reads or sends. Orders come as the V2 layouts (1103, 1204); the
     * older 1101/1201 layouts are left to the legacy ModelSyncServer.
     */
    enum class NetCommand(val cmd: Short) {
        /**
         * cmd holds protocol_sync's Short constants unchanged, so it compares directly with
         * Header.cmd.
         */
        ALIVE(ProtocolSyncDriverApp.NET_CMD_ALIVE),
        LOGIN_REQUEST(ProtocolSyncDriverApp.NET_CMD_LOGIN_REQ),
        LOGIN_RESPONSE(ProtocolSyncDriverApp.NET_CMD_LOGIN_RES),
        ORDER_ADD(ProtocolSyncDriverApp.NET_CMD_ORDER_ADD_V2),
        ORDER_DEL(ProtocolSyncDriverApp.NET_CMD_ORDER_DEL),
        SERVER_BAECHA_ASSIGN(ProtocolSyncDriverApp.NET_CMD_SERVER_BAECHA_ASSIGN_V2),
        SERVER_BAECHA_DENY_RES(ProtocolSyncDriverApp.NET_CMD_SERVER_BAECHA_DENY_RES),
        /**
         * Here the enum names differ from the wrapped constants: ORDER_ASSIGN_RES is
         * DRIVER_BAECHA_RES and ORDER_BAECHA_RES is ORDER_RUN_RES, so match by cmd, not by name.
         */
        ORDER_ASSIGN_RES(ProtocolSyncDriverApp.NET_CMD_DRIVER_BAECHA_RES),
        ORDER_BAECHA_RES(ProtocolSyncDriverApp.NET_CMD_ORDER_RUN_RES),
        ORDER_HOLD_RES(ProtocolSyncDriverApp.NET_CMD_ORDER_HOLD_RES),
        ORDER_DONE_RES(ProtocolSyncDriverApp.NET_CMD_ORDER_DONE_RES),
        COMMON_PACKET(ProtocolSyncDriverApp.NET_CMD_COMMON_PACKET),
        SHUTDOWN(ProtocolSyncDriverApp.NET_CMD_SHUTDOWN);

        companion object {
            /**
             * Returns the first entry with an equal cmd, or null for any command not listed, such
             * as the older order layouts.
             */
            fun getCommand(cmd: Short): NetCommand? = values().firstOrNull { it.cmd == cmd }
        }
    }

    /** The 8-byte header (protocol_sync.NETHEAD). */
    class Header {
        /**
         * A single NETHEAD is reused: parse overwrites it and clear resets it with init.
         */
        private val head = NETHEAD()
        /**
         * soh is exposed as an Int through toInt, while cmd stays a Short so it can be compared
         * with NetCommand.cmd.
         */
        val soh: Int get() = head.data_soh.toInt()
        val cmd: Short get() = head.data_cmd
        /**
         * bodyLength is a Short, so the largest body length this header can hold is 32767.
         */
        var bodyLength: Short
            get() = head.data_len
            set(value) { head.data_len = value }

        fun parse(buf: ByteArray, offset: Int) = head.parsingBuffer(buf, offset)
        fun clear() = head.init()
    }

    /**
     * Unlike RealPacket.Base, pk is non-null, so every sync packet serializes through its own
     * layout. commend is the raw Short command, not the enum.
     */
    abstract class Base(val commend: Short) {
        abstract val pk: PK_BASE_SYNC
        open fun parse(buf: ByteArray, offset: Int) {}
        /**
         * Returns whatever pk.makeNetBuffer returns for buf.
         */
        open fun makeNetBuffer(buf: ByteArray): Int = pk.makeNetBuffer(buf)
    }

    /**
     * The primary constructor wraps a given PK_ALIVE or a fresh one for parsing; the secondary one
     * builds a packet from two ints for sending.
     */
    class Alive(override val pk: ProtocolSyncDriverApp.PK_ALIVE = ProtocolSyncDriverApp.PK_ALIVE()) : Base(NetCommand.ALIVE.cmd) {
        constructor(data0: Int, data1: Int) : this(ProtocolSyncDriverApp.PK_ALIVE(data0, data1))
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
    }

    /** The same request the legacy client sends: key, order receive type 1, no location. */
    class LoginRequest(loginKey: String) : Base(NetCommand.LOGIN_REQUEST.cmd) {
        /**
         * The arguments after the key are fixed, so changing them changes every login the new
         * client sends.
         */
        override val pk = ProtocolSyncDriverApp.PK_LOGIN_REQ(loginKey, 1, 0, 0, 0.0, 0.0)
    }

    class LoginResponse : Base(NetCommand.LOGIN_RESPONSE.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_LOGIN_RES()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        /**
         * resultValue is passed on raw; this class does not interpret it.
         */
        val resultValue: Int get() = pk.m_result_value
        val driverCompanyId: Int get() = pk.m_driver_company_id
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }

    /**
     * The order fields ORDER_ADD and SERVER_BAECHA_ASSIGN both carry, in the same wire layout
     * (PK_SERVER_BAECHA_ASSIGN parses exactly as PK_ORDER_ADD).
     */
    abstract class OrderPacket(commend: Short) : Base(commend) {
        /**
         * Declared in the abstract class, so each order packet gets its own new PK_ORDER_ADD; the
         * subclasses differ only in the command passed to Base.
         */
        override val pk = ProtocolSyncDriverApp.PK_ORDER_ADD()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val orderId: Long get() = pk.m_order_id
        val orderTypeCd: Int get() = pk.m_order_type_cd
        val orderFlag: Int get() = pk.m_order_flag
        val orderNum: String get() = pk.m_order_num ?: ""
        val stateCd: Int get() = pk.m_state_cd
        val stateFlag: Int get() = pk.m_state_flag
        val driverId: Int get() = pk.m_driver_id
        val companyCompanyLevel1Id: Int get() = pk.m_company_company_level_1_id
        val companyCompanyLevel2Id: Int get() = pk.m_company_company_level_2_id
        val companyId: Int get() = pk.m_company_id
        val bindOrderId: Long get() = pk.m_bind_order_id
        val obtainCompanyId: Int get() = pk.m_obtain_company_id
        val shopName: String get() = pk.m_shop_name ?: ""
        val customerName: String get() = pk.m_customer_name ?: ""
        val shopRequestTime: Int get() = pk.m_shop_request_time
        val shopCost: Int get() = pk.m_shop_cost
        val shopCostTaxAmount: Int get() = pk.m_shop_cost_tax_amount
        val shopCostPayTypeCd: Int get() = pk.m_shop_cost_pay_type_cd
        val shopCostCompanySupportAmount: Int get() = pk.m_shop_cost_company_support_amount
        /**
         * These five fields are read without the m_ prefix because PK_ORDER_ADD names them that
         * way.
         */
        val shopCostCompanyTakeFlag: Int get() = pk.shopCostCompanyTakeFlag
        val shopCostCompanyTakeAmount: Int get() = pk.shopCostCompanyTakeAmount
        val shopCostCompanyTakeAdditionalAmount: Int get() = pk.shopCostCompanyTakeAdditionalAmount
        val shopCostFastAmount: Int get() = pk.shopCostFastAmount
        val shopCostFastTime: Int get() = pk.shopCostFastTime
        val customerCost: Int get() = pk.m_customer_cost
        val customerPayTypeCd: Int get() = pk.m_customer_pay_type_cd
        val customerPayStepMemo: String get() = pk.m_customer_pay_step_memo ?: ""
        val driverOrderFee: Int get() = pk.m_driver_order_fee
        val driverShopCostDiscountAmount: Int get() = pk.m_driver_shop_cost_discount_amount
        val dptLocateName: String get() = pk.m_dpt_locate_name ?: ""
        val dptLocateAddress: String get() = pk.m_dpt_locate_address ?: ""
        val dptLocateAlternativeAddress: String get() = pk.m_dpt_locate_alternative_address ?: ""
        /**
         * The coordinates are returned as stored in the packet; no conversion is done here.
         */
        val dptLocateCryptX: Double get() = pk.m_dpt_locate_crypt_x
        val dptLocateCryptY: Double get() = pk.m_dpt_locate_crypt_y
        val dptLocateMemo: String get() = pk.m_dpt_locate_memo ?: ""
        val shopRequestMemo: String get() = pk.m_shop_request_memo ?: ""
        val dptPersonTelNum: String get() = pk.m_dpt_person_tel_num ?: ""
        val arvLocateName: String get() = pk.m_arv_locate_name ?: ""
        val arvLocateAlternativeAddress: String get() = pk.m_arv_locate_alternative_address ?: ""
        val arvLocateAddress: String get() = pk.m_arv_locate_address ?: ""
        val arvLocateCryptX: Double get() = pk.m_arv_locate_crypt_x
        val arvLocateCryptY: Double get() = pk.m_arv_locate_crypt_y
        val arvLocateMemo: String get() = pk.m_arv_locate_memo ?: ""
        val arvPersonMemo: String get() = pk.m_arv_person_memo ?: ""
        val arvPersonTelNum: String get() = pk.m_arv_person_tel_num ?: ""
        /**
         * The tick-second values are raw Ints from the packet, and this class converts none of
         * them.
         */
        val date2TicksSec: Int get() = pk.m_date_2_ticks_sec
        val date4TicksSec: Int get() = pk.m_date_4_ticks_sec
        val date5TicksSec: Int get() = pk.m_date_5_ticks_sec
        val date6TicksSec: Int get() = pk.m_date_6_ticks_sec
        val locateDistance: Int get() = pk.m_locate_distance
        val extraFlag: Int get() = pk.m_extra_flag
        val driverOrderFlag: Int get() = pk.m_driver_order_flag
        val assignStep: Int get() = pk.m_assign_step
        val assignStepData: Int get() = pk.m_assign_step_data
    }

    /**
     * The received ORDER_ADD packet: despite the name OrderResponse, the command it carries is
     * ORDER_ADD.
     */
    class OrderResponse : OrderPacket(NetCommand.ORDER_ADD.cmd)

    class OrderDel : Base(NetCommand.ORDER_DEL.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_ORDER_DEL()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val orderId: Long get() = pk.m_order_id
        val driverId: Int get() = pk.m_driver_id
    }

    /**
     * Has the same fields as OrderResponse and differs only in its command, so handlers tell the
     * two apart by type or by commend.
     */
    class ServerBaechaAssign : OrderPacket(NetCommand.SERVER_BAECHA_ASSIGN.cmd)

    /**
     * This and the result packets below all expose orderId, resultValue, msgHead and msgBody, each
     * over its own protocol_sync class.
     */
    class ServerBaechaDenyRes : Base(NetCommand.SERVER_BAECHA_DENY_RES.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_SERVER_BAECHA_DENY_RES()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val orderId: Long get() = pk.m_order_id
        val resultValue: Int get() = pk.m_result_value
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }

    class OrderAssignRes : Base(NetCommand.ORDER_ASSIGN_RES.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val orderId: Long get() = pk.m_order_id
        val resultValue: Int get() = pk.m_result_value
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }

    class OrderBaechaRes : Base(NetCommand.ORDER_BAECHA_RES.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_ORDER_RUN_RES()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val orderId: Long get() = pk.m_order_id
        val resultValue: Int get() = pk.m_result_value
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }

    class OrderHoldRes : Base(NetCommand.ORDER_HOLD_RES.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_ORDER_HOLD_RES()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val orderId: Long get() = pk.m_order_id
        val resultValue: Int get() = pk.m_result_value
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }

    class OrderDoneRes : Base(NetCommand.ORDER_DONE_RES.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_ORDER_DONE_RES()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val orderId: Long get() = pk.m_order_id
        val resultValue: Int get() = pk.m_result_value
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }

    /**
     * Exposes only a data type and a key; the receiver decides what they refer to.
     */
    class Common : Base(NetCommand.COMMON_PACKET.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_COMMON_PACKET()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val dataType: Int get() = pk.m_data_type
        val dataKey: Long get() = pk.m_data_key
    }

    /**
     * A received shutdown notice; as with the other packets, its head and body strings default to
     * empty.
     */
    class Shutdown : Base(NetCommand.SHUTDOWN.cmd) {
        override val pk = ProtocolSyncDriverApp.PK_SHUTDOWN()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }
}
