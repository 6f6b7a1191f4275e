/*
 * What MyService sees of the two socket clients, and the factories Hilt provides
 * (NetworkModule gives SyncSocketClient.Factory and RealSocketClient.Factory).
 */
package norsaria.driver.mobileapp.socket

import androidx.lifecycle.Lifecycle
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import kotlin.coroutines.CoroutineContext

/**
 * Client side of the sync socket. receivePacket gets each parsed packet, sendPacket reports
 * success as a Boolean, and SyncSocketLifeCycle calls setExit(true) before disconnect on destroy.
 */
interface SyncSocketContract {
    val receivePacket: (SyncPacket.Base) -> Unit
    fun start()
    suspend fun sendPacket(packet: SyncPacket.Base): Boolean
    fun disconnect(): Boolean
    fun setExit(isExit: Boolean)
}

/**
 * The same shape as the sync contract, plus separate sends to begin and end driver locate updates.
 */
interface RealSocketContract {
    val receivePacket: (RealPacket.Base) -> Unit
    fun start()
    suspend fun sendPacket(packet: RealPacket.Base): Boolean
    suspend fun sendBeginDriverLocate()
    suspend fun sendEndDriverLocate()
    fun disconnect(): Boolean
    fun setExit(isExit: Boolean)
}

interface SyncSocketFactory {
    fun createSocket(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        loginInfo: LoginInfo,
        receivePacket: (SyncPacket.Base) -> Unit,
        disconnected: (Boolean) -> Unit
    ): SyncSocketContract

    /**
     * Sending through the factory lets callers reach the socket without holding a reference to the
     * client.
     */
    suspend fun sendPacket(packet: SyncPacket.Base): Boolean
}

interface RealSocketFactory {
    fun createSocket(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        loginInfo: LoginInfo,
        receivePacket: (RealPacket.Base) -> Unit
    ): RealSocketContract

    suspend fun sendPacket(packet: RealPacket.Base): Boolean
}
