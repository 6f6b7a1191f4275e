/*
 * The new real-server client's packets. Each one wraps the protocol_real packet that holds its wire
 * layout (ProtocolRealDriverApp), so the two stacks read and write the same bytes.
 */
package norsaria.driver.mobileapp.socket

import norsaria.driver.mobileapp.protocol_real.NETHEAD
import norsaria.driver.mobileapp.protocol_real.PK_BASE_REAL
import norsaria.driver.mobileapp.protocol_real.ProtocolRealDriverApp

/**
 * Namespace for the real-server packets. Each Base subclass fixes its command when constructed and
 * hands parsing and serialization to its wrapped pk.
 */
class RealPacket {

    /**
     * DRIVER_LOCATE_TO_CLIENT and LOGOUT_TO_SERVER have no command id in protocol_real; their
     * negative ids never match a header.
     */
    enum class NetCommand(val cmd: Int) {
        /**
         * Each id is the protocol_real constant widened with toInt, so it compares directly with
         * Header.cmd.
         */
        LOGIN_TO_SERVER(ProtocolRealDriverApp.NET_LOGIN_TO_SERVER.toInt()),
        LOGOUT_TO_SERVER(-2),
        LOGIN_RESULT_TO_CLIENT(ProtocolRealDriverApp.NET_LOGIN_RESULT_TO_CLIENT.toInt()),
        DRIVER_LOGIN_TO_CLIENT(ProtocolRealDriverApp.NET_DRIVER_LOGIN_TO_CLIENT.toInt()),
        DRIVER_LOGOUT_TO_CLIENT(ProtocolRealDriverApp.NET_DRIVER_LOGOUT_TO_CLIENT.toInt()),
        CHAT_DRIVER_TO_SERVER(ProtocolRealDriverApp.NET_CHAT_DRIVER_TO_SERVER.toInt()),
        CHAT_DRIVER_TO_CLIENT(ProtocolRealDriverApp.NET_CHAT_DRIVER_TO_CLIENT.toInt()),
        DRIVER_LOCATE_TO_SERVER(ProtocolRealDriverApp.NET_DRIVER_LOCATE_TO_SERVER.toInt()),
        DRIVER_LOCATE_TO_CLIENT(-1),
        DRIVER_LOCATE_LIST_TO_CLIENT(ProtocolRealDriverApp.NET_DRIVER_LOCATE_LIST_TO_CLIENT.toInt()),
        DRIVER_LOCATE_TO_CLIENT_SIMPLE(ProtocolRealDriverApp.NET_DRIVER_LOCATE_TO_CLIENT_SIMPLE.toInt()),
        DRIVER_LOCATE_BEGIN_TO_SERVER(ProtocolRealDriverApp.NET_DRIVER_LOCATE_BEGIN_TO_SERVER.toInt()),
        DRIVER_LOCATE_END_TO_SERVER(ProtocolRealDriverApp.NET_DRIVER_LOCATE_END_TO_SERVER.toInt());

        companion object {
            /**
             * Scans values() in declaration order and returns the first entry whose cmd equals the
             * argument, or null when none matches, so callers must handle null.
             */
            fun getCommand(cmd: Int): NetCommand? = values().firstOrNull { it.cmd == cmd }
        }
    }

    /** The 16-byte header (protocol_real.NETHEAD). */
    class Header {
        /**
         * A single NETHEAD is reused for every header read: parse overwrites its fields and clear
         * resets them through init.
         */
        private val head = NETHEAD()
        val soh: Int get() = head.data_soh
        val cmd: Int get() = head.data_cmd
        /**
         * Setting bodyLength writes through to the wrapped data_len field.
         */
        var bodyLength: Int
            get() = head.data_len
            set(value) { head.data_len = value }

        /**
         * offset is where the header starts in buf; the bytes are read by NETHEAD.parsingBuffer.
         */
        fun parse(buf: ByteArray, offset: Int) = head.parsingBuffer(buf, offset)
        fun clear() = head.init()
    }

