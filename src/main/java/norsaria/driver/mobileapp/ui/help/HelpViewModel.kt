/*
 * Loads help information and submits a driver's bohum terms approval through HelpRepository,
 * running each request on the IO context inside viewModelScope. Each request first publishes a
 * Loading state on the API-result flow inherited from BaseViewModel. It then collects the
 * repository's flow and hands each result to apiResult, whose block pushes the value to its own
 * output and resets the state to NullResult. Help info is kept as current state, while approval
 * outcomes are one-off events.
 */
package norsaria.driver.mobileapp.ui.help

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.HelpInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: HelpRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(
    preferenceService,
    mainContext,
    ioContext,
    defaultContext
) {
    /**
     * Starts from a default HelpInfo, so collectors always have a value before any request
     * finishes.
     */
    private val _helpInfo = MutableStateFlow(HelpInfo())
    val helpInfo: StateFlow<HelpInfo> = _helpInfo.asStateFlow()

    /**
     * With no replay or buffer, an outcome emitted while nothing is collecting is lost.
     */
    private val _bohumResult = MutableSharedFlow<ProcedureResult>()
    val bohumResult: SharedFlow<ProcedureResult> = _bohumResult.asSharedFlow()

    fun driverBohumTermsApproval(check: Int) {
        viewModelScope.launch(ioContext) {
            setApiResultFlow(ResultApi.Loading<ProcedureResult>())
            val response = repository.driverBohumTermsApproval(check)
            // If the repository flow emits again while the block is still running, that earlier
            // block is cancelled.
            response.collectLatest {
                apiResult(it) {
                    _bohumResult.emit(it)
                    // Clears the Loading state set above only after the outcome has been emitted.
                    setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
                }
            }
        }
    }

    fun requestHelpInfo() {
        viewModelScope.launch(ioContext) {
            setApiResultFlow(ResultApi.Loading<ProcedureResult>())
            val response = repository.requestHelpInfo()
            response.collectLatest {
                apiResult(it) {
                    _helpInfo.emit(it)
                    setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
                }
            }
        }
    }
}
