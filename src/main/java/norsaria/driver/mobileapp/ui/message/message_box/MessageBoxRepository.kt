/*
 * Fetches the message list and the list of possible message recipients from RetrofitService for
 * the logged-in user. Each method returns a cold flow that does nothing until it is collected.
 * When collected, the flow calls the service once on the IO dispatcher, emits the single ResultApi
 * and then completes.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class MessageBoxRepository(private val retrofitService: RetrofitService,
                           private val loginInfo: LoginInfo) {
    suspend fun getMessageList() : Flow<ResultApi<MessageList>> {
        return flow {
            // The key is read inside the flow block, so each collection uses the login key current
            // at that moment.
            val loginId = loginInfo.login_key
            // Only the login key is passed; all other parameters keep their defaults.
            val response : ResultApi<MessageList> = retrofitService.getMessageList(
                __lk = loginId)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMessageTargetUserList() : Flow<ResultApi<MessageTargetUserList>> {
        return flow {
            val loginId = loginInfo.login_key
            // Only the login key is passed; all other parameters keep their defaults.
            val response : ResultApi<MessageTargetUserList> = retrofitService.getMessageTargetUserList(
                __lk = loginId)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
