package norsaria.driver.mobileapp.tsutility

import timber.log.Timber

/**
 * The app's log calls, written through Timber (which logs nothing until a tree is planted).
 */
object TsLog {
    fun d(msg: String) = Timber.d(msg)

    fun e(msg: String) = Timber.e(msg)
}