    /** pk is the protocol_real packet, the form the legacy screens receive. */
    abstract class Base(val commend: NetCommand) {
        /**
         * Nullable so that a packet can have no wire layout; makeNetBuffer then returns 0.
         */
        abstract val pk: PK_BASE_REAL?
        open fun parse(buf: ByteArray, offset: Int) {}
        /**
         * Returns pk's own makeNetBuffer result, or 0 when pk is null, as it is for LogOutRequest.
         */
        open fun makeNetBuffer(buf: ByteArray): Int = pk?.makeNetBuffer(buf) ?: 0
    }

    class LoginRequest(key: String) : Base(NetCommand.LOGIN_TO_SERVER) {
        override val pk = ProtocolRealDriverApp.PK_LOGIN_TO_SERVER(key)
    }

    /** protocol_real holds no logout layout, so nothing is sent. */
    class LogOutRequest : Base(NetCommand.LOGOUT_TO_SERVER) {
        override val pk: PK_BASE_REAL? = null
    }

    class LoginResult : Base(NetCommand.LOGIN_RESULT_TO_CLIENT) {
        override val pk = ProtocolRealDriverApp.PK_LOGIN_RESULT_TO_CLIENT()
        /**
         * Parses in place into this packet's pk, and the getters below read from that pk
         * afterwards; reading them before parse gives pk's initial values.
         */
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val resultValue: Int get() = pk.m_result_value
        /**
         * A null string in the packet becomes an empty string, here and in every string getter of
         * this class.
         */
        val msgHead: String get() = pk.m_msg_head ?: ""
        val msgBody: String get() = pk.m_msg_body ?: ""
    }

    class DriverLogin : Base(NetCommand.DRIVER_LOGIN_TO_CLIENT) {
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOGIN_TO_CLIENT()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val driverId: Int get() = pk.m_driver_id
        val companyId: Int get() = pk.m_company_id
        val driverName: String get() = pk.m_driver_name ?: ""
        val driverNum: String get() = pk.m_driver_num ?: ""
        val driverContactNum: String get() = pk.m_driver_contact_num ?: ""
        val driverDeviceNum: String get() = pk.m_driver_device_num ?: ""
    }

    class DriverLogOut : Base(NetCommand.DRIVER_LOGOUT_TO_CLIENT) {
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOGOUT_TO_CLIENT()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val driverId: Int get() = pk.m_driver_id
        val companyId: Int get() = pk.m_company_id
    }

    class ChatDriverToServer(driverId: Int, chatData: String, chatFlag: Int) : Base(NetCommand.CHAT_DRIVER_TO_SERVER) {
        override val pk = ProtocolRealDriverApp.PK_CHAT_DRIVER_TO_SERVER(driverId, chatData, chatFlag)
    }

    class ChatDriverToClient : Base(NetCommand.CHAT_DRIVER_TO_CLIENT) {
        /**
         * The client-side chat packet uses protocol_real's PK_CHAT_DATA_TO_CLIENT layout.
         */
        override val pk = ProtocolRealDriverApp.PK_CHAT_DATA_TO_CLIENT()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val chatNid: Long get() = pk.m_chat_nid
        val companyId: Int get() = pk.m_company_id
        val chatUserId: Int get() = pk.m_chat_user_id
        val chatUserTypeCd: Int get() = pk.m_chat_user_type_cd
        val chatUserName: String get() = pk.m_chat_user_name ?: ""
        val chatData: String get() = pk.m_chat_data ?: ""
        val chatFlag: Int get() = pk.m_chat_flag
    }

