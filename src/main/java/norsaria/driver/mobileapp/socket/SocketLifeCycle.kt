package norsaria.driver.mobileapp.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a sync client to its owner's lifecycle: when the owner (MyService) is destroyed the client
 * stops reconnecting and closes its socket.
 */
class SyncSocketLifeCycle(lifecycle: Lifecycle, private val client: SyncSocketClient) : DefaultLifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        client.setExit(true)
        client.disconnect()
        owner.lifecycle.removeObserver(this)
    }
}

/** The same for the real-server client. */
class RealSocketLifeCycle(lifecycle: Lifecycle, private val client: RealSocketClient) : DefaultLifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        client.setExit(true)
        client.disconnect()
        owner.lifecycle.removeObserver(this)
    }
}
