/*
 * Uploads a signature image, then reports the uploaded file name against orderId with the device's
 * current coordinates, publishing progress and outcome through one state flow. Both steps run in
 * viewModelScope on the injected IO context, and observers see NullResult, then Loading, then the
 * report flow's results or an upload ApiError. initSetOrderId should run before imageSave, because
 * the report reads orderId at that point.
 */
package norsaria.driver.mobileapp.ui.sign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository

@HiltViewModel
class SignatureViewModel @Inject constructor(
    private val repository: SignatureRepository,
    private val resourceContextService: ResourceContextService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultDispatcher: CoroutineContext
): ViewModel() {

    private val _resultApiLoading: MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())
    val resultApiLoading: StateFlow<ResultApi<ProcedureResult>> = _resultApiLoading.asStateFlow()
    var orderId: Long = 0L
    var isDraw: Boolean = false
    fun getAppCore(): AppCore? = AppCore.getInstance()
    fun ioContext() = ioContext
    fun mainContext() = mainContext

    fun getLoginInfo(): LoginInfo {
        var loginInfo: LoginInfo? = repository.loginInfo
        // Only a non-null but empty login_key discards the cached info; a null login_key makes the
        // test null, not false, so the cached info is kept.
        if(loginInfo?.login_key?.isNotEmpty() == false) loginInfo = null
        // Falls back to login info built from the HTTP login data held by AppCore.
        if(loginInfo == null)  loginInfo = LoginInfo().getInfo(getAppCore()?.appDoc?.mLoginInfoHttp)
        return loginInfo
    }

    fun imageSave(c: RequestBody) {
        viewModelScope.launch(ioContext()) {
            _resultApiLoading.emit(ResultApi.Loading())
            // collectLatest cancels handling of an earlier upload emission, including its running
            // report, when a newer one arrives.
            repository.setImageSave(c).collectLatest {
                // Upload Loading and other states are not forwarded, and an upload ApiError is
                // re-emitted with only its message.
                when(it) {
                    is ResultApi.Success -> {
                        // let runs even without a location, and the coordinates then fall back to
                        // 0.0, 0.0.
                        getAppCore()?.locationService?.currentLocation.let { location ->
                            val lng = location?.longitude ?: 0.0
                            val lat = location?.latitude ?: 0.0
                            // Report the uploaded signature file for this order at the current position
                            repository.requestOrderProcessReportObjSave(
                                orderId,
                                4,
                                1,
                                lng,
                                lat,
                                it.data.fileName ?: ""
                            ).collectLatest { result -> _resultApiLoading.emit(result) }
                        }
                    }
                    is ResultApi.ApiError -> _resultApiLoading.emit(ResultApi.ApiError(it.message))
                    else -> {}
                }
            }
        }
    }

    /**
     * The next imageSave reports against this order, and it stays 0 until set.
     */
    fun initSetOrderId(orderId: Long) { this.orderId = orderId }
}
