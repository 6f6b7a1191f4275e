package norsaria.driver.mobileapp.retrofit

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a service declare `suspend fun ...: ResultApi<T>`. Retrofit sees such a function as returning
 * `Call<ResultApi<T>>`; this factory decodes the body as T and wraps the outcome: a 2xx body becomes
 * Success, an empty 2xx body NullResult, a non-2xx answer or an undecodable body ApiError (with the
 * HTTP code), and an IOException NetworkError. The call itself never fails. Other return types are
 * left to Retrofit's own adapters.
 */
class ResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ResultApi::class.java || callType !is ParameterizedType) return null
        return ResultApiCallAdapter<Any>(getParameterUpperBound(0, callType))
    }

    private class ResultApiCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ResultApi<T>>> {
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<T>): Call<ResultApi<T>> = ResultApiCall(call)
    }

    private class ResultApiCall<T>(private val delegate: Call<T>) : Call<ResultApi<T>> {
        override fun enqueue(callback: Callback<ResultApi<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultApiCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ResultApiCall, Response.success(toResult(t)))
                }
            })
        }

        override fun execute(): Response<ResultApi<T>> = Response.success(
            try {
                toResult(delegate.execute())
            } catch (t: Throwable) {
                toResult(t)
            }
        )

        private fun toResult(response: Response<T>): ResultApi<T> {
            if (!response.isSuccessful) {
                val text = response.errorBody()?.string().orEmpty().ifBlank { response.message() }
                return ResultApi.ApiError(text, response.code())
            }
            val body = response.body() ?: return ResultApi.NullResult()
            return ResultApi.Success(body)
        }

        private fun toResult(t: Throwable): ResultApi<T> =
            if (t is IOException) ResultApi.NetworkError(t.message.orEmpty())
            else ResultApi.ApiError(t.message.orEmpty())

        override fun clone(): Call<ResultApi<T>> = ResultApiCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
