/*
 * Keeps a TCP link to the real-time server: it reads framed packets off the socket and sends
 * packets back over it. connect() closes any old streams and starts a coroutine in the lifecycle
 * scope. That coroutine opens the socket, sends a login and loops reading a 16-byte header and
 * then the body, handing each packet to handleReceivedPacket. When the loop ends it disconnects,
 * posts event 20002, waits 3 seconds and calls connect() again; that call returns early once
 * setExit(true) has been called. Until a login result with a nonzero value arrives, sendPacket
 * passes only the login request. Factory keeps the last client it built, so its sendPacket goes to
 * that client.
 */
package norsaria.driver.mobileapp.socket

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.CoroutineContext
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

/**
 * receivePacket gets every packet whose command createPacket knows, including a LoginResult after
 * this class has acted on it.
 */
class RealSocketClient(
    private val lifecycle: Lifecycle,
    private val preferencesService: PreferencesService,
    private val defaultContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val loginInfo: LoginInfo,
    override val receivePacket: (RealPacket.Base) -> Unit
) : RealSocketContract {

    /**
     * Holds only the most recently created client; creating another replaces the reference, so
     * Factory.sendPacket never reaches the earlier one.
     */
    object Factory : RealSocketFactory {

        private var realSocketClient: RealSocketClient? = null

        /** The client the last createSocket made (ModelRealServer sends through it). */
        val current: RealSocketClient? get() = realSocketClient

        override fun createSocket(
            lifecycle: Lifecycle,
            preferencesService: PreferencesService,
            defaultContext: CoroutineContext,
            ioContext: CoroutineContext,
            loginInfo: LoginInfo,
            receivePacket: (RealPacket.Base) -> Unit
        ): RealSocketContract {
            return RealSocketClient(
                lifecycle,
                preferencesService,
                defaultContext,
                ioContext,
                loginInfo,
                receivePacket
            ).also { realSocketClient = it }
        }

        override suspend fun sendPacket(packet: RealPacket.Base): Boolean {
            // Returns false when createSocket has not been called yet.
            return realSocketClient?.sendPacket(packet) ?: false
        }
    }


    private var inputStream: InputStream? = null
    private var outputStream: OutputStream? = null
    private var socketRealJob: Job? = null
    /**
     * Once true, connect() closes the streams and returns without opening a socket, which ends the
     * reconnect cycle.
     */
    private var isSocketExit: Boolean = false
    private var locateSendJob: Job? = null
    private var locateEndJob: Job? = null
    /**
     * Incremented on each reconnect attempt and reset to 0 by a successful login.
     */
    private var reconnectCount: Int = 0

    var socket: Socket? = null
    private var isReconnect: Boolean = false
    var isRealSocketLogin: Boolean = false
        private set
    /**
     * Incremented on each successful login and sent as the payload of event 20003.
     */
    private var reconnectId: Long = 0L

    val TM_1_MINUTE = 1000 * 60L
    /**
     * -1 means BeginDriverLocate has not been sent since the last login; beginDriverLocate sends
     * it only in that state and then sets 0.
     */
    var isBeginLocateCount = -1

    init {
        RealSocketLifeCycle(lifecycle, this)
    }

    /**
     * Cancels a pending end job first, so a stop that was just requested does not run after this
     * begin.
     */
    private suspend fun beginDriverLocate() {
        withContext(Dispatchers.IO) {
            if (locateEndJob?.isActive == true) {
                locateEndJob?.cancel()
                locateEndJob = null
            }
            if (-1 == isBeginLocateCount) {
                sendPacket(RealPacket.BeginDriverLocate())
            }
            isBeginLocateCount = 0
        }
    }

    /**
     * If an end job is already running, this only resets the counter to 0; otherwise it starts a
     * new job in the lifecycle scope that runs beginDriverLocateLoop.
     */
    private suspend fun endDriverLocate() {
        withContext(Dispatchers.IO) {
            if (locateEndJob?.isActive == true) {
                isBeginLocateCount = 0
                return@withContext
            }
            locateEndJob = null
            // With a LAZY start the job is stored in locateEndJob before its body can run, so the
            // body and other callers see the field already set.
            locateEndJob = lifecycle.coroutineScope.launch(ioContext, start = CoroutineStart.LAZY) {
                beginDriverLocateLoop()
            }
            locateEndJob?.start()
        }
    }

    /**
     * Builds an empty packet for the command in the header; for unknown commands it returns null,
     * and handleReceivedPacket then drops the body.
     */
    private fun createPacket(dataCmd: Int): RealPacket.Base? {
        val netCmd = RealPacket.NetCommand.getCommand(dataCmd)
        return when (netCmd) {
            RealPacket.NetCommand.LOGIN_RESULT_TO_CLIENT -> {
                RealPacket.LoginResult()
            }
            RealPacket.NetCommand.DRIVER_LOGIN_TO_CLIENT -> {
                RealPacket.DriverLogin()
            }
            RealPacket.NetCommand.DRIVER_LOGOUT_TO_CLIENT -> {
                RealPacket.DriverLogOut()
            }
            RealPacket.NetCommand.CHAT_DRIVER_TO_CLIENT -> {
                RealPacket.ChatDriverToClient()
            }
            RealPacket.NetCommand.DRIVER_LOCATE_TO_CLIENT -> {
                RealPacket.DriverLocate()
            }
            RealPacket.NetCommand.DRIVER_LOCATE_LIST_TO_CLIENT -> {
                RealPacket.DriverLocateList()
            }
            RealPacket.NetCommand.DRIVER_LOCATE_TO_CLIENT_SIMPLE -> {
                RealPacket.DriverLocateSimpleList()
            }
            else -> null
        }
    }

    /**
     * Sets exit first, so the socket is not reopened. With no current activity it posts 99 and
     * stops; otherwise it posts 98 and runs finishAppRoutine on the main thread with the server's
     * text.
     */
    private suspend fun finishApp(text: String?) {
        setExit(true)
        if (getAppCore()?.appCurrentActivity == null) {
            EventBus.post(99)
            return
        }
        EventBus.post(98)
        getAppCore()?.appCurrentActivity?.let {
            it.lifecycleScope.launch(Dispatchers.Main) {
                finishAppRoutine(
                    it,
                    text
                )
            }
        }
    }

    private fun getAppCore(): AppCore? = AppCore.getInstance()


    private suspend fun handleReceivedPacket(
        receiveHead: RealPacket.Header,
        receiveBody: ByteArray,
        receiveBodyLen: Int
    ) {
        createPacket(receiveHead.cmd)?.run {
            // The body is always parsed from offset 0 of msgBuf, which is cleared after every
            // packet.
            parse(receiveBody, 0)
            if (this is RealPacket.LoginResult) {
                // A nonzero resultValue means the login was accepted. The client resets its
                // counters, cancels a pending end job, starts the lazy locateSendJob and posts
                // 20003 with the new reconnectId. A zero value finishes the app and closes the
                // socket, so the read loop ends and the later connect() returns because exit is
                // set.
                if (0 != resultValue) {
                    isRealSocketLogin = true
                    reconnectCount = 0
                    isBeginLocateCount = -1
                    locateEndJob?.takeIf { it.isActive }?.let {
                        it.cancel()
                        locateEndJob = null
                    }
                    locateSendJob?.start()
                    reconnectId++
                    EventBus.post(
                        AppEvent.Event(20003, 0, reconnectId)
                    )
                } else {
                    finishApp(msgBody)
                    disconnect()
                }
            }
            // Rejected login results are still passed on to the callback.
            receivePacket(this)
        }
    }

    private fun connect() {
        val head = RealPacket.Header()
        var headCnt = 0
        var bodyCnt = 0
        val headBuf = ByteArray(16)
        val forwardBuf = ByteArray(16)
        // Bodies are capped at this 40960-byte buffer.
        val msgBuf = ByteArray(40960)
        inputStream?.let {
            it.close()
            inputStream = null
        }
        outputStream?.let {
            it.close()
            outputStream = null
        }
        socket?.let {
            it.close()
            socket = null
        }

        // The locate jobs are cancelled even when exit is set.
        locateSendJob?.cancel()
        locateSendJob = null
        locateEndJob?.cancel()
        locateEndJob = null

        if (isSocketExit) {
            return
        }
        // A read job that is still active is cancelled and its socket closed before a new one
        // starts.
        socketRealJob?.takeIf { it.isActive }?.let {
            it.cancel()
            disconnect()
        }
        socketRealJob = null
        // Created lazily and started only by a successful login; while the socket reports
        // connected it waits in 40-second steps.
        locateSendJob =
            lifecycle.coroutineScope.launch(ioContext, start = CoroutineStart.LAZY) {
                while (socket?.isConnected == true) {
                    delay(40000L)
                }
            }

        socketRealJob = lifecycle.coroutineScope.launch(defaultContext) {
            try {
                val ip: String
                val port: Int
                if (!TsUtil.isEmptyString(loginInfo.real_server_ip)
                    && 0 < loginInfo.real_server_port
                ) {
                    ip = loginInfo.real_server_ip
                    port = loginInfo.real_server_port
                } else {
                    ip = loginInfo.real_server_ip
                    port = loginInfo.real_server_port
                }
                val sockAddr = InetSocketAddress(ip, port)

                socket = Socket()
                socket?.let {
                    it.keepAlive = true
                    // 86400000 ms is 24 hours, so a read blocks for up to a day before a timeout
                    // exception ends the loop. The connect timeout is 30 seconds.
                    it.soTimeout = 86400000

                    it.connect(sockAddr, 30000)
                    inputStream = it.getInputStream()
                    outputStream = it.getOutputStream()

                    Log.e("driver_app", "socketConnect")

                    if (it.isConnected) {
                        // The login goes out right away; sendPacket lets LOGIN_TO_SERVER through
                        // before isRealSocketLogin is set.
                        sendLogin()
                    }
                }
                yield()
                headCnt = 0
                bodyCnt = 0
                headBuf.fill(0)
                msgBuf.fill(0)
                head.clear()
                while (socket?.isConnected == true) {
                    // readData keeps reading until the full length has arrived, so a positive
                    // result fills headBuf to 16 bytes.
                    val hr = readData(headBuf, headCnt, headBuf.size - headCnt, 10)
                    if (0 >= hr) {
                        break
                    }
                    headCnt += hr
                    head.parse(headBuf, 0)
                    // 5507 marks the start of a header. Example: with headCnt 16 and a bad marker,
                    // headCnt drops to 15 and bytes 1 to 15 move down to 0 to 14. The next pass
                    // then reads only 1 byte into position 15 and parses again.
                    if (5507 != head.soh) {
                        // No start-of-header marker: drop the first byte and resync
                        headCnt--
                        System.arraycopy(headBuf, 1, forwardBuf, 0, headCnt)
                        System.arraycopy(forwardBuf, 0, headBuf, 0, headCnt)
                        continue
                    }
                    // Example: a bodyLength of 50000 is clamped to 40960. The bytes left over are
                    // then read as header data and skipped by the marker check.
                    if (msgBuf.size < head.bodyLength) {
                        head.bodyLength = msgBuf.size
                    }
                    val br = readData(msgBuf, bodyCnt, head.bodyLength - bodyCnt, 10)
                    // The check is 0 > br, not 0 >= br, so a zero-length body (readData returns 0
                    // for length 0) still gets dispatched.
                    if (0 > br) {
                        break
                    }
                    bodyCnt += br
                    handleReceivedPacket(head, msgBuf, bodyCnt)
                    headCnt = 0
                    bodyCnt = 0
                    headBuf.fill(0)
                    msgBuf.fill(0)
                    head.clear()
                }
            } catch (e: Exception) {
                Log("run", e.toString())
                Log.e("driver_app", "exception -> " + e.message)
            }
            // If the job was cancelled, for example by lifecycle teardown, it returns without
            // reconnecting.
            if (!isActive) return@launch
            disconnect()
            EventBus.post(
                AppEvent.Event(
                    20002
                )
            )

            // connect() runs inside this job, so it finds socketRealJob still active, cancels it
            // (the current job, which then finishes) and launches a fresh one.
            delay(3000)
            isReconnect = true
            reconnectCount++
            connect()
        }

        socketRealJob?.start()
    }

    /**
     * Returns exactly readLen after a full read, or -1 when the socket or stream is missing, at
     * end of stream or on any exception.
     */
    private fun readData(
        readBuffer: ByteArray,
        bufferOffset: Int,
        readLen: Int,
        attemptCnt: Int
    ): Int {
        var readLength: Int
        val readLen0 = readLen
        var tri = 0

        if (null == socket || false == socket?.isConnected) {
            Log("readData", "error - socket not connected!!")
            return -1
        }
        var curReadOffset = bufferOffset

        try {
            readLength = 0
            var readLen1 = readLen0
            if (null == inputStream) {
                return -1
            }

            while (readLen1 > 0) {
                val d = inputStream!!.read(readBuffer, curReadOffset, readLen1)
                if (0 >= d) {
                    Log("read", "error - Socket Error : -1")
                    return -1
                }
                if (0 < d) tri = 0 else tri++
                curReadOffset += d
                readLength += d
                readLen1 -= d
                if (attemptCnt < tri) {
                    Log("read", "error - getData tri time over")
                    return -1
                }
            }
        } catch (e: Exception) {
            Log("error - readData", e.toString())
            return -1
        }
        return readLength
    }

    /**
     * Does not set socket to null; connect() does that. It returns java.net.Socket.isConnected,
     * which stays true after close for a socket that ever connected, and returns false when there
     * is no socket.
     */
    override fun disconnect(): Boolean {
        locateSendJob?.let {
            it.cancel()
            locateSendJob = null
        }
        locateEndJob?.let {
            it.cancel()
            locateEndJob = null
        }
        socket?.close()
        return socket?.isConnected ?: false
    }

    /**
     * Returns false when there is no stream, the socket is not connected or the buffer is null.
     */
    private suspend fun sendData(_buf: ByteArray?, _send_length: Int): Boolean {
        if (null == outputStream) {
            return false
        }
        if (null != socket && false == socket?.isConnected) {
            Log.e("sendData", "error - socket not connected!!")
            return false
        }

        if (null == _buf) {
            Log.e("send", "error - empty Buffer!")
            return false
        }

        try {
            outputStream?.run {
                write(_buf, 0, _send_length)
            }
            outputStream?.run {
                flush()
            }
        } catch (e: Exception) {
            // A write failure closes the socket, so the blocked read in the read job fails and a
            // reconnect follows.
            disconnect()
            return false
        }
        return true
    }

    private suspend fun sendSocketLogOut(): Boolean = withContext(Dispatchers.IO) {
        return@withContext sendPacket(RealPacket.LogOutRequest())
    }

    private suspend fun sendLogin(): Boolean = withContext(Dispatchers.IO) {
        // When no login key is available, an empty string is sent.
        return@withContext sendPacket(RealPacket.LoginRequest(getAppCore()?.getAppDoc()?.loginKey.let { it ?: "" } ))
    }

    override fun start() {
        connect()
    }

    /**
     * Logs every message at error level under the tag driver_app.
     */
    fun Log(head: String, msg: String) {
        Log.e("driver_app", "Function :: $head, Message = $msg")
    }

    override suspend fun sendBeginDriverLocate() = beginDriverLocate()

    override suspend fun sendEndDriverLocate() = endDriverLocate()

    /**
     * Except for the login request, nothing is sent before a successful login. Each call
     * serializes into a fresh 40960-byte buffer; a length of 0 or less, or any exception, gives
     * false.
     */
    override suspend fun sendPacket(packet: RealPacket.Base): Boolean {
        if (packet.commend != RealPacket.NetCommand.LOGIN_TO_SERVER && !isRealSocketLogin) {
            return false
        }
        try {
            val buf = ByteArray(40960)
            val bufLen = packet.makeNetBuffer(buf)
            if (0 >= bufLen) {
                return false
            }
            val ret: Boolean
            ret = sendData(buf, bufLen)
            return ret
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Does not close the socket; it only stops future connect() calls from reopening it and
     * cancels locateSendJob.
     */
    override fun setExit(isExit: Boolean) {
        this.isSocketExit = isExit
        locateSendJob?.cancel()
        locateSendJob = null
    }
}
