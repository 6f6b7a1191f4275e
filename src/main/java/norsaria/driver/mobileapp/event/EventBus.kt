package norsaria.driver.mobileapp.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.Flow

/**
 * The app-wide bus: sockets post exit codes (98/99), AppEvents and packets; the service and TTS
 * subscribe by type. Nothing is replayed, so only subscribers that are already collecting see a
 * post.
 */
object EventBus {
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    suspend fun post(event: Any) {
        _events.emit(event)
    }

    inline fun <reified T> subscribe(): Flow<T> = events.filterIsInstance<T>()
}

/**
 * Requests to the foreground service (e.g. 99 = shut down).
 */
object ServiceEventBus {
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    suspend fun post(event: Any) {
        _events.emit(event)
    }

    inline fun <reified T> subscribe(): Flow<T> = events.filterIsInstance<T>()
}

/**
 * Message arrivals (company, shop and chat messages): the message screens reload on each one.
 */
object MessageEventBus {
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> = _events.asSharedFlow()
    val messageMultiEvents: Flow<Any> = events

    suspend fun post(event: Any) {
        _events.emit(event)
    }

    inline fun <reified T> subscribe(): Flow<T> = events.filterIsInstance<T>()
}
