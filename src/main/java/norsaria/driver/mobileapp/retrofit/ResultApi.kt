package norsaria.driver.mobileapp.retrofit

/**
 * Result of one REST call, as ResponseAdapterFactory hands it to a `suspend fun ...: ResultApi<T>`,
 * plus the UI states (Loading, Idle, NullResult) the view models keep in the same flows.
 */
sealed class ResultApi<out T> {
    /** 2xx answer whose body decoded to [data]. */
    class Success<out T>(val data: T) : ResultApi<T>()

    /** The server answered, but not with a usable body (non-2xx, or a body that did not decode). */
    class ApiError<out T>(val message: String, val code: Int = 0) : ResultApi<T>()

    /** The server was not reached or the connection broke (IOException). */
    class NetworkError<out T>(val message: String) : ResultApi<T>()

    class Fail<out T>(val message: String) : ResultApi<T>()

    /** 2xx answer with an empty body; also the "nothing yet" state. */
    class NullResult<out T> : ResultApi<T>()

    class Loading<out T> : ResultApi<T>()

    class Idle<out T> : ResultApi<T>()
}
