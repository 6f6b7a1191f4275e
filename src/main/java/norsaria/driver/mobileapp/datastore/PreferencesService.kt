/*
 * Declares suspend reads and a single write over typed preference keys, plus two flows for the
 * base URL and the login key.
 */
package norsaria.driver.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences.Key
import kotlinx.coroutines.flow.Flow

interface PreferencesService {

    fun getBaseUrl(): Flow<String>

    /**
     * When callers omit defValue, these defaults (false, 0f, 0) apply, including on calls made
     * through Preferences. getDouble, getLong and getString take no default.
     */
    suspend fun getBoolean(
        key: Key<Boolean>,
        defValue: Boolean = false
    ): Boolean

    suspend fun getDouble(
        key: Key<Double>
    ): Double

    suspend fun getFloat(
        key: Key<Float>,
        defValue: Float = 0f
    ): Float

    suspend fun getInt(
        key: Key<Int>,
        defValue: Int = 0
    ): Int

    fun getLoginKey(): Flow<String>

    suspend fun getLong(
        key: Key<Long>
    ): Long

    suspend fun getString(
        key: Key<String>
    ): String

    suspend fun putData(
        key: Key<*>,
        value: Any
    )
}
