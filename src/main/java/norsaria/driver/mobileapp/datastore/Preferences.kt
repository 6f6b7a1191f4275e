/*
 * Adapts PrefDataStoreService to the PreferencesService interface. The typed getters pass their
 * key, and a default where one exists, straight to the store. The base URL and login key are
 * wrapped as flows that each emit one value, and putData sends a value of unknown type to the
 * matching typed setter.
 */
package norsaria.driver.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences.Key
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.di.Qualifier
import kotlin.coroutines.CoroutineContext

class Preferences @Inject constructor(
    private val preferenceService: PrefDataStoreService,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext
) : PreferencesService {

    /**
     * This is a cold flow, so each collector triggers a fresh read and receives exactly one
     * emission. flowOn runs that read on the IO dispatcher, so a collector on the main thread does
     * not block.
     */
    override fun getBaseUrl(): Flow<String> = flow {
        emit(preferenceService.getString(PrefDataStore.BASE_URL_KEY))
    }.flowOn(Dispatchers.IO)

    override suspend fun getBoolean(
        key: Key<Boolean>,
        defValue: Boolean
    ): Boolean {
        return preferenceService.getBoolean(key, defValue)
    }

    override suspend fun getDouble(
        key: Key<Double>
    ): Double {
        return preferenceService.getDouble(key)
    }

    override suspend fun getFloat(
        key: Key<Float>,
        defValue: Float
    ): Float {
        return preferenceService.getFloat(key, defValue)
    }

    override suspend fun getInt(
        key: Key<Int>,
        defValue: Int
    ): Int {
        return preferenceService.getInt(key, defValue)
    }

    /**
     * Uses the same one-value pattern as getBaseUrl, but reads the login key.
     */
    override fun getLoginKey(): Flow<String> = flow {
        emit(preferenceService.getString(PrefDataStore.LOGIN_KEY))
    }.flowOn(Dispatchers.IO)

    override suspend fun getLong(key: Key<Long>): Long {
        return preferenceService.getLong(key)
    }

    override suspend fun getString(key: Key<String>): String {
        return preferenceService.getString(key)
    }

    // Stores the value with the setter matching its runtime type; other types are ignored.
    override suspend fun putData(key: Key<*>, value: Any) {
        // The casts are unchecked, so the caller must pass a key whose type parameter matches the
        // value. For example, an Int passed with a Key<String> reaches putInt under that key.
        when (value) {
            is String -> preferenceService.putString(key as Key<String>, value)
            is Int -> preferenceService.putInt(key as Key<Int>, value)
            is Boolean -> preferenceService.putBoolean(key as Key<Boolean>, value)
            is Long -> preferenceService.putLong(key as Key<Long>, value)
            is Double -> preferenceService.putDouble(key as Key<Double>, value)
            is Float -> preferenceService.putFloat(key as Key<Float>, value)
        }
    }
}
