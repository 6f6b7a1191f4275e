/*
 * Declares a suspend key-value store keyed by DataStore Preferences keys, with typed put methods
 * paired with matching get methods. Only getInt, getBoolean and getFloat take defaults (0, true,
 * 0.0f). putLoginIdPw saves an id and password in one call.
 */
package norsaria.driver.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences

interface PrefDataStoreService {

    suspend fun putLong(key: Preferences.Key<Long>, value: Long)

    suspend fun putString(key: Preferences.Key<String>, value: String)

    suspend fun putDouble(key: Preferences.Key<Double>, value: Double)

    suspend fun putInt(key: Preferences.Key<Int>, value: Int)

    suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean)

    suspend fun putFloat(key: Preferences.Key<Float>, value: Float)

    suspend fun getLong(key: Preferences.Key<Long>): Long

    suspend fun getString(key: Preferences.Key<String>): String

    suspend fun getDouble(key: Preferences.Key<Double>): Double

    suspend fun getInt(key: Preferences.Key<Int>, defValue: Int = 0): Int

    suspend fun getBoolean(key: Preferences.Key<Boolean>, defValue: Boolean = true): Boolean

    suspend fun getFloat(key: Preferences.Key<Float>, defValue: Float = 0.0f): Float

    suspend fun putLoginIdPw(id: String, pw: String)
}
