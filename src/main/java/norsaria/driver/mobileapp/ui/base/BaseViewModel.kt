/*
 * Shared base for screen view models that hands out the injected dispatcher contexts and
 * preferences service, two fire-and-forget event streams, and a state flow holding the latest
 * procedure API result. Callers send events through event or fragmentEvent without suspending,
 * because each call launches its own emit on the IO context. apiResult routes a ResultApi either
 * to a success callback or, for an error or any other result, back to NullResult on apiResultFlow.
 * Subclasses reach the contexts and preferences only through the accessor methods, since the
 * constructor fields are private.
 */
package norsaria.driver.mobileapp.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventFlow
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.event.asEventFlow
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

open class BaseViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : ViewModel() {

    /**
     * Read once when the view model is built; the nullable type means callers must handle the case
     * where no AppCore instance exists yet.
     */
    val appCore: AppCore? = AppCore.getInstance()

    private val _fragmentEventFlow = MutableEventFlow<AppEvent>()
    val fragmentEventFlow: EventFlow<AppEvent> = _fragmentEventFlow.asEventFlow()

    private val _eventFlow = MutableEventFlow<AppEvent>()
    val eventFlow: EventFlow<AppEvent> = _eventFlow.asEventFlow()

    /**
     * Starts as NullResult so collectors get a value at once, and apiResult puts NullResult back
     * after any non-success result.
     */
    private val _apiResultFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val apiResultFlow: StateFlow<ResultApi<ProcedureResult>> = _apiResultFlow.asStateFlow()

    fun defaultContext(): CoroutineContext {
        return defaultContext
    }

    /**
     * Launching in viewModelScope makes this callable from non-suspending code, but the launch is
     * dropped once the scope is cancelled, so events sent after the view model is cleared are not
     * delivered.
     */
    fun event(event: AppEvent) {
        viewModelScope.launch(ioContext) {
            _eventFlow.emit(event)
        }
    }
    /**
     * Uses a separate stream from event, so collectors of fragmentEventFlow and of eventFlow never
     * see each other's events.
     */
    fun fragmentEvent(event: AppEvent) {
        viewModelScope.launch(ioContext) {
            _fragmentEventFlow.emit(event)
        }
    }
    fun ioContext(): CoroutineContext {
        return ioContext
    }

    fun mainContext(): CoroutineContext {
        return mainContext
    }

    fun preferences(): PreferencesService {
        return preferenceService
    }

    /**
     * On Success the callback runs and apiResultFlow is left as it was; on ApiError a message box
     * event carrying the error text is queued before the reset.
     */
    suspend fun<T> apiResult(result: ResultApi<T>, success: suspend (data: T) -> Unit) {
        when (result) {
            is ResultApi.Success -> {
                success(result.data)
            }
            is ResultApi.ApiError -> {
                event(AppEvent.createMessageBox(content = result.message))
                _apiResultFlow.emit(ResultApi.NullResult())
            }
            else -> {
                _apiResultFlow.emit(ResultApi.NullResult())
            }
        }
    }
    suspend fun setApiResultFlow(data: ResultApi<ProcedureResult>) {
        _apiResultFlow.emit(data)
    }
}
