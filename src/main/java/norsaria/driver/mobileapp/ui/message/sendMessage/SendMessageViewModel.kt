/*
 * Backs a message-sending screen whose target (company, shipper or customer), id and name are held
 * in state flows set by the screen. At construction, and again each time the target type changes,
 * it loads the standard texts that fit that type: stored ones first, then server ones. sendMessage
 * sends through the repository call for the current type and mirrors each result into
 * sendMessageFlow. Loading state goes through setApiResultFlow before each job starts and is reset
 * once standard texts arrive.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.model.TypeStandardTextList
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.message.MessageRepository

@HiltViewModel
class SendMessageViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val messageRepository: MessageRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
): BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {
    private val _messageTargetType = MutableStateFlow(TargetMessageType.COM)
    val messageTargetType: StateFlow<TargetMessageType> = _messageTargetType.asStateFlow()
    /**
     * Read from the repository on first access only. A limit of zero or less falls back to 200, so
     * -1 gives 200.
     */
    val messageTextSizeLimit: Int by lazy {
        messageRepository.getMessageTextSizeLimit()
            .let { if (it <= 0) 200 else it }
    }
    private val _sendTargetId = MutableStateFlow(0)
    val sendTargetId: StateFlow<Int> = _sendTargetId.asStateFlow()
    private val _sendTargetName = MutableStateFlow("")
    val sendTargetName: StateFlow<String> = _sendTargetName.asStateFlow()
    private val _standardTextList: MutableStateFlow<TypeStandardTextList> = MutableStateFlow(TypeStandardTextList())
    val standardTextList: StateFlow<TypeStandardTextList> = _standardTextList.asStateFlow()
    /**
     * Kept so setMessageTargetType can cancel a running load before starting one for the new type.
     * Without this, the old load could still emit a list filtered for the old type.
     */
    private var standardTextsJob: Job? = null

    private val _sendMessageFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val sendMessageFlow: StateFlow<ResultApi<ProcedureResult>> = _sendMessageFlow.asStateFlow()

    /**
     * Eagerly starts collecting at construction and keeps collecting for the life of
     * viewModelScope. It holds an empty list until the repository emits.
     */
    val callCompanyList: StateFlow<List<Company.CompanyItem>> = messageRepository.getCompanyList()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    init {
        standardTextsJob = loadStandardTexts()
    }

    /**
     * The filter reads messageTargetType when this coroutine runs, and it runs from init.
     * Changing the target type later reloads the list.
     */
    private fun loadStandardTexts() = viewModelScope.launch(ioContext) {
        setApiResultFlow(ResultApi.Loading<ProcedureResult>())
        // One list serves every result collected below. A second Success is appended to the items
        // already gathered rather than replacing them.
        val standardTexts = mutableListOf<TypeStandardText>()
        // Start from the locally stored texts, then add the ones from the server
        val oldList = messageRepository.getStandardTextList().firstOrNull()
        // Type code 0 is kept for every target, 1 only for CUS and 2 only for SHP, so COM gets
        // code 0 alone. A code-2 item is kept under SHP and dropped under COM.
        if(!oldList.isNullOrEmpty()) {
            oldList.forEach { item ->
                if(item.standardTypeCd == 0
                    ||(messageTargetType.value == TargetMessageType.CUS && item.standardTypeCd ==1)
                    ||(messageTargetType.value == TargetMessageType.SHP && item.standardTypeCd ==2))
                    standardTexts.add(item)
            }
        }
        messageRepository.requestStandardTextList()
            .collectLatest { result ->
                if (result is ResultApi.Success) {
                    result.data.list.forEach { item ->
                        if(item.standardTypeCd == 0
                            ||(messageTargetType.value == TargetMessageType.CUS && item.standardTypeCd ==1)
                            ||(messageTargetType.value == TargetMessageType.SHP && item.standardTypeCd ==2))
                            standardTexts.add(item)
                    }
                }else if(result is ResultApi.ApiError) {
                    // On an API error the message box is shown, and the list, holding only stored
                    // items, is still emitted below.
                    event(AppEvent.createMessageBox(content = result.message))
                }
                // Emitted after every result, whatever its kind. The first result therefore clears
                // the Loading state set at the start.
                _standardTextList.emit(TypeStandardTextList(standardTexts))
                setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
            }
    }

    fun sendMessage(sendMsg: String) {
        viewModelScope.launch(ioContext) {
            setApiResultFlow(ResultApi.Loading<ProcedureResult>())
            delay(1000L)   // 1초 후에 실행한다.
            // The target type is read once, after the delay, so a change during that second
            // decides which call is made.
            val sendMessageFlow = when (messageTargetType.value) {
                TargetMessageType.COM -> {
                    messageRepository.sendMessageToCom(
                        receiverId = sendTargetId.value,
                        messageType = 0,
                        message = sendMsg
                    )
                }
                TargetMessageType.SHP -> {
                    messageRepository.sendMessageToShp(
                        sendTargetId.value,
                        0,
                        sendMsg
                    )
                }
                // No request is made for customers. The app event is raised and the coroutine
                // returns.
                TargetMessageType.CUS -> {
                    event(AppEvent.Event(2001))
                    return@launch
                }
                else -> return@launch
            }
            // Each result the repository emits, including intermediate ones, is copied into
            // sendMessageFlow for the screen to observe.
            sendMessageFlow.collectLatest { result ->
                _sendMessageFlow.emit(result)
            }
        }
    }

    fun setMessageTargetType(value: TargetMessageType) {
        // Set before the reload, because the new load's filter reads messageTargetType while it
        // runs.
        _messageTargetType.value = value
        standardTextsJob?.cancel()
        standardTextsJob = loadStandardTexts()
    }

    fun setSendTargetId(value: Int) {
        // sendMessage reads this value only after its one-second delay, so the id in effect at
        // that moment is the one used.
        _sendTargetId.value = value
    }

    fun setSendTargetName(value: String) {
        _sendTargetName.value = value
    }
}
