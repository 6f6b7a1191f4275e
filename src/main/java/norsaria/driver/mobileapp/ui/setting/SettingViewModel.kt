/*
 * Backs the settings screen: it loads stored option bitmasks and the assign-button size from
 * preferences, exposes them as state flows, and writes user changes back. The init block fills
 * checkBoxFlow, extendCheckBoxFlow and the button size on ioContext, so those flows show their
 * defaults until that load finishes. Option toggles flip single bits in these bitmasks and persist
 * the whole mask. Value lookups read a stored int and resolve it against a KeyStringValue or
 * KeyObjectPair list through getObject. Several writes also go to appCore's device when appCore is
 * present.
 */
package norsaria.driver.mobileapp.ui.setting

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.KeyObjectPair
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.tsutility.getObject
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class SettingViewModel @Inject constructor(
    internal val preferenceService: PreferencesService,
    private val repository: SettingRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
    @Qualifier.OrderSort private val orderSortingList: ArrayList<KeyStringValue>,
    @Qualifier.MapType private val mapTypeList: ArrayList<KeyStringValue>
): BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {
    companion object {
        //설정화면에서 DialogFragment 호출
        const val DIALOG_SHARE_ORDER_ID = 0  ///공유오더
        const val DIALOG_MAIN_TAB_ID = 1  ///오더탭 순서 변경 (이하 생략)
        const val DIALOG_ORDER_DETAIL_ID = 2
    }
    /**
     * Bitmask of APP_OPTION flags. It starts at 0 until init loads it, and setChecked changes one
     * bit at a time.
     */
    val checkBoxFlow = MutableStateFlow(0)
    /**
     * Bitmask of APP_EXTEND_OPTION flags, changed by setCheckedExtendFlag.
     */
    val extendCheckBoxFlow = MutableStateFlow(0)

    private val _themeState: MutableStateFlow<Int> = MutableStateFlow(0)
    val themeState: StateFlow<Int> = _themeState.asStateFlow()
    val items = arrayOf("주간모드", "야간모드", "시스템설정")

    /**
     * 120F is the fallback size both here and when the stored size is not positive.
     */
    private val _assignButtonSizeFlow: MutableStateFlow<Float> = MutableStateFlow(120F)
    val assignButtonSizeFlow: StateFlow<Float> = _assignButtonSizeFlow.asStateFlow()

    // 사용설정
    val swipeOptionList = repository.swipeOptionList
    val skinList = repository.skinList

    // 글자설정
    val customerTextSize = repository.customerTextSizeList

    // 오더설정
    val addressType = repository.addressTypeList
    val naviTypeList = repository.naviTypeList
    val kakaoNaviRpOptionList = repository.kakaoNaviRpOptionList
    val naviVehicleTypeList = repository.naviVehicleTypeList
    val tNaviRpOptionList = repository.tNaviRpOptionList

    // 사운드설정
    val vanList = repository.vanList
    val orderTypeList = repository.orderTypeList
    val orderSoundList = repository.orderSoundList
    val orderVibrationList = repository.orderVibrationList
    val talkSoundList = repository.talkSoundList


    init {
        viewModelScope.launch(ioContext) {
            checkBoxFlow.value = preferenceService.getInt(PrefDataStore.APP_OPTION)
            extendCheckBoxFlow.value = preferenceService.getInt(PrefDataStore.APP_EXTEND_OPTION)
            val size = preferenceService.getFloat(PrefDataStore.ASSIGN_BUTTON_SIZE, 120F)
            // A stored size of 0 or, for example, -5 is replaced by 120F, so the flow always holds
            // a positive size.
            _assignButtonSizeFlow.value = if (0F < size) size else 120F
            // A stored mask of 0 is treated as unset and is taken from appDoc.mOption instead. If
            // appCore is null, the mask stays 0.
            if (checkBoxFlow.value == 0) appCore?.run { checkBoxFlow.value = appDoc.mOption }
        }
    }

    /**
     * Read from the repository on every access, not cached.
     */
    val loginInfo: LoginInfo
        get() = repository.loginInfo

    // firstSetting
    val settingUserExpansionFlow = MutableStateFlow(false)
    val settingOrderExpansionFlow = MutableStateFlow(false)
    val settingFontExpansionFlow = MutableStateFlow(false)
    val settingSoundExpansionFlow = MutableStateFlow(false)

    suspend fun getKeyData(keyString: String): Int {
        return preferenceService.getInt(intPreferencesKey(keyString))
    }

    suspend fun getKeyString(keyString: String): String? {
        return preferenceService.getString(stringPreferencesKey(keyString))
    }

    /**
     * 배열에서 해당하는 값을 받는 함수
     * @param keyString prefKey
     */
    suspend fun getPreferenceData(keyString: String, list: ArrayList<KeyStringValue>): String? {
        // Reads the stored int for keyString and returns the value of the entry getObject picks
        // for it. Returns null when getObject finds none.
        return getPreferencePair(keyString, list)?.value
    }

    suspend fun getPreferenceObject(keyString: String, list: ArrayList<KeyObjectPair>): String? {
        return getPreferenceObjectPair(keyString, list)?.value
    }

    suspend fun getPreferenceObjectPair(keyString: String, list: ArrayList<KeyObjectPair>): KeyObjectPair? {
        return list.getObject(getKeyData(keyString))
    }

    suspend fun getPreferencePair(keyString: String, list: ArrayList<KeyStringValue>): KeyStringValue? {
        return list.getObject(getKeyData(keyString))
    }

    /**
     * Returns the injected list itself, so callers share and can mutate it.
     */
    fun mapTypeList() = mapTypeList

    fun orderSortingList() = orderSortingList

    /**
     * The preference write is launched asynchronously, while the device write below runs at once.
     * A value of 3 reaches the device as "3".
     */
    fun saveInData(keyString: String, value: Int) {
        viewModelScope.launch {
            preferenceService.putData(intPreferencesKey(keyString), value)
        }
        appCore?.device?.writeStringPackage(keyString, value.toString())
    }
    /**
     * Writes on ioContext with whatever key type the caller built.
     */
    fun saveInDataAny(key: Preferences.Key<*>, data: Any) {
        viewModelScope.launch(ioContext) {
            preferenceService.putData(key, data)
        }
    }
    fun saveInDataString(keyString: String, itemKey: Any) {
        viewModelScope.launch {
            // The key type follows the runtime type of itemKey: a String gets a string key, and
            // anything else gets an int key.
            val key: Preferences.Key<*> =
                if (itemKey is String) stringPreferencesKey(keyString) else intPreferencesKey(keyString)
            preferenceService.putData(key, itemKey)
        }
        // Only String values are also sent to the device.
        if (itemKey is String){
            appCore?.device?.writeStringPackage(keyString, itemKey)
        }
    }

    /**
     * Here an unchecked box sets the bit and a checked box clears it. For example, mask 0b0101
     * with flag 0b0010 becomes 0b0111 when unchecked and stays 0b0101 when checked. If appCore is
     * null, nothing is changed or saved.
     */
    fun setChecked(isChecked: Boolean, flag: Int) = viewModelScope.launch(ioContext) {
        appCore?.run {
            if (!isChecked) {
                checkBoxFlow.value = checkBoxFlow.value or flag
                // appDoc.mOption gets the same bit change so it stays in step with the flow.
                appDoc.mOption = appDoc.mOption or flag
            } else {
                checkBoxFlow.value = checkBoxFlow.value and flag.inv()
                appDoc.mOption = appDoc.mOption and flag.inv()
            }
            preferenceService.putData(PrefDataStore.APP_OPTION, checkBoxFlow.value)
            // The full mask is both persisted and sent to the device after the change.
            device.writeOrderOption(checkBoxFlow.value)
        }
    }

    /**
     * Unlike setChecked, a checked box sets the bit here. This runs without appCore and never
     * writes to the device.
     */
    fun setCheckedExtendFlag(isChecked: Boolean, flag: Int) = viewModelScope.launch(ioContext) {
        if (isChecked) extendCheckBoxFlow.value = extendCheckBoxFlow.value or flag
        else extendCheckBoxFlow.value = extendCheckBoxFlow.value and flag.inv()
        preferenceService.putData(PrefDataStore.APP_EXTEND_OPTION, extendCheckBoxFlow.value)
    }
}
