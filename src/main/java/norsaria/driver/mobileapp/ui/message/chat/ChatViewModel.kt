/*
 * Backs a chat screen by holding the current chat target and exposing the message list, send
 * result, text size and standard-text list as state flows. getMessageList records the target when
 * an id is given and then loads that conversation; loadStandardTexts merges stored and server
 * canned texts for the target type. Each message bus event reloads the list for the stored target.
 * Flow updates go through ChatViewModelMessageListUpdate, ChatViewModelStandardTextUpdate and
 * ChatViewModelSendResult, which receive this view model. Text size is read from preferences at
 * creation and written back on each change.
 */
package norsaria.driver.mobileapp.ui.message.chat

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.MessageEventBus
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.model.TypeStandardTextList
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.message.message_box.MessageItem

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val resourcesService: ResourceContextService,
    private val repository: ChatRepository,
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
): BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {
    /**
     * Stays 0 until getMessageList is called with a positive id; message loading and sending both
     * use whatever values are stored here.
     */
    var chatCompanyId: Int = 0
    var chatTargetId: Int = 0
    /**
     * Internal so the update helpers can write it; it starts as NullResult until the first send
     * reports.
     */
    internal val _resultSendMessageData : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())
    internal val resultSendMessageData = _resultSendMessageData.asStateFlow()

    // 채팅 목록
    internal val messageListFlow : MutableStateFlow<List<MessageItem>> = MutableStateFlow(listOf())
    // 게시글 폰트 사이즈
    private val textSize : MutableStateFlow<Int> = MutableStateFlow(16)
    // 기본 대화
    internal val _standardTextList = MutableStateFlow(TypeStandardTextList())
    private val standardTextList = _standardTextList.asStateFlow()
    /**
     * Empty until getMessageList sets it, so only type 0 standard texts pass the filter before a
     * target is known.
     */
    var chatTargetType = ""
    var chatTargetName = ""

    /**
     * The size is read first, then the bus is watched; each event calls getMessageList with no
     * arguments, which reloads the stored target without touching it.
     */
    init {
        getSavedTextSize()

        viewModelScope.launch(ioContext) {
            MessageEventBus.messageMultiEvents.collectLatest {
                getMessageList()
            }
        }
    }

    private fun loadStandardTexts() {
        viewModelScope.launch(ioContext) {
            // Loading is reported through the base class before the stored list is read.
            setApiResultFlow(ResultApi.Loading())
            val tempStandardTextList = arrayListOf<TypeStandardText>()
            // firstOrNull takes only the first stored emission; a null result is treated as an
            // empty list below.
            val savedStandardTexts = repository.getStandardTextList().firstOrNull()
            // Type 0 texts always pass; type 1 only when the target type is "CUS", type 2 only for
            // "SHP", any other code never. Runs once the chat target is known (getMessageList).
            val savedArray = (savedStandardTexts ?: emptyList()).filter {
                when (it.standardTypeCd ) {
                    0 -> true
                    1 -> {
                        chatTargetType == "CUS"
                    }
                    2 -> {
                        chatTargetType == "SHP"
                    }
                    else -> {
                        false
                    }
                }
            }
            tempStandardTextList.addAll(savedArray)
            // Each emission adds the server's texts for this target to the stored ones and
            // republishes the list.
            repository.requestStandardTextList().collectLatest {
                ChatViewModelStandardTextUpdate(tempStandardTextList, this@ChatViewModel).invoke(it)
            }
        }
    }

    fun getMessageList(userType: String = "", companyId: Int = 0, userId: Int = 0, targetName: String = "") {
        // The target is replaced only when either id is positive: getMessageList("CUS", 0, 5, "x")
        // stores CUS/0/5 and reloads standard texts, while getMessageList() keeps the previous
        // target and skips that reload.
        if (userId > 0 || companyId > 0) {
            chatCompanyId = companyId
            chatTargetId = userId
            chatTargetType = userType
            chatTargetName = targetName
            loadStandardTexts()
        }

        // Unlike the other loaders, this runs on viewModelScope's default dispatcher rather than
        // ioContext.
        viewModelScope.launch {
            repository.getMessageList(chatTargetType, chatCompanyId, chatTargetId).collectLatest {
                ChatViewModelMessageListUpdate(this@ChatViewModel).invoke(it)
            }
        }
    }

    fun getSavedTextSize() {
        viewModelScope.launch(ioContext) {
            // 16 is returned when no size has been saved, matching the flow's initial value.
            val saveTextSize = preferenceService.getInt(PrefDataStore.CHANGE_TEXT_SIZE, 16)
            textSize.value = saveTextSize
        }
    }

    fun saveTextSize(newSize: Int) {
        viewModelScope.launch(ioContext) {
            preferenceService.putData(PrefDataStore.CHANGE_TEXT_SIZE, newSize)
        }
    }

    fun changeTextSize(newSize: Int) {
        // The flow is set before persisting, so observers see the new size before the background
        // write finishes.
        textSize.value = newSize
        saveTextSize(newSize)
    }

    fun sendMessage(msgBody: String) {
        viewModelScope.launch(ioContext) {
            // The stored target is used, so sending before any getMessageList call with ids sends
            // ids of 0; msgBody is also handed to the result handler.
            repository.sendMessage(chatCompanyId, chatTargetId, msgBody, chatTargetType).collectLatest {
                ChatViewModelSendResult(this@ChatViewModel, msgBody).invoke(it)
            }
        }
    }

    fun getLoginInfo(): LoginInfo {
        val tempLoginInfo = repository.loginInfo
        // The repository's login info is used only when login_key is neither null nor empty;
        // otherwise a new LoginInfo is filled from appCore's mLoginInfoHttp.
        return if (!tempLoginInfo.login_key.isNullOrEmpty()) tempLoginInfo else {
            val temp = LoginInfo()
            temp.getInfo(appCore?.appDoc?.mLoginInfoHttp)
        }
    }

    // 채팅 목록
    fun getMessageListFlow() : MutableStateFlow<List<MessageItem>> {
        return messageListFlow
    }
    // 전송 결과
    fun getResultSendMessageData() : StateFlow<ResultApi<ProcedureResult?>> {
        return resultSendMessageData
    }
    // 현재 글자 크기
    fun getTextSize() : MutableStateFlow<Int> {
        return textSize
    }
    // 기본 메시지
    fun getStandardTextList() : StateFlow<TypeStandardTextList> {
        return standardTextList
    }
}
