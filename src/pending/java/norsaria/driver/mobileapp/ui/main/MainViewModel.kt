package norsaria.driver.mobileapp.ui.main

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.main.model.MainRepository

class MainViewModel(private val repository: MainRepository) : BaseViewModel() {

    private val _isStandardTextEmpty = MutableStateFlow(false)
    val isStandardTextEmpty = _isStandardTextEmpty.asStateFlow()

    private val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>?>(null)

    var loginInfo = MutableLogInHttp()

    private val _shareCompanyList = MutableStateFlow<List<Company.CompanyItem>>(listOf())
    val shareCompanyList = _shareCompanyList.asStateFlow()

    private var _appCore: AppCore? = null
    val appCore get() = _appCore

    val appOption = MutableStateFlow(0)

    val appExtendOption = MutableStateFlow(0)

    val driverAttendType = MutableStateFlow(0)

    fun initAppCore(appCore: AppCore) {
        _appCore = appCore
    }

    fun setExtendOption(enable: Boolean, flag: Int) = ioScope.launch {
        // Sets or clears only the bits in flag and keeps the rest. For example, 0b0101 with flag
        // 0b0010 enabled gives 0b0111; with flag 0b0100 disabled it gives 0b0001.
        val extendOption = if (enable) appExtendOption.value or flag else appExtendOption.value and flag.inv()
        appExtendOption.emit(extendOption)
        repository.setExtendOption(extendOption)
    }

    // Emits the current timestamp in seconds, then waits the given interval, forever.
    fun cashPointPolling(interval: Long): Flow<Int> = flow {
        // This loop never ends, so the caller must cancel collection to stop it.
        while (true) {
            emit(TsUtil.getCurrentTimeStampSecond())
            delay(interval)
        }
    }

    fun handleDriverAttendResult(result: ResultApi<ProcedureResult>) = ioScope.launch {
        _resultApiLoading.emit(result)
        if (result is ResultApi.Success) {
            // Only a positive ret_cd applies ret_val. It is written to the app document, to
            // loginInfo and to driverAttendType. The app document is skipped when appCore is null.
            if (result.data.ret_cd > 0) {
                appCore?.appDoc?.mLoginInfoHttp?.driver_attend =
                    result.data.ret_val.toInt()
                loginInfo.driver_attend = result.data.ret_val.toInt()
                driverAttendType.emit(result.data.ret_val.toInt())
            }
        }
    }

    fun setOptionAndExtend(option: Int) = ioScope.launch {
        if (option != appOption.value) {
            appOption.emit(option)
            repository.setOption(option)
        }

        val extendOption = repository.getAppExtendOption()
        // Nothing is emitted or saved when the stored extend option already matches the current
        // value.
        if (extendOption == appExtendOption.value) return@launch
        appExtendOption.emit(extendOption)
        repository.setExtendOption(extendOption)
    }

    fun insertStandardTexts(list: ArrayList<TypeStandardText>) = ioScope.launch {
        list.forEach {
            // Each item is inserted on its own, as a one-element list. An empty list inserts
            // nothing.
            repository.insertStandardTextList(arrayListOf(TypeStandardText(it.nid, it.standardText)))
        }
    }

    fun updateStandardTextEmpty(list: List<TypeStandardText>) = ioScope.launch {
        _isStandardTextEmpty.emit(list.isEmpty())
    }

    fun updateCompanyList(companies: List<Company.CompanyItem>) = ioScope.launch {
        // The copy keeps later changes to the caller's list out of the shared state.
        val list = ArrayList<Company.CompanyItem>()
        list.addAll(companies)
        _shareCompanyList.emit(list)
    }
}
