/*
 * Holds one notice's detail for a screen and reports when it has been read. getNoticeDetail loads
 * the item on the IO context and publishes it through a state flow. setNoticeRead then takes nid
 * and targetId from that state, so calling it before a load completes sends the default item's
 * ids.
 */
package norsaria.driver.mobileapp.ui.notice.noticeDetail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.notice.NoticeRepository

@HiltViewModel
class NoticeDetailViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: NoticeRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    /**
     * Holds a default SimpleNoticeItem until the first load emits a replacement.
     */
    private val _noticeDetail = MutableStateFlow(SimpleNoticeItem())
    val noticeDetail: StateFlow<SimpleNoticeItem> = _noticeDetail.asStateFlow()

    fun setNoticeRead() {
        // Called from onStop: NonCancellable lets the read mark finish after the screen is destroyed.
        viewModelScope.launch(ioContext + NonCancellable) {
            // Both ids are read once, at call time, from whatever detail is current.
            repository.setNoticeRead(
                noticeDetail.value.nid,
                noticeDetail.value.targetId
            ).collectLatest { result ->
                // The procedure result itself is not used
                apiResult(result) { }
            }
        }
    }

    fun getNoticeDetail(nid: Long) {
        viewModelScope.launch(ioContext) {
            // collectLatest drops unfinished handling of an earlier emission when a newer one
            // arrives, so only the latest item is emitted into the state.
            repository.getNoticeDetail(nid).collectLatest { result ->
                apiResult(result) { item ->
                    _noticeDetail.emit(item)
                }
            }
        }
    }
}
