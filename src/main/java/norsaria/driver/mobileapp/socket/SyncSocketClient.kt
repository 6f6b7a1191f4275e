/*
 * Keeps one TCP connection to the sync server for the driver app: it connects, logs in, reads
 * framed packets and hands them to the caller, and sends packets. startConnection launches a
 * coroutine that connects, sends the login request and then loops, reading an 8-byte header and
 * then its body, before passing both to handleReceivedPacket. A login response decides whether the
 * client counts as logged in, which unlocks sendPacket for other commands and starts the periodic
 * alive sender. When the read loop ends, the client disconnects and either finishes the app after
 * too many retries or reports the loss through the disconnected callback. The exit flag stops any
 * further connection attempts.
 */
package norsaria.driver.mobileapp.socket

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventBus
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.tsutility.TsUtil
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.CoroutineContext

/**
 * receivePacket is called with every parsed incoming packet; disconnected is called with true
 * after a failed session once the 3-second retry delay has passed.
 */
class SyncSocketClient(
        private val lifecycle : Lifecycle,
        private val preferencesService : PreferencesService,
        private val defaultContext : CoroutineContext,
        private val ioContext : CoroutineContext,
        private val loginInfo : LoginInfo,
        override val receivePacket : (SyncPacket.Base) ->Unit,
        private val disconnected : (Boolean) -> Unit
): SyncSocketContract {


    /**
     * Replaced on each startConnection; the read loop, the alive job and sendData all check its
     * isConnected.
     */
    private var socket : Socket? = null
    /**
     * Runs the connect-and-read loop; a still-active job is cancelled before a new one is
     * launched.
     */
    private var socketSyncJob : Job? = null

    /**
     * Once set, startConnection returns right after tearing down the old socket, so no reconnect
     * happens.
     */
    private var isSocketExit : Boolean = false
    private var isReconnect : Boolean = false

    /**
     * Gates sendPacket: until a successful login response arrives, only the login request may be
     * sent.
     */
    private var isSyncSocketLogin : Boolean = false

    private var inputStream: InputStream? = null
    private var outputStream : OutputStream? = null

    /**
     * Counts consecutive failed sessions; a successful login resets it to zero, and more than 10
     * makes the client finish the app instead of retrying.
     */
    private var reconnectCount : Int = 0

    /**
     * Created lazily in startConnection and started only by a successful login response, so alive
     * packets are never sent before login.
     */
    private var aliveSyncJob : Job? = null

    /**
     * Builds a SyncSocketLifeCycle from the lifecycle and this client; the object is not kept in a
     * field.
     */
    init {
        SyncSocketLifeCycle(lifecycle, this)
    }


    /**
     * Maps a wire command to an empty packet object for parse to fill; commands with no case here
     * return null and are dropped by the caller.
     */
    private fun createPacket(dataCmd : Short) : SyncPacket.Base?{
        val packetcmd = SyncPacket.NetCommand.getCommand(dataCmd)

        return when(packetcmd) {
            SyncPacket.NetCommand.ALIVE -> SyncPacket.Alive()
            SyncPacket.NetCommand.LOGIN_RESPONSE -> SyncPacket.LoginResponse()
            SyncPacket.NetCommand.ORDER_ADD -> SyncPacket.OrderResponse()
            SyncPacket.NetCommand.ORDER_DEL -> SyncPacket.OrderDel()
            SyncPacket.NetCommand.SERVER_BAECHA_ASSIGN -> SyncPacket.ServerBaechaAssign()
            SyncPacket.NetCommand.SERVER_BAECHA_DENY_RES -> SyncPacket.ServerBaechaDenyRes()
            SyncPacket.NetCommand.ORDER_ASSIGN_RES -> SyncPacket.OrderAssignRes()
            SyncPacket.NetCommand.ORDER_BAECHA_RES -> SyncPacket.OrderBaechaRes()
            SyncPacket.NetCommand.ORDER_HOLD_RES -> SyncPacket.OrderHoldRes()
            SyncPacket.NetCommand.ORDER_DONE_RES -> SyncPacket.OrderDoneRes()
            SyncPacket.NetCommand.COMMON_PACKET -> SyncPacket.Common()
            SyncPacket.NetCommand.SHUTDOWN -> SyncPacket.Shutdown()
            else -> null
        }
    }


    private fun getAppCore() : AppCore? {
        return AppCore.getInstance()
    }


    /**
     * Sets the exit flag first so the failing read loop cannot start another connection. With a
     * current activity it posts event 98 and runs finishAppCoroutine on that activity's main
     * scope; otherwise it posts 99.
     */
    private suspend fun finishApp(msg: String) {
        setExit(true)

        val activity = getAppCore()?.appCurrentActivity

        if(activity != null){
            EventBus.post(98)

            val at = getAppCore()?.appCurrentActivity

            at?.lifecycleScope?.launch(Dispatchers.Main) {
                finishAppCoroutine(at, msg)
            }

        }else{
            EventBus.post(99)
        }
    }


    /**
     * Sends the login key from the app document on the IO dispatcher, or an empty key when there
     * is no AppCore or document.
     */
    private suspend fun sendLoginRequest() : Boolean {
        return withContext(Dispatchers.IO){
            val appcore = getAppCore()
            val apdoc = appcore?.appDoc

            val logincmd = SyncPacket.LoginRequest(apdoc?.loginKey ?: "")

            sendPacket(logincmd)
        }
    }


    /**
     * A LoginResponse with resultValue 0 rejects the session: it posts the event, finishes the app
     * with the server message, closes the socket and still forwards the packet. Any other result
     * resets the retry count, marks the client logged in and starts the alive job.
     */
    private suspend fun handleReceivedPacket(header : SyncPacket.Header, buf : ByteArray, bodyLen : Int) {
        val packet = createPacket(header.cmd.toShort()) ?: return // 패킷 생성

        packet.parse(buf, 0)

        if(packet is SyncPacket.LoginResponse){
            if(packet.resultValue == 0) {
                EventBus.post(AppEvent.Event(10001, -3))

                finishApp(packet.msgBody)

                disconnect()
                receivePacket(packet)

                return
            }

            reconnectCount = 0

            isSyncSocketLogin = true

            aliveSyncJob?.start()
        }

        receivePacket(packet)
    }

    /**
     * Member helper that logs at error level under a fixed tag; two-argument Log(...) calls inside
     * this class resolve here, while Log.e(...) goes to android.util.Log.
     */
    fun Log(head : String, msg : String) {
        android.util.Log.e("zena_soft", "Function :: $head, Message = $msg")
    }


    override fun start() {
        startConnection()
    }


    /**
     * Serializes into a fresh 4096-byte buffer. A zero length, a serialization exception or a
     * failed write all give false.
     */
    override suspend fun sendPacket(packet: SyncPacket.Base) : Boolean {
        if(SyncPacket.NetCommand.LOGIN_REQUEST.cmd != packet.commend){
            if(isSyncSocketLogin == false)
                return false
        }


        val buf = ByteArray(4096)

        try{
            val slength = packet.makeNetBuffer(buf)
            if(slength > 0)
                return sendData(buf, slength)
        }catch (e : Exception){

        }
        return false
    }


    /**
     * Reads exactly remainData bytes into readBuffer starting at bufferCount and returns the
     * total, or -1 on end of stream, an exception (including the 90-second socket read timeout) or
     * a missing socket. A read that brings data resets the try count, so the triNum check rejects
     * the call only after more than triCount reads in a row without data; a body that arrives in
     * many small chunks is read in full.
     */
    private fun readData(readBuffer : ByteArray, bufferCount : Int, remainData : Int, triCount : Int) : Int {

        if(socket != null && socket!!.isConnected){
            if(inputStream == null) return -1

            var getData = 0
            var totalData = 0
            var triNum = 0
            var rsize = remainData
            var bCount = bufferCount


            while (rsize > 0) {
                try {
                    getData = inputStream!!.read(readBuffer, bCount, rsize)

                    if(getData <= 0) {
                        Log("read", "error - Socket Error : -1")
                        return -1
                    }

                    rsize -= getData
                    bCount += getData
                    totalData += getData

                    if(getData > 0) triNum = 0 else triNum++

                    if(triCount < triNum) {
                        Log("read", "error - getData tri time over")
                        return -1
                    }

                }catch (e : Exception){
                    Log("error - readData", "$e")
                    return -1
                }
            }

            return totalData
        }
        else{
            Log("readData", "error - socket not connected!!")
            return -1
        }
    }

    /**
     * A write or flush exception closes the socket through disconnect, which makes the blocked
     * read loop fail and start the retry path.
     */
    private fun sendData(buf: ByteArray?, sendLength: Int) : Boolean {
        if(outputStream == null) return false

        if(socket != null && !socket!!.isConnected) {
            Log.e("sendData", "error - socket not connected!!")
            return false
        }

        if(buf == null){
            Log.e("send", "error - empty Buffer!")
            return false
        }

        try{
            outputStream?.write(buf, 0, sendLength)
            outputStream?.flush()
        }catch (e : Exception){
            disconnect()
            return false
        }

        return true
    }


    /**
     * Tears down any previous streams, socket and alive job before checking the exit flag, so
     * calling it after setExit(true) just closes everything.
     */
    private fun startConnection() {
        var readCnt = 0

        val header = SyncPacket.Header()
        var headerLength = 8
        var headCount = 0
        var hearderBuffer = ByteArray(headerLength)

        var calcBuffer = ByteArray(headerLength)

        var buf = ByteArray(4096)
        var bodyCount = 0

        inputStream?.close()
        inputStream = null
        outputStream?.close()
        outputStream = null

        socket?.close()
        socket = null

        aliveSyncJob?.cancel()
        aliveSyncJob = null

        isSyncSocketLogin = false

        if(isSocketExit) return

        socketSyncJob?.let {
            if(it.isActive){
                it.cancel()
                disconnect()
            }
        }

        socketSyncJob = null

        // Sends an alive packet every 40 seconds for as long as the socket reports connected; LAZY
        // keeps it idle until handleReceivedPacket starts it.
        aliveSyncJob = lifecycle.coroutineScope.launch(ioContext, start = CoroutineStart.LAZY) {
            while (socket?.isConnected == true){
                sendPacket(SyncPacket.Alive(132, 992))
                delay(40000)
            }
        }



        socketSyncJob = lifecycle.coroutineScope.launch(defaultContext) {
            try {
                // Falls back to the real server's address, as the port below does.
                val host = if(TsUtil.isEmptyString(loginInfo.sync_server_ip) || loginInfo.sync_server_port <=0){
                    loginInfo.real_server_ip
                }else {
                    loginInfo.sync_server_ip
                }

                // Falls back to real_server_port when the sync IP is empty or the sync port is not
                // positive.
                val port = if(TsUtil.isEmptyString(loginInfo.sync_server_ip) || loginInfo.sync_server_port <=0){
                    loginInfo.real_server_port
                }else {
                    loginInfo.sync_server_port
                }


                val address = InetSocketAddress(host, port)
                socket = Socket()

                socket?.keepAlive = true
                // Blocking reads throw after 90 seconds without data; readData turns that into -1,
                // which ends the loop.
                socket?.soTimeout = 90000

                socket?.connect(address, 30000)

                inputStream = socket?.getInputStream()
                outputStream = socket?.getOutputStream()

                if(socket!=null && socket!!.isConnected){
                    sendLoginRequest()
                }

                yield()

                headCount = 0
                bodyCount = 0

                hearderBuffer.fill(0)
                buf.fill(0)

                header.clear()

                while (socket?.isConnected == true){
                    readCnt = readData(hearderBuffer, headCount, hearderBuffer.size - headCount, 10)
                    if(readCnt <= 0){
                        break
                    }

                    headCount += readCnt

                    // headCount can be below 8 after a resync shift; the header is still parsed,
                    // and readData then asks only for the missing bytes.
                    header.parse(hearderBuffer, 0)

                    // Drop the first byte and resync until the header start marker matches
                    if(-3299 != header.soh){
                        // Example: with 8 bytes held and a bad marker, headCount becomes 7, the
                        // bytes move down by one through calcBuffer, and the next readData asks
                        // for 8 - 7 = 1 byte.
                        headCount--
                        System.arraycopy(hearderBuffer, 1, calcBuffer, 0, headCount)
                        System.arraycopy(calcBuffer, 0, hearderBuffer, 0, headCount)
                        continue
                    }

                    // Caps the body read at the 4096-byte buffer; a header claiming 5000 bytes
                    // reads only 4096.
                    if(buf.size < header.bodyLength) {
                        header.bodyLength = buf.size.toShort()
                    }

                    readCnt = readData(buf, bodyCount, header.bodyLength - bodyCount, 10)
                    if(readCnt <= 0) {
                        break
                    }

                    bodyCount += readCnt

                    handleReceivedPacket(header, buf, bodyCount)

                    // Resets the counters and buffers so that the next header is read from offset
                    // 0 and no bytes are left over from this packet.
                    headCount = 0
                    bodyCount = 0

                    hearderBuffer.fill(0)
                    buf.fill(0)

                    header.clear()
                }
            }catch (e:Exception){
                Log.e("zena_soft", "exception -> ${e.message}")
            }
            // Reached on every loop exit, whether by read failure, socket loss or exception; a
            // session that has not been cancelled then ends with a disconnect and a status event.
            if (!isActive) return@launch
            disconnect()
            EventBus.post(AppEvent.Event(10001, -2))

            if (reconnectCount > 10) {
                finishApp("")
                return@launch
            }
            delay(3000L)
            // The reconnect itself is left to the disconnected callback; this coroutine only waits
            // 3 seconds and increments the count.
            isReconnect = true
            reconnectCount += 1

            disconnected(isReconnect)
        }

        socketSyncJob?.start()
    }



    /**
     * Closing the socket also makes a blocked read in the loop fail, which ends the session
     * coroutine.
     */
    override fun disconnect():Boolean {
        aliveSyncJob?.cancel()
        aliveSyncJob = null

        socket?.close()

        return socket?.isConnected == true
    }


    /**
     * Cancelling the alive job here stops the 40-second alive packets at once, even before the
     * socket is closed.
     */
    override fun setExit(isExit: Boolean) {
        isSocketExit = isExit

        aliveSyncJob?.cancel()
        aliveSyncJob = null
    }

    /**
     * Holds only the most recently created client; each createSocket call replaces it.
     */
    object Factory : SyncSocketFactory {

        private var syncSocketClient : SyncSocketClient?=null

        override fun createSocket(
            lifecycle: Lifecycle,
            preferencesService: PreferencesService,
            defaultContext: CoroutineContext,
            ioContext: CoroutineContext,
            loginInfo: LoginInfo,
            receivePacket: (SyncPacket.Base) -> Unit,
            disconnected: (Boolean) -> Unit
        ): SyncSocketContract {

            syncSocketClient = SyncSocketClient(lifecycle, preferencesService, defaultContext, ioContext,
                loginInfo, receivePacket, disconnected)

            return syncSocketClient!!
        }

        /**
         * Sends through the last created client, or returns false if createSocket has never been
         * called.
         */
        override suspend fun sendPacket(packet: SyncPacket.Base): Boolean {
            return syncSocketClient?.sendPacket(packet) ?: false
        }
    }

}
