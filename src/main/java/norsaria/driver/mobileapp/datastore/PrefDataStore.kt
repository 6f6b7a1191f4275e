/*
 * Wraps one Jetpack DataStore of Preferences so callers can read and write typed values by key
 * through suspend calls. Every getter reads one snapshot of the stored data. It falls back to a
 * default when the key is absent or the read throws. Every setter runs one edit transaction, and
 * any error from it reaches the caller. The companion object holds the typed keys that callers
 * pass in, and a key's type fixes which getter and setter pair accepts it.
 */
package norsaria.driver.mobileapp.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Every method reaches the store through the injected context's dataStore extension, so the class
 * keeps no value state of its own.
 */
class PrefDataStore @Inject constructor(private val context: Context) : PrefDataStoreService {

    /**
     * The delegate creates the Preferences store for this file name on first access and returns
     * that same instance on later accesses through this holder.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "vroong.norsaria.driver.mobileapp")

    override suspend fun getString(key: Preferences.Key<String>): String {
        return try {
            // first() takes the current snapshot and stops collecting, so the call returns once
            // instead of following later changes.
            val preferences = context.dataStore.data.first()
            // A missing key yields an empty string, so callers cannot tell an unset value from one
            // stored as empty.
            preferences[key] ?: ""
        } catch (e: Exception) {
            // Any exception during the read, including a failed disk read, is printed and turned
            // into the empty string rather than thrown.
            e.printStackTrace()
            ""
        }
    }

    override suspend fun putString(key: Preferences.Key<String>, value: String) {
        // edit applies the block as one atomic transaction and suspends until the change is
        // persisted. Without a try/catch here, a write failure propagates to the caller.
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Returns defValue both when the key was never written and when reading fails. For example,
     * getInt(APP_OPTION, 3) gives 3 before any write and 5 after putInt(APP_OPTION, 5).
     */
    override suspend fun getInt(key: Preferences.Key<Int>, defValue: Int): Int {
        return try {
            val preferences = context.dataStore.data.first()
            preferences[key] ?: defValue
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    override suspend fun putInt(key: Preferences.Key<Int>, value: Int) {
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    override suspend fun getBoolean(key: Preferences.Key<Boolean>, defValue: Boolean): Boolean {
        return try {
            val preferences = context.dataStore.data.first()
            preferences[key] ?: defValue
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    override suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Unlike the Int, Boolean and Float getters, this takes no default: absence or failure gives
     * 0L, the same as a stored zero.
     */
    override suspend fun getLong(key: Preferences.Key<Long>): Long {
        return try {
            val preferences = context.dataStore.data.first()
            preferences[key] ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    override suspend fun putLong(key: Preferences.Key<Long>, value: Long) {
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Absence or failure gives 0.0, which cannot be told apart from a stored zero.
     */
    override suspend fun getDouble(key: Preferences.Key<Double>): Double {
        return try {
            val preferences = context.dataStore.data.first()
            preferences[key] ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    override suspend fun putDouble(key: Preferences.Key<Double>, value: Double) {
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Follows the same fallback rule as getInt, returning the caller's defValue on absence or
     * failure.
     */
    override suspend fun getFloat(key: Preferences.Key<Float>, defValue: Float): Float {
        return try {
            val preferences = context.dataStore.data.first()
            preferences[key] ?: defValue
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    override suspend fun putFloat(key: Preferences.Key<Float>, value: Float) {
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    override suspend fun putLoginIdPw(id: String, pw: String) {
        context.dataStore.edit { preferences ->
            preferences[LOGIN_ID_KEY] = id
            // Both values are set in the same edit, so they are persisted together. A reader's
            // snapshot holds either both new values or neither.
            preferences[LOGIN_PW_KEY] = pw
        }
    }

    /**
     * Each key pairs a name with a value type, and that type decides which getter and setter
     * accept it. For instance, ASSIGN_BUTTON_SIZE only works with getFloat and putFloat.
     */
    companion object {
        val BASE_URL_KEY = stringPreferencesKey("base_url")
        val FILE_URL = stringPreferencesKey("fileUrl")
        val THIRD_PARTY_URL = stringPreferencesKey("thirdPartyUrl")
        val LOGIN_KEY = stringPreferencesKey("login_key")
        val RUNNING_ORDER_CHECK = booleanPreferencesKey("running_order_check")
        val IS_MARKER_TITLE_HIDE = booleanPreferencesKey("is_marker_title_hide")
        val IS_MAP_HIDE = booleanPreferencesKey("is_map_hide")
        val IS_AUTO_MAP = booleanPreferencesKey("autoMoveMap")
        val IS_ARRIVE_MARKER_VIEW = booleanPreferencesKey("arriveMarkerView")
        val LOGIN_USER_ID = intPreferencesKey("loginUserId")
        val LOGIN_ID_KEY = stringPreferencesKey("ShopUserLoginID")
        val LOGIN_PW_KEY = stringPreferencesKey("ShopUserLoginPW")
        val APP_OPTION = intPreferencesKey("app_option")
        val ACCEPT_ORDER_SORT = intPreferencesKey("OrderSort")
        val RUN_ORDER_SORT = intPreferencesKey("run_order_sort")
        val DONE_ORDER_SORT = intPreferencesKey("done_order_sort")
        val APP_EXTEND_OPTION = intPreferencesKey("appExtendOption")
        val IS_MEDIA = booleanPreferencesKey("is_media")
        val WHITE_STATE = booleanPreferencesKey("white_state")
        val IS_TRACKING_MODE = booleanPreferencesKey("isTrackingMode")
        val ID_CHECK_IMPOSSIBLE_ALERT = booleanPreferencesKey("idCheckImpossibleAlert")
        val ASSIGN_BUTTON_SIZE = floatPreferencesKey("assignButtonSize")

        /**
         * Each address is a string entry and its port a separate int entry, so changing an
         * endpoint takes both a putString and a putInt call.
         */
        val SYNC_IP_DEBUG = stringPreferencesKey("sync_ip_debug")
        val SYNC_PORT_DEBUG = intPreferencesKey("sync_port_debug")
        val SYNC_IP = stringPreferencesKey("sync_ip")
        val SYNC_PORT = intPreferencesKey("sync_port")
        val REAL_IP_DEBUG = stringPreferencesKey("real_ip_debug")
        val REAL_PORT_DEBUG = intPreferencesKey("real_port_debug")
        val REAL_IP = stringPreferencesKey("real_ip")
        val REAL_PORT = intPreferencesKey("real_port")
        val UI_MODE_KEY = intPreferencesKey("ui_mode")
        val MAP_TYPE_KEY = intPreferencesKey("map_type")
        val ADDRESS_TYPE = intPreferencesKey("address_type")
        val SOUND_TYPE_CD = intPreferencesKey("sound_type_cd")
        val SOUND_TASA_TYPE_CD = intPreferencesKey("sound_tasa_type_cd")
        val DEFAULT_CUSTOMER_PAY_TYPE = intPreferencesKey("defPayTypeCd")

        val ORDER_TEXT_SIZE = intPreferencesKey("order_text_size")
        val SCREEN_MODE = intPreferencesKey("screen_mode")


        /**
         * These int entries come back from getInt as the caller's default until something writes
         * them.
         */
        val COMPANY_SHOP_CONFIG_FLAG = intPreferencesKey("companyShopConfigFlag")
        val COMPANY_DRIVER_CONFIG_FLAG = intPreferencesKey("companyDriverConfigFlag")
        val COMPANY_DRIVER_APP_CONFIG_FLAG = intPreferencesKey("companyDriverAppConfigFlag")
        val DRIVER_CONFIG_FLAG = intPreferencesKey("driverConfigFlag")
        val ORDER_MAX_RUNNING_COUNT = intPreferencesKey("orderMaxRunningCount")
        val AUTO_DELAY_RUN_SEC = intPreferencesKey("autoDelayRun")
        val AUTO_DELAY_DONE_SEC = intPreferencesKey("autoDelayDone")
        val AUTO_DELAY_DISTANCE = intPreferencesKey("autoDelayDistance")
        val AUTO_MAX_DELAY = intPreferencesKey("autoMaxDelay")
        val AUTO_ASSIGN_LOCATE = booleanPreferencesKey("autoAssignLocate")

        /**
         * Declared as an int key, so it is read with getInt and a default rather than with
         * getBoolean.
         */
        val IS_OPEN_APPLICATION = intPreferencesKey("isOpenApplication")

        val CHANGE_TEXT_SIZE = intPreferencesKey("changeTextSize")
        val EVENT_DATE_TIME = intPreferencesKey("event_date_time")
    }


}
