/*
 * Records each exception handed to this coroutine exception handler in Firebase Crashlytics as a
 * non-fatal report.
 */
package norsaria.driver.mobileapp.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Objects
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Only CoroutineExceptionHandler.Key fits the parameter type, and it becomes this element's key in
 * a coroutine context.
 */
class CrashlyticsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.stackTrace.asList().forEach {
            Objects.toString(it)
        }

        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
