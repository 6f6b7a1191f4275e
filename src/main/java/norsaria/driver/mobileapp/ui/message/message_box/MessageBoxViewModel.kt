/*
 * Holds the message box screen state. The repository's message list and target user list are
 * collected on the IO context into a state flow and a plain list. A search pipeline derives the
 * shown list from the messages and the current search text. Each MessageEventBus event starts a
 * new message list collection, and results reach these fields through BaseViewModel's apiResult
 * data callback.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.MessageEventBus
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class MessageBoxViewModel @Inject constructor(
    private val resourcesService: ResourceContextService,
    private val repository: MessageBoxRepository,
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    /**
     * Raw message list, starting empty and replaced whole by each data callback in
     * startMessageListCollector.
     */
    val messageList = MutableStateFlow(listOf<MessageItem>())
    var messageTargetList: List<TargetData> = listOf()
    val searchText = MutableStateFlow("")
    /**
     * Derived output of updateSearchedMessageList: the newest matching message per company and
     * user pair.
     */
    val searchedMessageList = MutableStateFlow(listOf<MessageItem>())

    init {
        viewModelScope.launch(ioContext) { startMessageListCollector().start(); collectTargetUsers().start() }
        // Reload the message list whenever a message event arrives on the bus
        viewModelScope.launch(ioContext) { MessageEventBus.subscribe<Any>()
            .collectLatest { startMessageListCollector() } }
        updateSearchedMessageList()
    }

    fun setSearchText(value: String) {
        searchText.value = value
    }

    private fun collectTargetUsers(): Job {
        // messageTargetList is overwritten only inside apiResult's data callback, so it keeps its
        // last list until new data arrives.
        return viewModelScope.launch(ioContext) { repository.getMessageTargetUserList().collectLatest { apiResult(it) { data -> messageTargetList = data.list } } }
    }

    internal fun updateSearchedMessageList() {
        // Sorting by descending id before distinctBy keeps the newest message of each company and
        // user pair, and an empty search text matches every message. Example: ids 5 and 3 from
        // company 1 user 7, plus id 4 from user 8, with empty text give [5, 4].
        viewModelScope.launch(ioContext) { messageList.combine(searchText) { list: List<MessageItem>, text: String ->
            list.sortedByDescending { it.id }
                .filter { it.body.contains(text) || it.user_name.contains(text) }
                .distinctBy { Pair(it.company_id, it.user_id) }  // 유저정보로 구분하는 머지아이템.
        }.collectLatest { searchedMessageList.value = it }}
    }

    fun startMessageListCollector(): Job {
        return viewModelScope.launch(ioContext) { repository.getMessageList().collectLatest { apiResult(it) { data -> messageList.value = data.list } } }
    }
}
