/*
 * Loads the notice list for the screen: requestNoticeList starts a coroutine on the injected IO
 * context and collects the repository's flow. The block passed to the base class's apiResult puts
 * the received list into a state flow that the UI observes, then sets the shared API result flow
 * to a NullResult.
 */
package norsaria.driver.mobileapp.ui.notice.noticeList

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.notice.NoticeRepository

@HiltViewModel
class NoticeListViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: NoticeRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {
    /**
     * Starts as an empty list, so observers see no notices until the first result arrives. A
     * StateFlow skips a value equal to the current one, so a reload with the same contents does
     * not notify observers.
     */
    private val _noticeList = MutableStateFlow<ArrayList<SimpleNoticeItem>>(arrayListOf())
    val noticeList: StateFlow<ArrayList<SimpleNoticeItem>> = _noticeList.asStateFlow()

    fun requestNoticeList() {
        viewModelScope.launch(ioContext) {
            // collectLatest cancels the handling of an earlier emission if the repository emits
            // again before that handling finishes.
            repository.requestNoticeList().collectLatest {
                apiResult(it) { result ->
                    _noticeList.emit(result.list)
                    setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
                }
            }
        }
    }
}
