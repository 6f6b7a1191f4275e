/*
 * Serves as the main driver screen's data layer over a Retrofit service, a preferences store,
 * several Room DAOs and a sound and vibration player. Each list property builds a new cold flow on
 * every access. That flow re-collects a DAO flow, replaces a null emission with an empty list, and
 * logs any failure instead of rethrowing it. Network calls are wrapped in single-emission flows
 * moved to Dispatchers.IO, each yielding one ResultApi. Writes are suspend calls straight to a DAO
 * or to preferences, and login-scoped queries take their company and key fields from loginInfo.
 */
package norsaria.driver.mobileapp.ui.main.model

import android.util.Log
import java.text.Collator
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverCallMoney
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.MyInfo
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.SimpleNoticeList
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.room.dao.StandardTextDao
import norsaria.driver.mobileapp.sound.SoundPlay
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.locate.model.LocateBookmark

/**
 * Log tag for every catch block in this class.
 */
private const val TAG = "MainRepository"

/**
 * The class keeps no mutable state of its own. loginInfo is public, so callers read the same login
 * fields the scoped queries use.
 */
class MainRepository(private val retrofitService: RetrofitService
                     ,private val preferenceService: PreferencesService
                     ,val loginInfo:LoginInfo
                     ,private val orderDao:OrderDao
                     ,private val locateDao: LocateDao
                     ,private val orderCompanyDao: OrderCompanyDao
                     ,private val cardPayDao:CardPayDao
                     ,private val soundPlay: SoundPlay
                     ,private val standardTextDao: StandardTextDao
                     ,private val locateBookmarkDao:LocateBookmarkDao
) {
    /**
     * Keys run 0 to 3 in list order, so a selected position here equals its key.
     */
    val selListOrderSearchType : List<KeyStringValue> = listOf(
        KeyStringValue(0,"전체")
        ,KeyStringValue(1,"가맹점명")
        ,KeyStringValue(2,"도착지명")
        ,KeyStringValue(3,"요청메모")
    )

    /**
     * Keys are not in list order (0, 4, 5, 1, 3), and there is no key 2. A selected position must
     * therefore be mapped through key rather than used as the value.
     */
    val selListShowOrderType : List<KeyStringValue> = listOf(
        KeyStringValue(0,"전체콜")
        ,KeyStringValue(4,"본사콜")
        ,KeyStringValue(5,"타본사")
        ,KeyStringValue(1,"자사콜")
        ,KeyStringValue(3,"타사콜")
    )

    /**
     * Key 1 sits at index 0 and key 0 at index 1, so the index and the key differ.
     */
    val selListOrderDoneSorting : List<KeyStringValue> = listOf(
        KeyStringValue(1,"완료순▲")
        ,KeyStringValue(0,"완료순▼")
    )

    /**
     * Compares strings by Korean locale collation rules rather than by raw code-unit order; one
     * instance is created per repository.
     */
    val collator: Collator = Collator.getInstance(Locale.KOREAN)

    /**
     * limit_new_order is checked once, when collection starts, so a later change to it applies
     * only to a new collection.
     */
    val acceptOrderList: Flow<List<OrderModel.Order>> get() = flow {
            if( loginInfo.limit_new_order > 0 ){
                orderDao.getOrderAcceptListUrgency(  loginInfo.limit_new_order).collect{
                    // Example: fast amounts 600 (ticks 20), 0 (ticks 10) and 500 (ticks 30) come
                    // out as 600, 500, 0. Both 600 and 500 are urgent, and 600 has the smaller
                    // ticks.
                    it?.apply ab1@{
                        // Urgent orders (a fast surcharge of 500 or more) sort first, because false
                        // orders before true. Within each group, the older receipt time (dateTicks2)
                        // comes first.
                        emit(this.sortedWith(compareBy({ it.shopCostFastAmount < 500 }, { it.dateTicks2 })))
                    }?: emit(mutableListOf<OrderModel.Order>())
                }
            }
            else {
                // With no positive limit, the DAO's own row order is emitted unchanged.
                orderDao.getOrderAcceptList().collect{
                    it?.apply ab2@{
                        emit(this)
                    }?: emit(mutableListOf<OrderModel.Order>())
                }
            }

        }.catch {
            // The error is logged and swallowed, so the flow simply completes and collectors never
            // see the exception.
            Log.e(TAG, "acceptOrderList: ${it.message}")
        }

    /**
     * The DAO's count rows pass through as-is; null becomes an empty list.
     */
    val orderCount: Flow<List<OrderModel.OrderCount>> get() = flow {
        orderDao.getOrderCount().collect() {
            it?.apply {
                emit(this)
            } ?: emit(mutableListOf<OrderModel.OrderCount>())
        }
    }.catch {
            Log.e(TAG, "orderCount: ${it.message}")
        }

    /**
     * Unscoped company list, with no filter from loginInfo.
     */
    val callCompanyList: Flow<List<Company.CompanyItem>> get() = flow {
        orderCompanyDao.getCompanyList().collect(){
            it?.apply {
                emit(this)
            } ?: emit(mutableListOf<Company.CompanyItem>())
        }
    }.catch {
        Log.e(TAG, "callCompanyList: ${it.message}")
    }

    val orderCompanyList: Flow<List<Company.CompanyItem>> get() = flow {
        // Scoped to company_lev1_id. A null list emits an empty one, and if modify_company_id is
        // absent, the original order is kept.
        orderCompanyDao.getOrderCompanyList(loginInfo.company_lev1_id).collect(){ companyList ->
            companyList?.toMutableList()?.apply ab@{
                // The modify_company_id entry is moved to index 0 (removed from its original
                // position first, so it appears once).
                companyList.firstOrNull{ it.companyId ==  loginInfo.modify_company_id }?.let { itItem ->
                    remove(itItem)
                    add(0, itItem)
                }
                // Example: rows A, B, C with C as modify_company_id are emitted as C, A, B.
                emit(this)
            }?: emit(mutableListOf<Company.CompanyItem>())
        }
    }.catch {
        Log.e(TAG, "orderCompanyList: ${it.message}")
    }

    /**
     * Same reordering as orderCompanyList, applied to the shared-company query for
     * company_lev1_id.
     */
    val shareCompanyList: Flow<List<Company.CompanyItem>> get() = flow {
        orderCompanyDao.getShareCompanyList(loginInfo.company_lev1_id).collect(){ companyList ->
            companyList?.toMutableList()?.apply ab@{
                companyList.firstOrNull{ it.companyId ==  loginInfo.modify_company_id }?.let { itItem ->
                    remove(itItem)
                    add(0, itItem)
                }
                emit(this)
            }?: emit(mutableListOf<Company.CompanyItem>())
        }
    }.catch {
        Log.e(TAG, "shareCompanyList: ${it.message}")
    }

    /**
     * Null from the DAO becomes an empty list; failures are logged only.
     */
    val assignLocateList: Flow<List<AssignLocate>> get() = flow {
        locateDao.getLocateListFlow().collect(){
            it?.apply {
                emit(this)
            } ?: emit(mutableListOf<AssignLocate>())
        }
    }.catch {
        Log.e(TAG, "assignLocateList: ${it.message}", )
    }


    /**
     * Marked suspend but does no work itself. The request runs on IO only when the returned flow
     * is collected, and each collection repeats it. sendId is sent as minNid.
     */
    suspend fun getChatDataList(loginKey: String, sendId: Long): Flow<ResultApi<ChatModel.ChatList>>{
        return flow {
            emit(retrofitService.getChatDataList(__lk = loginKey, minNid = sendId))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A null argument clears every selection. A non-null list, even an empty one, goes to
     * updateCompanySelection instead of the clear call.
     */
    suspend fun setSelCompany(companyIds:List<Int>?){
        companyIds?.run {
            orderCompanyDao.updateCompanySelection(this)
        }?: orderCompanyDao.clearCompanySelection()
    }

    /**
     * Emits the DAO's selected companies; null becomes an empty list.
     */
    val selCompanyList: Flow<List<Company.CompanyItem>> get() = flow {
        orderCompanyDao.getSelCompanyList().collect(){
            it?.apply {
                emit(this)
            } ?: emit(mutableListOf<Company.CompanyItem>())
        }
    }.catch {
        Log.e(TAG, "selCompanyList: ${it.message}")
    }

    /**
     * Unlike the list properties, a null row emits nothing, so collectors only ever receive
     * non-null results.
     */
    val cardPayResult: Flow<OrderCardPayResult> get() = flow {
        cardPayDao.getPayResultFlow().collect(){
            it?.apply {
                emit(this)
            }
        }
    }.catch {
        Log.e(TAG, "cardPayResult: ${it.message}", )
    }

    /**
     * A null count is reported as 0, so collectors always get a number.
     */
    val cardPayResultCount: Flow<Int> get() = flow {
        cardPayDao.getPayResultCountFlow().collect(){
            it?.run {
                emit(this)
            }?: emit(0)
        }
    }.catch {
        Log.e(TAG, "cardPayResultCount: ${it.message}", )
    }

    suspend fun cardPayInsert(item: OrderCardPayResult){
        cardPayDao.insert(item)
    }

    /**
     * Removes the stored card pay result whose nid matches.
     */
    suspend fun cardPayDelete(nid: Long){
        cardPayDao.deleteNid(nid)
    }
    /**
     * The map is forwarded unchanged as the request parameters; the single result is emitted on
     * IO.
     */
    suspend fun saveCardPayResult(loginKey: String, map: HashMap<String, Any>): Flow<ResultApi<ProcedureResult>>{
        return flow {
            val dataResult = retrofitService.setOrderCardPayResult(__lk = loginKey, parameters = map)
            emit(dataResult)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A new flow is built per call, with stateCd fixed for its life. A null becomes an empty list,
     * and failures are logged at debug level rather than error.
     */
    fun getOrders(stateCd:Int) : Flow<List<OrderModel.Order>>
            = flow(){
            orderDao.getOrders(stateCd).collect() {
                it?.apply {
                    emit(this)
                } ?: emit(mutableListOf<OrderModel.Order>())
            }

        }.catch {
            Log.d(TAG, "getOrders: ${it.message}")
        }

    suspend fun orderDel(orderId:Long){
        // Ids of zero or below are ignored without touching the table.
        if( 0L < orderId)orderDao.deleteOrder(orderId)
    }

    suspend fun orderSelected(orderId: Long, isSelected: Boolean){
        if (0L < orderId) {
            // The DAO stores the flag as 1 for true and 0 for false; non-positive ids are skipped.
            orderDao.updateSelectOrder(orderId, when( isSelected){true-> 1; else -> 0})
        }
    }

    suspend fun getAppOption(): Int{
        // Reads APP_OPTION with no explicit default, unlike the calls below that pass 0.
        return preferenceService.getInt(PrefDataStore.APP_OPTION)
    }

    suspend fun setOption(option:Int) {
        preferenceService.putData(PrefDataStore.APP_OPTION, option)
    }

    suspend fun getAppExtendOption(): Int{
        return preferenceService.getInt(PrefDataStore.APP_EXTEND_OPTION)
    }

    suspend fun setExtendOption(option:Int) {
        preferenceService.putData(PrefDataStore.APP_EXTEND_OPTION, option)
    }

    /**
     * attendFlag is sent as the request's type field.
     */
    suspend fun setDriverAttend(loginKey: String, attendFlag:Int): Flow<ResultApi<ProcedureResult>>{
        return flow {
            val dataResult = retrofitService.setDriverAttend(__lk = loginKey, type = attendFlag )
            emit(dataResult)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun setOrderBaechaConfirm(loginKey:String, nid:Long, orderStateCd:Int)
        : Flow<ResultApi<ProcedureResult>>{
        return flow {
            // orderStateCd is sent as flag for the order with id nid.
            emit(retrofitService.setDriverBaechaConfim(__lk = loginKey, orderId = nid, flag = orderStateCd))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun setOrderStateChange(loginKey:String, nid:Long
                                    ,orderStateCd:Int
                                    ,callState:Int
                                    ,reasonCd:Int = 0
                                    ,memo:String = ""
                                    ,doneLat:Double = 0.0 // sent as locate_crypt_x (the caller passes longitude)
                                    ,doneLng:Double = 0.0 // sent as locate_crypt_y (latitude)
                                    ,confirmCd:Int = 0
    ): Flow<ResultApi<ProcedureResult>>{
        return flow {
            // orderStateCd is sent as the old state and callState as the new one. reasonCd becomes
            // extraDataInt, memo becomes extraDataVar, and confirmCd becomes extraFlag. Omitted
            // arguments go out as 0 or an empty string.
            emit(retrofitService.setOrderStateChange(__lk = loginKey
                        ,orderId = nid, oldStateCode = orderStateCd, newStateCode = callState, extraDataInt = reasonCd
                        ,extraDataVar = memo, locateX = doneLat, locateY = doneLng, extraFlag = confirmCd)
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun runningMaxCount(): Int{
        // 0 when no running maximum has been stored.
        return preferenceService.getInt(PrefDataStore.ORDER_MAX_RUNNING_COUNT, 0)
    }

    suspend fun orderDeleteAll(){
        return orderDao.deleteAll()
    }

    suspend fun orderUpdateState(orderId:Long, stateCd:Int){
        // states 4, 5 and 6 also store the current time
        when(stateCd) {
            // The timestamp is in seconds and is taken at call time, not passed in.
            4 -> {
                orderDao.updateState4(orderId, stateCd
                    , TsUtil.getCurrentTimeStampSecond()
                )
            }
            5 -> {
                orderDao.updateState5(orderId, stateCd
                    , TsUtil.getCurrentTimeStampSecond()
                )
            }
            6 -> {
                orderDao.updateState6(orderId, stateCd
                    , TsUtil.getCurrentTimeStampSecond()
                )
            }
            else -> orderDao.updateState(orderId, stateCd)

        }

    }

    suspend fun updateOrderDistance(nid:Long, dptDistance:Float, arvDistance:Float
                      , currentBindOrderCount: Int = -1){
        // The default of -1 means the bind count is left untouched. Passing 0 is a real value and
        // takes the combined update, so updateDistance runs only for negative counts.
        if (currentBindOrderCount >= 0) {
            orderDao.updateDistanceWithBindOrderCount(nid, dptDistance,arvDistance, currentBindOrderCount)
        }else{
            orderDao.updateDistance(nid, dptDistance, arvDistance)
        }
    }

    suspend fun updateBindOrderCount(nid: Long, bindOrderCount:Int){
        orderDao.updateBindOrderCount(nid, bindOrderCount)
    }

    suspend fun updateOrderPassMin(min:Int){
        orderDao.updatePassTime( min)
    }

    suspend fun updateOrderDriverFlag(nid:Long, driverFlag:Int){
        orderDao.updateDriverFlag(nid, driverFlag)

    }

    suspend fun orderInsert(orderList:List<OrderModel.Order>){
        val orderIds  = orderList.map { it.orderId }
        // Accepted rows with these ids are deleted before the insert. Reversing the two steps
        // would remove the rows just written.
        orderDao.deleteAcceptOrder(orderIds)
        // With an empty list, no ids are deleted and nothing is inserted.
        orderDao.insertAllReplace(orderList)
    }

    suspend fun orderInsert(order:OrderModel.Order){
        // Replace-insert of one order with no prior delete of accepted rows.
        orderDao.insertReplace(order)
    }

    suspend fun orderRunningInsert(orderList:List<OrderModel.Order>){
        val orderIds  = orderList.map { it.orderId }
        // Same delete-then-replace sequence as orderInsert, but it clears running rows with these
        // ids.
        orderDao.deleteRunningOrder(orderIds)
        orderDao.insertAllReplace(orderList)
    }

    suspend fun getDriverCallMoney(loginKey: String): Flow<ResultApi<DriverCallMoney>>{
            return flow {
            // One request per collection; the result is emitted on IO.
            emit(retrofitService.getDriverCallMoney(__lk = loginKey))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateAllOrderCompanyShow (isShow: Boolean){
        // Limited to the login's company_lev1_id, with the flag converted to 1 or 0 by isShowInt.
        orderCompanyDao.updateAllOrderCompanyShow(loginInfo.company_lev1_id,isShowInt(isShow))
    }

    suspend fun updateAllIsShow (isShow: Boolean){
        // Applies to every company row, with no company_lev1_id scope.
        orderCompanyDao.updateAllIsShow(isShowInt(isShow))
    }

    suspend fun updateAllShareCompanyShow (isShow: Boolean){
        // Shared-company counterpart of updateAllOrderCompanyShow, scoped the same way.
        orderCompanyDao.updateAllShareCompanyShow(loginInfo.company_lev1_id,isShowInt(isShow))
    }

    suspend fun updateShowState (companyId: Int, isShow:Boolean){
        // Changes the show flag for one company id only.
        orderCompanyDao.updateShowState(companyId,isShowInt(isShow))
    }

    fun sound(soundType: SoundPlay.SoundType){
        // Delegates playback to SoundPlay; nothing here checks the type.
        soundPlay.play(soundType)
    }

    fun vibrate(milleSec:Long){
        // The duration is passed through unchanged in milliseconds.
        soundPlay.doVibrate(milleSec)
    }

    suspend fun getRunOrderSort():Int{
        return preferenceService.getInt(PrefDataStore.RUN_ORDER_SORT)
    }

    suspend fun setRunOrderSort(sort:Int){
        preferenceService.putData(PrefDataStore.RUN_ORDER_SORT, sort)
    }

    suspend fun getDoneOrderSort():Int{
        return preferenceService.getInt(PrefDataStore.DONE_ORDER_SORT)
    }

    suspend fun setDoneOrderSort(sort:Int){
        preferenceService.putData(PrefDataStore.DONE_ORDER_SORT, sort)
    }

    suspend fun setOrderSort(sort:Int){
        // Only writes the accept-list sort; acceptOrderList orders its rows from limit_new_order,
        // not from this value.
        preferenceService.putData(PrefDataStore.ACCEPT_ORDER_SORT, sort)
    }

    suspend fun getFindLocateByCoordinates(xpos: Double, ypos: Double):LocateBookmark?{
        // Returns null without querying if either coordinate is zero or negative. For example,
        // (127.0, 0.0) yields null.
        return when(0.0 >= xpos || 0.0 >= ypos){
            true -> null
            else -> locateBookmarkDao.findByCoordinates(xpos, ypos)
        }
    }

    /**
     * Not suspend, unlike the other request wrappers, but it is equally lazy: the request runs on
     * IO when collected.
     */
    fun getMyInfo(lk: String): Flow<ResultApi<MyInfo>>{
        return flow {
            emit(retrofitService.getMyInfo(__lk = lk))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun shopConfigFlag():Int{
        // 0 when no shop config flag is stored.
        return preferenceService.getInt(PrefDataStore.COMPANY_SHOP_CONFIG_FLAG, 0)
    }
    suspend fun isAutoAssignLocate():Boolean{
        return preferenceService.getBoolean(PrefDataStore.AUTO_ASSIGN_LOCATE)
    }

    /**
     * Read from loginInfo on every access, so it reflects that object's current value.
     */
    val driverAppConfigFlag: Int get() = loginInfo.company_driver_app_config_flag

    /**
     * Unlike the other list properties, this passes the DAO flow straight through, with no null
     * replacement or catch.
     */
    val standardTextList: Flow<List<TypeStandardText>> get() = standardTextDao.getStandardText()

    suspend fun insertStandardTextList(standardTextList:List<TypeStandardText>){
        standardTextDao.insertAll(standardTextList)
    }

    suspend fun requestNoticeList(): Flow<ResultApi<SimpleNoticeList>>{
        return flow {
            // Uses loginInfo.login_key instead of a caller-supplied key.
            emit(retrofitService.getNoticeList(__lk = loginInfo.login_key))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Read with 0 as the default when unset.
     */
    suspend fun isBlockApp() :Int = preferenceService.getInt(PrefDataStore.IS_OPEN_APPLICATION, 0)

    /**
     * This and the three auto values below each read one stored int, with 0 when unset.
     */
    suspend fun autoMaxDelay() : Int = preferenceService.getInt(PrefDataStore.AUTO_MAX_DELAY, 0)

    suspend fun autoDelayDistance() : Int = preferenceService.getInt(PrefDataStore.AUTO_DELAY_DISTANCE, 0)

    suspend fun autoDelayRun() : Int = preferenceService.getInt(PrefDataStore.AUTO_DELAY_RUN_SEC, 0)

    suspend fun autoDelayDone() : Int = preferenceService.getInt(PrefDataStore.AUTO_DELAY_DONE_SEC, 0)

    /**
     * The main screen's display options, read once per collection. No setting in the app stores a
     * tab-swipe or double-click act option, so both stay 0 (enabled). The three text sizes are the
     * ones the setting screen stores in the app document (mOrderNew/Run/DoneTextSize).
     */
    val swipeOption: Flow<Int> get() = flowOf(0)
    val doubleClickActOption: Flow<Int> get() = flowOf(0)
    /**
     * The value is read at collection time, so a later collection sees the current size. It is 0
     * when AppCore or its appDoc is null.
     */
    val swipeCallOption: Flow<Int> get() = flow { emit(AppCore.getInstance()?.appDoc?.mOrderNewTextSize ?: 0) }
    val swipeRunOption: Flow<Int> get() = flow { emit(AppCore.getInstance()?.appDoc?.mOrderRunTextSize ?: 0) }
    val oneActOption: Flow<Int> get() = flow { emit(AppCore.getInstance()?.appDoc?.mOrderDoneTextSize ?: 0) }

    /**
     * Converts the Boolean into the 1 or 0 form that the show-state DAO updates take.
     */
    fun isShowInt(isShow: Boolean): Int = if (isShow) 1 else 0
}