    /**
     * A read-only view of one received locate entry. Each getter reads the wrapped item when
     * called rather than copying it.
     */
    class LocateItem(private val item: ProtocolRealDriverApp.PK_DRIVER_LOCATE_LIST_TO_CLIENT.locateItem) {
        val driverId: Int get() = item.m_driver_id
        val companyLevel0Id: Int get() = item.m_company_level_0_id
        val companyLevel1Id: Int get() = item.m_company_level_1_id
        val companyLevel2Id: Int get() = item.m_company_level_2_id
        val companyLevel3Id: Int get() = item.m_company_level_3_id
        val companyLevel4Id: Int get() = item.m_company_level_4_id
        val companyParentId: Int get() = item.m_company_parent_id
        val companyId: Int get() = item.m_company_id
        val isLogin: Int get() = item.m_is_login
        val baechaCount: Int get() = item.m_baecha_count
        val pickupCount: Int get() = item.m_pickup_count
        val doneCount: Int get() = item.m_done_count
        val locateX: Double get() = item.m_locate_x
        val locateY: Double get() = item.m_locate_y
        val locateName: String get() = item.m_locate_name ?: ""
        val gpsTime: Long get() = item.m_gps_time
        val locateFlag: Int get() = item.m_locate_flag
        val driverName: String get() = item.m_driver_name ?: ""
        val driverNum: String get() = item.m_driver_num ?: ""
        val driverContactNum: String get() = item.m_driver_contact_num ?: ""
    }

    class DriverLocateList : Base(NetCommand.DRIVER_LOCATE_LIST_TO_CLIENT) {
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOCATE_LIST_TO_CLIENT()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        /**
         * Each read builds a new list of new LocateItem wrappers, so read it once and keep the
         * list rather than reading it again in a loop.
         */
        val data: List<LocateItem> get() = pk.m_locate_list.map { LocateItem(it) }
    }

    /** A single-driver locate; protocol_real gives it the list layout. */
    class DriverLocate : Base(NetCommand.DRIVER_LOCATE_TO_CLIENT) {
        /**
         * Parsed exactly like DriverLocateList; only the command it carries differs.
         */
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOCATE_LIST_TO_CLIENT()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        val data: List<LocateItem> get() = pk.m_locate_list.map { LocateItem(it) }
    }

    /**
     * Holds plain copies of the three values, unlike LocateItem, which wraps the entry.
     */
    class LocateSimpleItem(val driverId: Int, val locateX: Double, val locateY: Double)

    class DriverLocateSimpleList : Base(NetCommand.DRIVER_LOCATE_TO_CLIENT_SIMPLE) {
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOCATE_TO_CLIENT_SIMPLE()
        override fun parse(buf: ByteArray, offset: Int) = pk.parsingNetBuffer(buf, offset)
        /**
         * The values are copied out when data is read, so the list shows pk as it is at that
         * moment.
         */
        val data: List<LocateSimpleItem> get() = pk.m_locate_list.map { LocateSimpleItem(it.m_driver_id, it.m_locate_x, it.m_locate_y) }
    }

    class BeginDriverLocate : Base(NetCommand.DRIVER_LOCATE_BEGIN_TO_SERVER) {
        /**
         * Send-only: parse is left as the empty default, and the packet is built with the
         * no-argument constructor.
         */
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOCATE_BEGIN_TO_SERVER()
    }

    class EndDriverLocate : Base(NetCommand.DRIVER_LOCATE_END_TO_SERVER) {
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOCATE_END_TO_SERVER()
    }

    /** The address goes in the locate name field and the attend state in the locate flag. */
    class DriverLocateToServer(
        driverKey: Int, companyId: Int, isLogin: Int, baechaCount: Int, pickupCount: Int, doneCount: Int,
        longitude: Double, latitude: Double, address: String, gpsTime: Long, attendState: Int
    ) : Base(NetCommand.DRIVER_LOCATE_TO_SERVER) {
        /**
         * address fills two string slots and the last four doubles are sent as 0.0. isLogin is not
         * a constructor argument; it is set on the new packet through also during initialization,
         * so it is already in place before makeNetBuffer can run.
         */
        override val pk = ProtocolRealDriverApp.PK_DRIVER_LOCATE_TO_SERVER(driverKey, companyId, baechaCount,
            pickupCount, doneCount, longitude, latitude, address, address, gpsTime, attendState, 0.0, 0.0, 0.0, 0.0)
            .also { it.m_is_login = isLogin }
    }
}
