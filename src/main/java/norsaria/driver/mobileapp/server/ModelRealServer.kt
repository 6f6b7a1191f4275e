package norsaria.driver.mobileapp.server

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.`object`.ObjChatList
import norsaria.driver.mobileapp.`object`.ObjEventQueue
import norsaria.driver.mobileapp.protocol_real.ProtocolRealDriverApp
import norsaria.driver.mobileapp.socket.RealPacket
import norsaria.driver.mobileapp.socket.RealSocketClient

/**
 * The legacy screens' real-server model. The connection itself is MyService's RealSocketClient
 * (the latest one its factory made); this model sends through it and hands each received packet
 * to the screens in their protocol_real form (REAL_SOCKET_RECV_PACKET).
 */
class ModelRealServer {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var driverControlTimer = 0

    private val client: RealSocketClient? get() = RealSocketClient.Factory.current

    fun isConnected(): Boolean = client?.socket?.let { it.isConnected && !it.isClosed } == true

    /** The client reconnects by itself; this only restarts a client whose socket is down. */
    fun connectServer(isReconnect: Boolean) {
        val current = client ?: return
        if (!isConnected()) current.start()
    }

    /** -1 (control map open) keeps the other drivers' locations coming; 0 stops them. */
    fun setDriverControlTimer(value: Int) {
        driverControlTimer = value
        if (value < 0) sendSocketLocateBegin() else scope.launch { client?.sendEndDriverLocate() }
    }

    fun sendSocketLocateBegin() {
        scope.launch { client?.sendBeginDriverLocate() }
    }

    fun isSendSocketLocate(): Boolean = (client?.isBeginLocateCount ?: -1) >= 0

    /** Sends a chat line to nReceiverPk (0: everyone); false when the socket is down or not yet logged in. */
    fun sendSocketChatToServer(_szSendMsg: String, nReceiverPk: Int): Boolean {
        if (!isConnected() || client?.isRealSocketLogin != true) return false
        scope.launch { client?.sendPacket(RealPacket.ChatDriverToServer(nReceiverPk, _szSendMsg, 0)) }
        return true
    }

    /** MyService hands every received packet here; a chat line is queued in AppDoc for the chat tab first. */
    fun onRecvPacket(packet: RealPacket.Base) {
        val pk = packet.pk ?: return
        if (pk is ProtocolRealDriverApp.PK_CHAT_DATA_TO_CLIENT) AppCore.getInstance()?.appDoc?.pushChatData(ObjChatList.Item().apply {
            chat_nid = pk.m_chat_nid; company_id = pk.m_company_id; chat_user_id = pk.m_chat_user_id
            chat_user_type_cd = pk.m_chat_user_type_cd; chat_user_name = pk.m_chat_user_name; chat_user_num = pk.m_chat_user_num
            chat_user_contact_num = pk.m_chat_user_contact_num; chat_data = pk.m_chat_data; chat_flag = pk.m_chat_flag
            reg_date_time_tick = System.currentTimeMillis() // the packet carries no time: the line is from now
        })
        AppCore.getInstance()?.notifyControllerEvent(IAppNotify.APP_NOTIFY.REAL_SOCKET_RECV_PACKET, pk)
    }

    /**
     * Packets reach this model straight from the client (onRecvPacket), so nothing is queued for
     * it in AppDoc's event pools.
     */
    fun onEventRecvData(event: ObjEventQueue?) {
    }

    /** Ends the real connection (system shutdown or restart message). */
    fun releaseModel() {
        client?.let {
            it.setExit(true)
            it.disconnect()
        }
    }
}
