/*
 * Connects a local store of card payment results with remote order endpoints for cash receipts and
 * card payment info. The local operations call the DAO directly, and the stored results come back
 * as a flow. Each remote method wraps a single call to RetrofitService in a cold flow that emits
 * one response on the IO dispatcher. Each of these calls sends the login key from the injected
 * LoginInfo. No request is sent until the returned flow is collected.
 */
package norsaria.driver.mobileapp.ui.cashReceipt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import norsaria.driver.mobileapp.model.CardPayApprovalList
import norsaria.driver.mobileapp.model.CardPayInfoGet
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.PayStartLog
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.CardPayDao

class CashReceiptRepository(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService,
    private val cardPayDao: CardPayDao
) {
    // Any failure of the stored result flow is turned into a single null result.
    fun getCardPayResult() = flow {
        // Every value from the DAO flow is passed on as it arrives, so this flow lasts as long as
        // the DAO flow does; it has no flowOn, so it runs in the collector's context.
        cardPayDao.getPayResultFlow().collect { emit(it) }
    }.catch { emit(null) }

    suspend fun cardPayInsert(item: OrderCardPayResult) {
        cardPayDao.insert(item)
    }

    /**
     * Deletion goes by nid alone, so the caller needs the stored row's nid.
     */
    suspend fun cardPayDelete(nid: Long) {
        cardPayDao.deleteNid(nid)
    }

    /**
     * The request runs each time the flow is collected, and it runs again on every new collection;
     * there is no catch, so network errors reach the collector.
     */
    suspend fun getOrderCashReceiptApprovalList(nidOrder: Long) = flow {
        emit(
            retrofitService.getOrderCashReceiptApprovalList(
                __lk = loginInfo.login_key,
                orderId = nidOrder
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Every argument is forwarded by name without change, along with the login key.
     */
    suspend fun requestCashReceiptStartLog(
        nidOrder: Long,
        productCost: Int,
        remainAmount: Int,
        customerTelNum: String,
        customerEmail: String,
        payTypeCategory: String,
        payTypeCd: Int,
        payTypeName: String,
        payAmount: Int,
        payRequestTaxFreeObjectAmount: Int,
        vanCompanyId: Int
    ) = flow {
        emit(
            retrofitService.requestCashReceiptStartLog(
                __lk = loginInfo.login_key,
                orderId = nidOrder,
                productCost = productCost,
                remainAmount = remainAmount,
                customerTelNum = customerTelNum,
                customerEmail = customerEmail,
                payTypeCategory = payTypeCategory,
                payTypeCd = payTypeCd,
                payTypeName = payTypeName,
                payAmount = payAmount,
                payRequestTaxFreeObjectAmount = payRequestTaxFreeObjectAmount,
                vanCompanyId = vanCompanyId
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun requestOrderCardPayInfoGet(nidOrder: Long) = flow {
        emit(
            retrofitService.getOrderCardPyaInfo(
                __lk = loginInfo.login_key,
                orderId = nidOrder
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The caller's map is sent as the request parameters, so the caller decides its keys and
     * values.
     */
    suspend fun setOrderCashPayResultLog(queryMap: HashMap<String, Any>) = flow {
        emit(
            retrofitService.setOrderCashPayResultSet(
                __lk = loginInfo.login_key,
                parameters = queryMap
            )
        )
    }.flowOn(Dispatchers.IO)
}
