/*
 * Gives the message screens their data by joining locally stored companies and standard texts with
 * network calls for receiving and sending messages. Each network call is wrapped in a cold flow
 * that emits exactly one ResultApi and runs on Dispatchers.IO. Every request sends the login key
 * from the shared LoginInfo as the __lk argument.
 */
package norsaria.driver.mobileapp.ui.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.ReceiveMessage
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.model.TypeStandardTextList
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.StandardTextDao

class MessageRepository (
    private val loginInfo: LoginInfo,
    private val orderCompanyDao: OrderCompanyDao,
    private val retrofitService: RetrofitService,
    private val standardTextDao: StandardTextDao
) {

    fun getCompanyList(): Flow<List<Company.CompanyItem>> = orderCompanyDao.getCompanyList()

    fun getFromCompanyMessage(companyId: Long): Flow<ResultApi<ReceiveMessage>> = flow {
        // The company id goes to the server as msgId, and the key is read from loginInfo at
        // collection time, not when the flow is built.
        val response = retrofitService.getFromCompanyMessage(__lk = loginInfo.login_key, msgId = companyId)
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun getFromShopMessage(shopId: Long): Flow<ResultApi<ReceiveMessage>> = flow {
        val response = retrofitService.getFromShopMessage(__lk = loginInfo.login_key, msgId = shopId)
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun getMessageTextSizeLimit(): Int {
        return loginInfo.message_text_size_limit
    }

    // Falls back to an empty list when reading the stored texts fails
    fun getStandardTextList(): Flow<List<TypeStandardText>> = flow {
        // Each list from the DAO flow is passed on, so updates keep arriving as long as the DAO
        // flow emits.
        standardTextDao.getStandardText().collect {
            emit(it)
        }
    }.catch {
        // After an upstream error, one empty list is emitted and the flow completes, so no further
        // stored updates arrive.
        emit(listOf())
    }

    suspend fun requestStandardTextList(): Flow<ResultApi<TypeStandardTextList>> = flow {
        // The standard type is always sent as 0.
        emit(retrofitService.getStandardTextList(__lk = loginInfo.login_key, standardType = 0))
    }.flowOn(Dispatchers.IO)

    /**
     * The flow is cold, so nothing is sent until it is collected, and collecting it twice sends
     * the message twice.
     */
    suspend fun sendMessageToCom(receiverId: Int, messageType: Int, message: String): Flow<ResultApi<ProcedureResult>> = flow {
        val response = retrofitService.sendMessageToCom(__lk = loginInfo.login_key, targetId = receiverId, msgTyp = messageType, msgBody = message)
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun sendMessageToShp(receiverId: Int, messageType: Int, message: String): Flow<ResultApi<ProcedureResult>> = flow {
        // The shop endpoint takes its arguments under snake_case names, unlike sendMessageToCom.
        val response = retrofitService.sendMessageToShop(__lk = loginInfo.login_key, target_id = receiverId, msg_typ = messageType, msg_body = message)
        emit(response)
    }.flowOn(Dispatchers.IO)
}
