/*
 * Wraps the chat calls to the remote API and the local standard-text store as cold flows. Each
 * network method makes one RetrofitService call authenticated with loginInfo.login_key, runs it on
 * Dispatchers.IO via flowOn and emits that single ResultApi. Standard texts from StandardTextDao
 * are relayed through StandardTextCollector, with an empty list as the fallback on error. Nothing
 * runs until a caller collects a returned flow, so calling one of the suspend methods alone sends
 * no request.
 */
package norsaria.driver.mobileapp.ui.message.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.model.TypeStandardTextList
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.StandardTextDao
import norsaria.driver.mobileapp.ui.message.message_box.MessageList

class ChatRepository(val loginInfo: LoginInfo,
                     private val retrofitService: RetrofitService,
                     private val standardTextDao: StandardTextDao) {

    suspend fun getMessageList(category:String, page:Int, count:Int, ): Flow<ResultApi<MessageList>> = flow<ResultApi<MessageList>>{

        // The request is made once per collection, so collecting the returned flow twice sends it
        // twice.
        val response = retrofitService.getMessageList(__lk = loginInfo.login_key, target_user_type = category, target_company_id = page, target_user_id = count)

        emit(response)

    }.flowOn(Dispatchers.IO)



    /**
     * Each list the DAO emits is passed on in order; if the DAO flow throws, one empty list is
     * emitted and the flow then completes rather than resuming.
     */
    fun getStandardTextList(): Flow<List<TypeStandardText>> = flow {
        standardTextDao.getStandardText().collect(StandardTextCollector(this))
    }.catch { emit(listOf()) }

    suspend fun requestStandardTextList(): Flow<ResultApi<TypeStandardTextList>> = flow {
        val response = retrofitService.getStandardTextList(__lk = loginInfo.login_key, standardType = 0)

        emit(response)
    }.flowOn(Dispatchers.IO)



    suspend fun sendMessage(companyId: Int, targetId: Int, msgBody: String, userType: String) : Flow<ResultApi<ProcedureResult>>
    = flow {
        // Only userType exactly "COM" reaches the company endpoint, sending companyId as company_id
        // and targetId as target_id; any other value messages shop targetId and ignores companyId.
        val res =
            if(userType != "COM") retrofitService.sendMessageToShop(
                __lk=loginInfo.login_key,
                target_id=targetId,
                msg_body=msgBody)
            else retrofitService.sendMessageToCompany(
                __lk=loginInfo.login_key,
                targetCompanyId=companyId,
                target_id=targetId,
                msg_body=msgBody,
            )

        // Exceptions from either send call are not caught here and reach the collector.
        emit(res)
    }.flowOn(Dispatchers.IO)

}
