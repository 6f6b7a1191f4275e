package norsaria.driver.mobileapp.ui.card

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.CardPayDao

/**
 * Card payment results: each VAN result is first stored in the app DB (tbOrderCardPayResult),
 * then sent to the server (Order_CardPayResultSet5) and deleted once the server has it. The same
 * card-pay part as MainRepository's, for the card, NICE and cash receipt screens.
 */
class CardPayRepository(
    val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService,
    private val preferencesService: PreferencesService,
    private val cardPayDao: CardPayDao,
) {

    /**
     * The oldest stored result. A null row emits nothing, so firstOrNull() gives null when the
     * table is empty.
     */
    fun getCardPayResult(): Flow<OrderCardPayResult> = flow {
        cardPayDao.getPayResultFlow().take(1).collect {
            it?.apply {
                emit(this)
            }
        }
    }.catch {
        Log.e(TAG, "cardPayResult: ${it.message}")
    }

    /**
     * A null count is reported as 0, so collectors always get a number.
     */
    fun getCardPayResultCount(): Flow<Int> = flow {
        cardPayDao.getPayResultCountFlow().collect {
            it?.run {
                emit(this)
            } ?: emit(0)
        }
    }.catch {
        Log.e(TAG, "cardPayResultCount: ${it.message}")
    }

    suspend fun cardPayInsert(item: OrderCardPayResult) {
        cardPayDao.insert(item)
    }

    suspend fun cardPayDelete(nid: Long) {
        cardPayDao.deleteNid(nid)
    }

    /**
     * The map is handed to the service unchanged, and its keys must match what
     * setOrderCardPayResult expects.
     */
    suspend fun saveCardPayResult(loginKey: String, map: HashMap<String, Any>): Flow<ResultApi<ProcedureResult>> {
        return flow {
            emit(retrofitService.setOrderCardPayResult(__lk = loginKey, parameters = map))
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        private const val TAG = "CardPayRepository"
    }
}
