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

/**
 * Pairs the local card-pay store with server calls. Every server request sends
 * loginInfo.login_key, which is read when the flow is collected, not when it is built.
 */
class CashReceiptRepository(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService,
    private val cardPayDao: CardPayDao
) {
    // Any failure of the stored result flow is turned into a single null result.
    fun getCardPayResult() = flow {
        // Forwards every stored update for as long as it is collected. After a failure, the null
        // is the last value and the flow completes.
        cardPayDao.payResultFlow.collect { emit(it) }
    }.catch { emit(null) }

    suspend fun cardPayInsert(item: OrderCardPayResult) {
        cardPayDao.insert(item)
    }

    suspend fun cardPayDelete(nid: Long) {
        cardPayDao.deleteNid(nid)
    }

    /**
     * Cold flow: nothing is sent until it is collected, and each collection sends a new request.
     * flowOn(IO) moves the call off the collector's dispatcher. Failures are not caught here and
     * reach the collector.
     */
    suspend fun getOrderCashReceiptApprovalList(nidOrder: Long) = flow {
        emit(
            retrofitService.getOrderCashReceiptApprovalList(
                login_key = loginInfo.login_key,
                nidOrder = nidOrder
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun requestCashReceiptStartLog(
        nidOrder: Long,
        payStartType: Int,
        payStartStatus: Int,
        payTransactionId: String,
        payOwnerIdent: String,
        payMachineNo: String,
        payAmount: Int,
        payAmountSupply: String,
        payAmountVat: Int,
        payAmountDegreeOfInstallment: Int,
        payVoucherType: Int
    ) = flow {
        emit(
            retrofitService.requestCashReceiptStartLog(
                login_key = loginInfo.login_key,
                nidOrder = nidOrder,
                payStartType = payStartType,
                payStartStatus = payStartStatus,
                payTransactionId = payTransactionId,
                payOwnerIdent = payOwnerIdent,
                payMachineNo = payMachineNo,
                payAmount = payAmount,
                payAmountSupply = payAmountSupply,
                payAmountVat = payAmountVat,
                payAmountDegreeOfInstallment = payAmountDegreeOfInstallment,
                payVoucherType = payVoucherType
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun requestOrderCardPayInfoGet(nidOrder: Long) = flow {
        emit(
            retrofitService.getOrderCardPyaInfo(
                login_key = loginInfo.login_key,
                nidOrder = nidOrder
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The caller's map becomes the post parameters, and the login key is passed as its own
     * argument.
     */
    suspend fun setOrderCashPayResultLog(queryMap: HashMap<String, Any>) = flow {
        emit(
            retrofitService.setOrderCashPayResultSet(
                login_key = loginInfo.login_key,
                postParams = queryMap
            )
        )
    }.flowOn(Dispatchers.IO)
}
