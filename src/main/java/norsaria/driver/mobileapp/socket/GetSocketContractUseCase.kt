/*
 * Builds the sync and real socket clients by forwarding every argument unchanged to the injected
 * factories, one method per client. As a singleton it keeps the same two factories for the whole
 * app. The sync client also receives a disconnected callback.
 */
package norsaria.driver.mobileapp.socket

import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import javax.inject.Singleton
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import kotlin.coroutines.CoroutineContext

/**
 * Builds MyService's two socket clients through the provided factories; the factories keep the
 * latest client, so sendPacket on them reaches the running socket.
 */
@Singleton
class GetSocketContractUseCase @Inject constructor(
    val syncFactory: SyncSocketFactory,
    val realFactory: RealSocketFactory
) {
    fun syncExecute(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        loginInfo: LoginInfo,
        receivePacket: (SyncPacket.Base) -> Unit,
        disconnected: (Boolean) -> Unit
    ): SyncSocketContract = syncFactory.createSocket(lifecycle, preferencesService, defaultContext, ioContext,
        loginInfo, receivePacket, disconnected)

    /**
     * Unlike syncExecute, no disconnected callback is passed, so the real client has no way to
     * report a lost connection through this call.
     */
    fun realExecute(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        loginInfo: LoginInfo,
        receivePacket: (RealPacket.Base) -> Unit
    ): RealSocketContract = realFactory.createSocket(lifecycle, preferencesService, defaultContext, ioContext,
        loginInfo, receivePacket)
}
