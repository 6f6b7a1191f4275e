/*
 * Holds the state for viewing one received message: a message key and type pair, a user id and
 * name, and the latest fetch result. Each is a private MutableStateFlow exposed read-only as a
 * StateFlow. Callers must call setMessageData first. isCheckMessageObj then tells whether usable
 * values were set, and requestRecvMessage fetches from the company or shop source by type and
 * publishes the result. Until a fetch completes, receiveMessageResult holds NullResult.
 */
package norsaria.driver.mobileapp.ui.message.receiveMessage

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.ReceiveMessage
import norsaria.driver.mobileapp.`object`.ObjMessageData
import norsaria.driver.mobileapp.`object`.ObjMessageData.TYPE
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.message.MessageRepository

@HiltViewModel
class ReceiveMessageViewModel @Inject constructor(
    private val repository: MessageRepository,
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
):BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    /**
     * Starts with -1 for both key and type, so isCheckMessageObj returns false until real data is
     * set.
     */
    private val _messageData = MutableStateFlow(ObjMessageData(-1, -1))
    val messageData: StateFlow<ObjMessageData> = _messageData.asStateFlow()

    private val _userId = MutableStateFlow(0)
    val userId = _userId.asStateFlow()

    private val _userName = MutableStateFlow("")
    val userName = _userName.asStateFlow()

    /**
     * NullResult means either that no fetch has finished yet or that the message type matched
     * neither source.
     */
    private val _receiveMessageResult: MutableStateFlow<ResultApi<ReceiveMessage>> = MutableStateFlow(ResultApi.NullResult())
    val receiveMessageResult = _receiveMessageResult.asStateFlow()

    /**
     * Both fields must be zero or above; for example, key 0 with type 1 passes, but a key of -1
     * left from the initial value fails.
     */
    fun isCheckMessageObj(): Boolean {
        return messageData.value.message_key > -1 && messageData.value.message_type > -1
    }

    /** 메시지 불러오기 **/
    fun requestRecvMessage() {
        // Runs on the IO context and reads messageData.value when the coroutine runs, so a
        // setMessageData call made just before this one is seen.
        viewModelScope.launch(ioContext) {
            val result : ResultApi<ReceiveMessage> =
                when(TYPE.fromOrdinal(messageData.value.message_type)) {
                    // single() waits for the flow to complete and needs exactly one emission; if
                    // the flow is empty or emits more than once it throws, and the result flow
                    // keeps its old value.
                    TYPE.MSG_FROM_COMPANY -> repository.getFromCompanyMessage(messageData.value.message_key).single()
                    TYPE.MSG_FROM_SHOP -> repository.getFromShopMessage(messageData.value.message_key).single()
                    else -> ResultApi.NullResult()
                }

            // Writing to a StateFlow from the IO context is allowed, and collectors get the new
            // value on their own context.
            _receiveMessageResult.value = result
        }
    }

    /**
     * A null argument is ignored, so the previous message data stays in place.
     */
    fun setMessageData(value: ObjMessageData?) {
        if (value == null) {
            return
        }
        _messageData.value = value
    }

    fun setUserId(value: Int) {
        _userId.value = value
    }

    fun setUserName(value: String) {
        _userName.value = value
    }
}
