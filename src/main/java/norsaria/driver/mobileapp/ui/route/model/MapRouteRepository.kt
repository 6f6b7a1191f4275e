/*
 * Serves the route map screen by wrapping its data sources. Server calls through RetrofitService
 * are each wrapped in a cold flow that runs on the IO dispatcher and emits one ResultApi. Order,
 * locate and company tables are read and written through the Room DAOs, and app options come from
 * PreferencesService. Sound and vibration go to SoundPlay. The repository keeps no mutable state
 * of its own, so every collection of a flow property starts a fresh query or read.
 */
package norsaria.driver.mobileapp.ui.route.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverCallMoney
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.sound.SoundPlay
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * All collaborators are injected, and loginInfo is exposed publicly. Its fields are read on each
 * call to getDriverAppConfigFlag and at the start of each collection of acceptOrderList, not
 * cached here.
 */
class MapRouteRepository(
    private val retrofitService: RetrofitService,
    private val preferenceService: PreferencesService,
    val loginInfo: LoginInfo,
    private val orderDao: OrderDao,
    private val locateDao: LocateDao,
    private val orderCompanyDao: OrderCompanyDao,
    private val soundPlay: SoundPlay
) {

    suspend fun setExtendOption(option: Int) {
        preferenceService.putData(PrefDataStore.APP_EXTEND_OPTION, option)
    }

    suspend fun getAppExtendOption(): Int {
        return preferenceService.getInt(PrefDataStore.APP_EXTEND_OPTION)
    }

    fun getDriverAppConfigFlag(): Int {
        return loginInfo.company_driver_app_config_flag
    }

    /**
     * Nothing is sent when this returns. The request runs only when the flow is collected, and it
     * runs again on every new collection. The map tag is always "route" for calls from this
     * repository.
     */
    suspend fun setNaverMapUseCount(ccSeq: String): Flow<ResultApi<ProcedureResult>> {
        return flow {
            val result = retrofitService.setNaverMapUseCount(
                __lk = ccSeq,
                tag = "route"
            )
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Order_StateChange3: the order moves from oldStateCode to newStateCode; the extra values and
     * the position are forwarded unchanged (a null extraDataVar is sent empty).
     */
    suspend fun setOrderStateChange(
        loginKey: String,
        orderId: Long,
        oldStateCode: Int,
        newStateCode: Int,
        extraDataInt: Int = 0,
        extraDataVar: String? = null,
        locateX: Double = 0.0,
        locateY: Double = 0.0,
        extraFlag: Int = 0
    ): Flow<ResultApi<ProcedureResult>> {
        return flow {
            val result = retrofitService.setOrderStateChange(
                __lk = loginKey,
                orderId = orderId,
                oldStateCode = oldStateCode,
                newStateCode = newStateCode,
                extraDataInt = extraDataInt,
                extraDataVar = extraDataVar ?: "",
                locateX = locateX,
                locateY = locateY,
                extraFlag = extraFlag
            )
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Order_MultiBaecha2 for the order ids in orderIds (a JSON array); every argument is passed
     * through unchanged and the single result is emitted on the IO dispatcher.
     */
    suspend fun setOrderMultiBaecha(
        loginKey: String,
        orderIds: String,
        oldStateCode: Int,
        newStateCode: Int,
        extraDataInt: Int = 0,
        extraDataVar: String? = null,
        locateX: Double = 0.0,
        locateY: Double = 0.0,
        extraFlag: Int = 0
    ): Flow<ResultApi<ProcedureResult>> {
        return flow {
            val result = retrofitService.setOrderMultiBaecha(
                __lk = loginKey,
                orderIds = orderIds,
                oldStateCode = oldStateCode,
                newStateCode = newStateCode,
                extraDataInt = extraDataInt,
                extraDataVar = extraDataVar ?: "",
                locateX = locateX,
                locateY = locateY,
                extraFlag = extraFlag
            )
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getDriverCallMoney(ccSeq: String): Flow<ResultApi<DriverCallMoney>> {
        return flow {
            val result = retrofitService.getDriverCallMoney(__lk = ccSeq)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun setDriverAttend(
        ccSeq: String,
        attendFlag: Int
    ): Flow<ResultApi<ProcedureResult>> {
        return flow {
            val result = retrofitService.setDriverAttend(__lk = ccSeq, type = attendFlag)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun setOption(option: Int) {
        preferenceService.putData(PrefDataStore.APP_OPTION, option)
    }

    suspend fun getAppOption(): Int {
        return preferenceService.getInt(PrefDataStore.APP_OPTION)
    }

    /**
     * A default of 0 is passed, so an unset preference reads as 0. The same holds for the
     * auto-delay and max-delay readers below.
     */
    suspend fun runningMaxCount(): Int {
        return preferenceService.getInt(PrefDataStore.ORDER_MAX_RUNNING_COUNT, 0)
    }

    suspend fun autoDelayRun(): Int {
        return preferenceService.getInt(PrefDataStore.AUTO_DELAY_RUN_SEC, 0)
    }

    suspend fun autoDelayDone(): Int {
        return preferenceService.getInt(PrefDataStore.AUTO_DELAY_DONE_SEC, 0)
    }

    suspend fun autoDelayDistance(): Int {
        return preferenceService.getInt(PrefDataStore.AUTO_DELAY_DISTANCE, 0)
    }

    suspend fun autoMaxDelay(): Int {
        return preferenceService.getInt(PrefDataStore.AUTO_MAX_DELAY, 0)
    }

    suspend fun orderInsert(order: OrderModel.Order) {
        orderDao.insertReplace(order)
    }

    suspend fun orderDel(orderId: Long) {
        orderDao.deleteOrder(orderId = orderId)
    }

    /**
     * States 4, 5 and 6 go to their own DAO updates, which also receive the current time in
     * seconds. For example, stateCd 5 calls updateState5(orderId, 5, now). Any other code only
     * changes the state column.
     */
    suspend fun orderUpdateState(orderId: Long, stateCd: Int) {
        when(stateCd) {
            4-> orderDao.updateState4(orderId, stateCd, TsUtil.getCurrentTimeStampSecond())
            5-> orderDao.updateState5(orderId, stateCd, TsUtil.getCurrentTimeStampSecond())
            6-> orderDao.updateState6(orderId, stateCd, TsUtil.getCurrentTimeStampSecond())
            else-> orderDao.updateState(orderId, stateCd)
        }
    }

    suspend fun orderSelected(orderId: Long, isSelected: Boolean) {
        // Ids of zero or below are ignored without a database call. The boolean is stored as 1 for
        // selected and 0 otherwise.
        if(0L < orderId) {
            orderDao.updateSelectOrder(orderId = orderId, select_flag = if(isSelected) 1 else 0)
        }
    }

    suspend fun shopConfigFlag(): Int {
        return preferenceService.getInt(PrefDataStore.COMPANY_SHOP_CONFIG_FLAG, 0)
    }

    // Replaces the accepted orders having these ids with the given list
    suspend fun orderInsert(order: List<OrderModel.Order>) {
        // Ids are gathered first so the old rows can be removed before the insert. For orders with
        // ids 10 and 11, deleteAcceptOrder([10, 11]) runs, and then both orders are inserted.
        // Reversing the two steps would delete the rows just written. An empty list passes an
        // empty id list and inserts nothing.
        arrayListOf<Long>().let {
            order.forEach { orderItem->
                it.add(orderItem.orderId)
            }
            it
        }.let { orderIdList ->

            orderDao.deleteAcceptOrder(orderIdList= orderIdList)
            orderDao.insertAllReplace(itemList = order)
        }
    }

    suspend fun updateBindOrderCount(orderId: Long, bindOrderCount: Int) {
        orderDao.updateBindOrderCount(orderId, bindOrderCount)
    }

    fun sound(soundType: SoundPlay.SoundType) {
        soundPlay.play(soundType)
    }

    suspend fun setAutoMapCheck(isChecked: Boolean) {
        preferenceService.putData(PrefDataStore.IS_AUTO_MAP, isChecked)
    }

    suspend fun setRunningOrderCheck(isChecked: Boolean) {
        preferenceService.putData(PrefDataStore.RUNNING_ORDER_CHECK, isChecked)
    }

    suspend fun isBlockApp(): Int {
        return preferenceService.getInt(PrefDataStore.IS_OPEN_APPLICATION, 0)
    }

    /**
     * Each DAO emission is forwarded as it arrives. If the query throws, catch emits one empty
     * list and the flow then completes, so later table changes are no longer seen.
     */
    val orders: Flow<List<OrderModel.Order>>
        get() = flow {
            orderDao.getOrderAcceptList().collect { orderList->
                emit(orderList)
            }
        }.catch {
            emit(emptyList())
        }

    val orderCount: Flow<List<OrderModel.OrderCount>>
        get() = flow {
            // On failure a single empty list is emitted and collection ends, the same as for
            // orders.
            orderDao.getOrderCount().collect { countList->
                emit(countList)
            }
        }.catch {
            emit(listOf())
        }

    val assignLocateList: Flow<List<AssignLocate>>
        get() = flow {
            // Any error in the locate stream ends it after one empty list.
            locateDao.getLocateListFlow().collect {  assignList ->
                emit(assignList)
            }
        }.catch {
            emit(emptyList())
        }

    val callCompanyList: Flow<List<Company.CompanyItem>>
        get() = flow {
            // Errors are replaced by one empty list, and the flow then finishes.
            orderCompanyDao.getCompanyList().collect { companyList->
                emit(companyList)
            }
        }.catch {
            emit(listOf())
        }

    /**
     * The preference is read once per collection and emitted a single time. A later
     * setAutoMapCheck is seen only by a new collection. runningOrderCheck behaves the same way.
     */
    val autoMapCheck: Flow<Boolean>
        get() = flow {
            emit(preferenceService.getBoolean(PrefDataStore.IS_AUTO_MAP))
        }.flowOn(Dispatchers.IO)

    val runningOrderCheck: Flow<Boolean>
        get() = flow {
            emit(preferenceService.getBoolean(PrefDataStore.RUNNING_ORDER_CHECK))
        }.flowOn(Dispatchers.IO)

    fun vibrate(milliSeconds: Long) {
        soundPlay.doVibrate(milliSeconds)
    }

    suspend fun isAutoAssignLocate(): Boolean {
        return preferenceService.getBoolean(PrefDataStore.AUTO_ASSIGN_LOCATE)
    }

    val acceptOrderList: Flow<List<OrderModel.Order>>
        get() = flow {
            // limit_new_order is checked once, when collection begins. A positive value selects
            // the urgency query with that limit. Zero or a negative value falls back to the full
            // accept list, the same source as orders.
            if(0 < loginInfo.limit_new_order) {
                orderDao.getOrderAcceptListUrgency(loginInfo.limit_new_order).collect { orderList->
                    emit(orderList)
                }
            } else {
                orderDao.getOrderAcceptList().collect { orderList->
                    emit(orderList)
                }
            }
        }.catch {
            // Any error from either query is turned into one empty list, which ends the stream.
            emit(emptyList())
        }
}
