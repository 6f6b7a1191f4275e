/*
 * Gives the order-assignment screen one place to read and write its display settings, change
 * cached orders and companies in the local database, and call two remote services about orders,
 * payments, contacts and addresses. Settings reads and all remote calls are wrapped in a cold
 * flow. That flow emits a single value from the preference store or a single ResultApi from a
 * Retrofit service, and flowOn moves the work onto Dispatchers.IO. Nothing is read or sent until a
 * caller collects, and each collection repeats the read or request. Settings writes and local
 * order edits are plain suspend calls with no flowOn, so any dispatcher switch is left to the
 * store or DAO itself. The company list is relayed from the DAO's own stream, with failures turned
 * into an empty list.
 */
package norsaria.driver.mobileapp.ui.assign.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.CardPayApprovalList
import norsaria.driver.mobileapp.model.CardPayInfoGet
import norsaria.driver.mobileapp.model.CashPayApprovalList
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.CompanyUserContact
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.OrderDeliveryCost
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.PayStartLog
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.LocateRetrofitService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao

/**
 * All work goes to the five injected collaborators. locateRetrofitService serves only
 * getLocateSearch. orderCompanyDao is used only by callCompanyList, and orderDao only by orderDel
 * and orderUpdateState. Every other network call goes through retrofitService.
 */
class AssignRepository(
    private val retrofitService : RetrofitService,
    private val locateRetrofitService : LocateRetrofitService,
    private val preferencesService: PreferencesService,

    private val orderDao: OrderDao,
    private val orderCompanyDao: OrderCompanyDao
){

    /**
     * Written as a function rather than a property like its neighbours, but it behaves the same:
     * each call builds a new flow that reads IS_MAP_HIDE once when collected. When nothing is
     * stored, the result is whatever default getBoolean applies when no default is passed.
     */
    fun getIsMapHide() : Flow<Boolean> {
        return flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_MAP_HIDE))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A custom getter, so each access of appOption builds a fresh flow. Collecting it emits the
     * stored value once and completes, so a later write is seen only by a new collection.
     */
    val appOption : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.APP_OPTION))
        }.flowOn(Dispatchers.IO)

    /**
     * Read from its own key, independent of appOption; the two values are not combined here.
     */
    val appExtendOption : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.APP_EXTEND_OPTION))
        }.flowOn(Dispatchers.IO)

    /**
     * Driver-level flag. The company-level flags below come from separate keys and are not merged
     * with this one here.
     */
    val driverConfigFlag : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.DRIVER_CONFIG_FLAG))
        }.flowOn(Dispatchers.IO)


    /**
     * Each of these getters returns a new single-shot flow, so callers that need several flags
     * collect each one separately.
     */
    val companyDriverConfigFlag : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.COMPANY_DRIVER_CONFIG_FLAG))
        }.flowOn(Dispatchers.IO)

    val companyDriverAppConfigFlag : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.COMPANY_DRIVER_APP_CONFIG_FLAG))
        }.flowOn(Dispatchers.IO)

    /**
     * Falls back to 120f when no size has been saved, so the caller receives 120f on a fresh
     * install. This is the only float read in the class.
     */
    val buttonSize : Flow<Float>
        get() = flow {
            emit(preferencesService.getFloat(PrefDataStore.ASSIGN_BUTTON_SIZE, 120f))
        }.flowOn(Dispatchers.IO)


    /**
     * Pairs with setRunningOrderCheck, which writes the same RUNNING_ORDER_CHECK key.
     */
    val runningOrderCheck : Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.RUNNING_ORDER_CHECK))
        }.flowOn(Dispatchers.IO)

    /**
     * Pairs with setIsMarkerTitleHide, which writes IS_MARKER_TITLE_HIDE.
     */
    fun getIsMarkerTitleHide() : Flow<Boolean> {
        return flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_MARKER_TITLE_HIDE))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Pairs with setAutoMapCheck, which writes IS_AUTO_MAP.
     */
    val autoMapCheck : Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_AUTO_MAP))
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other boolean reads, this one passes true as the default, so the alert counts as
     * on until setIdCheckImpossibleAlert(false) stores otherwise.
     */
    val idCheckImpossibleAlert : Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.ID_CHECK_IMPOSSIBLE_ALERT, true))
        }.flowOn(Dispatchers.IO)

    /**
     * setTrackingMode writes the same key. A flow that has already been collected will not see
     * that change, because it emits only once.
     */
    val trackingMode: Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_TRACKING_MODE))
        }.flowOn(Dispatchers.IO)





    /**
     * Relays every list the DAO stream emits. If that stream throws, catch emits one empty list
     * and the flow then completes, so to the caller a failure looks the same as having no
     * companies. Exceptions thrown by the collector itself are not caught. No flowOn is applied,
     * so the DAO decides where the query runs.
     */
    val callCompanyList : Flow<List<Company.CompanyItem>>
        get() = flow {
            orderCompanyDao.getCompanyList().collect { emit(it) }
        }.catch { emit(emptyList()) }


    /**
     * Address lookup goes to the separate locate service, not the main API. Registered addresses
     * are always included (__db = true); the order's company and shop go in the headers.
     */
    fun getLocateSearch(companyId:Int, shopId:Int, data:RequestBody, searchType:String, mapType:String) : Flow< ResultApi<LocateSearch.AddressSearchResultList> > {
        // searchType, mapType and the request body are forwarded unchanged. The single response,
        // success or not, is whatever ResultApi the locate service returns.
        return flow {
            emit(
                locateRetrofitService.requestAddressSearch(
                    searchType = searchType,
                    mapType = mapType,
                    companyId = companyId,
                    shopId = shopId,
                    includeRegisteredAddress = true,
                    data = data
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * Marked suspend, yet calling it only builds the flow; the request is made when the returned
     * flow is collected, once per collection. driverId fills the service's __lk argument, the same
     * slot that loginKey fills in other methods here.
     */
    suspend fun getOrderDetail(driverId:String, orderId:Long) : Flow< ResultApi<OrderModel.OrderDetail> > {
        return flow {
            emit(retrofitService.getOrderDetail(
                __lk = driverId,
                orderId = orderId
            ))
        }.flowOn(Dispatchers.IO)
    }




    /**
     * The server computes the cost. Every value is sent as given, with no range or null checks on
     * this side.
     */
    fun getDeliveryCostGet(
        loginKey:String,
        shopId:Int,
        customerCost:Int,
        dptLocateX: Double,
        dptLocateY: Double,
        arvLocateX: Double,
        arvLocateY: Double,
        arvLocateLevel0Code: Int,
        arvLocateLevel1Code: Int,
        arvLocateLevel2Code: Int,
        arvLocateLevel3Code: Int,
        arvLocateName: String,
        arvLocateAddress: String,
        arvLocateAlternativeAddress: String,
        arvLocateMemo: String,
        deliveryDistance:Int
    ) : Flow< ResultApi<OrderDeliveryCost> > {
        // Arguments map one to one. The plain dpt and arv X/Y coordinates go into the service's
        // Crypt-named coordinate parameters exactly as passed, and loginKey fills __lk.
        return flow {
            emit(
                retrofitService.getOrderDeliveryCostGet(
                    __lk = loginKey,
                    shopId = shopId,
                    customerCost = customerCost,
                    dptLocateCryptX = dptLocateX,
                    dptLocateCryptY = dptLocateY,
                    arvLocateCryptX = arvLocateX,
                    arvLocateCryptY = arvLocateY,
                    arvLocateLevel0Code = arvLocateLevel0Code,
                    arvLocateLevel1Code = arvLocateLevel1Code,
                    arvLocateLevel2Code = arvLocateLevel2Code,
                    arvLocateLevel3Code = arvLocateLevel3Code,
                    arvLocateName = arvLocateName,
                    arvLocateAddress = arvLocateAddress,
                    arvLocateAlternativeAddress = arvLocateAlternativeAddress,
                    arvLocateMemo = arvLocateMemo,
                    deliveryDistance = deliveryDistance
                )
            )
        }.flowOn(Dispatchers.IO)
    }




    /**
     * Only the server is asked. The order row held by orderDao is left as it is; orderDel and
     * orderUpdateState are the separate calls that change it.
     */
    suspend fun requestOrderRunningCancel(driverId:String, orderId:Long) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderRunningCancel(__lk = driverId, orderId = orderId)
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the receipt list for one order as the single flow value.
     */
    suspend fun requestOrderReceipt(driverId:String, orderId:Long) : Flow< ResultApi<OrderReceipt.OrderReceiptList> > {
        return flow {
            emit(
                retrofitService.getOrderReceiptList(__lk = driverId, orderId = orderId)
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * deliveryCompanyId is sent as companyId. requestShopContactList returns the same list type,
     * but for a shop.
     */
    suspend fun requestCompanyUserContactList(driverId:String, deliveryCompanyId:Int) : Flow< ResultApi<CompanyUserContact.CompanyUserContactList> > {
        return flow {
            emit(
                retrofitService.getCompanyUserContactList(
                    __lk = driverId,
                    companyId = deliveryCompanyId
                )
            )
        }.flowOn(Dispatchers.IO)
    }



    /**
     * Returns a CashPayApprovalList. requestOrderCardPayApprovalList is the card counterpart and
     * uses a different endpoint.
     */
    suspend fun requestOrderCashPayApprovalList(driverId:String, orderId:Long) : Flow< ResultApi<CashPayApprovalList> > {
        return flow {
            emit(
                retrofitService.getOrderCashPayApprovalList(
                    __lk = driverId,
                    orderId = orderId
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * nid is the approval being cancelled (0 for a new cash payment); stateCd is 1 pay, 2 cancel.
     */
    suspend fun requestOrderCashPayResultSet(
        driverId:String,
        nid:Long,
        orderId:Long,
        stateCd : Int,
        payAmount: Int
    ) : Flow< ResultApi<ProcedureResult> > {
        // stateCd goes out as stateCode, and the other values keep their names. Nothing checks
        // stateCd or payAmount before sending.
        return flow {
            emit(
                retrofitService.setOrderCashPayResultLog(
                    __lk = driverId,
                    nid = nid,
                    orderId = orderId,
                    stateCode = stateCd,
                    payAmount = payAmount
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * locX and locY are forwarded under the same names. setOrderStateChange and
     * requestOrderProcessReportObjSave instead take longitude and latitude and map them to X and
     * Y.
     */
    suspend fun requestOrderStateFlagDriverFoodDelay(
        driverId:String,
        orderId:Long,
        locX:Double, locY: Double
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderStateFlagDriverFoodDelay(
                    __lk = driverId,
                    orderId = orderId,
                    locX = locX,
                    locY = locY
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same shape as the food delay call: login key, order id and position in, one ProcedureResult
     * back. Only the endpoint differs.
     */
    suspend fun requestOrderStateFlagDriverArrivePickupPlace(
        driverId:String,
        orderId:Long,
        locX:Double, locY: Double
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderStateFlagDriverArrivePickupPlace(
                    __lk = driverId,
                    orderId = orderId,
                    locX = locX,
                    locY = locY
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * Sends the amount to the order's shop. The result reports only the procedure outcome.
     */
    suspend fun requestSendCashToShop(driverId:String, orderId:Long, shopId : Int, amount : Int) : Flow< ResultApi<ProcedureResult> > {
        // amount becomes sendCash. requestSendMileageToShop has the same signature but sends
        // amount as sendMileage to another endpoint, so swapping the two calls still compiles.
        return flow {
            emit(
                retrofitService.setSendCashToShop(
                    __lk = driverId,
                    orderId = orderId,
                    shopId = shopId,
                    sendCash = amount
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Mileage counterpart of requestSendCashToShop. shopId and amount are passed through
     * unchecked.
     */
    suspend fun requestSendMileageToShop(driverId:String, orderId:Long, shopId : Int, amount : Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setSendMileageToShop(
                    __lk = driverId,
                    orderId = orderId,
                    shopId = shopId,
                    sendMileage = amount
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Deletes the local order row only, directly on the calling coroutine. No server call is made,
     * and any result from deleteOrder is dropped.
     */
    suspend fun orderDel(orderId : Long){
        orderDao.deleteOrder(orderId)
    }





    /**
     * stateDriverKey goes out as extra_data_int (the driver who takes the order) and subState as
     * extra_flag. With the defaults the coordinates are 0.0/0.0; callers that have a real position
     * must pass it explicitly.
     */
    suspend fun setOrderStateChange(loginKey:String, orderId:Long, currentState : Int, targetState : Int, stateDriverKey : Int = 0, longitude : Double = 0.0, latitude : Double = 0.0, subState: Int = 0 ) : Flow<ResultApi<ProcedureResult>>{
        // longitude goes to locateX and latitude to locateY, so passing them in latitude,
        // longitude order would swap the axes with no error. currentState and targetState are sent
        // as oldStateCode and newStateCode.
        return flow {
            emit(
                retrofitService.setOrderStateChange(
                    __lk = loginKey,
                    orderId = orderId,
                    oldStateCode = currentState,
                    newStateCode = targetState,
                    extraDataInt = stateDriverKey,
                    locateX = longitude,
                    locateY = latitude,
                    extraFlag = subState
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Writes the new state to the local row only. It does not call setOrderStateChange, so the
     * server and the local copy move together only if the caller makes both calls.
     */
    suspend fun orderUpdateState(orderId:Long, state:Int){
        orderDao.updateState(orderId, state)
    }





    /**
     * The map is forwarded as the parameters argument unchanged. Its keys and value types are up
     * to the caller, and nothing is checked here.
     */
    suspend fun requestOrderObjSave(driverId:String, hashMap:HashMap<String,Any>) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderObjSave(
                    __lk = driverId,
                    parameters = hashMap
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * Only the login key is sent, so the list returned depends on that key alone.
     */
    suspend fun requestDriverList(driverId:String) : Flow< ResultApi<DriverFind.DriverList> > {
        return flow {
            emit(
                retrofitService.getDriverList(
                    __lk = driverId
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    /**
     * cost goes out as customerCost. requestShopCostChange is the shop-side counterpart and sends
     * shopCost.
     */
    suspend fun requestOrderChangeCustomerCost(driverId:String, orderId:Long, cost:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderChangeCustomerCost(
                    __lk = driverId,
                    orderId = orderId,
                    customerCost = cost
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * payType goes out as payTypeCode, with no check against known codes.
     */
    suspend fun requestOrderChangeCustomerPayType(driverId:String, orderId:Long, payType:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderChangeCustomerPayType(
                    __lk = driverId,
                    orderId = orderId,
                    payTypeCode = payType
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * code is the report type (1 memo, 2 accident, 3 photo), reportValue1 the report flag and
     * reportValue2 the text. reportDataNid defaults to 0L when the report has no related data.
     */
    suspend fun requestOrderProcessReportObjSave(
        loginKey:String,
        orderId : Long,
        code : Int,
        reportValue1 : Int,
        longitude : Double,
        latitude : Double,
        reportValue2 : String,
        reportDataNid : Long = 0L
    ) : Flow< ResultApi<ProcedureResult> > {
        // longitude becomes reportLocateX and latitude becomes reportLocateY, the same
        // X-is-longitude order as setOrderStateChange.
        return flow {
            emit(
                retrofitService.setOrderProcessReportObjSave(
                    __lk = loginKey,
                    orderId = orderId,
                    reportTypeCode = code,
                    reportFlag = reportValue1,
                    reportLocateX = longitude,
                    reportLocateY = latitude,
                    reportText = reportValue2,
                    reportDataNid = reportDataNid
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The arrival point is replaced (locate_type 2) with the searched name, addresses and
     * coordinates; lng is sent as lon.
     */
    suspend fun requestArvLocateAddressChange(
        driverId:String,
        orderId:Long,
        locateName:String,
        address:String,
        roadAddress:String,
        lat : Double,
        lng : Double,
        memo : String
    ) : Flow< ResultApi<ProcedureResult> > {
        // lat and lng are passed under their own names and memo as locateMemo. All values are sent
        // as given.
        return flow {
            emit(
                retrofitService.setOrderLocateAddressChange(
                    __lk = driverId,
                    orderId = orderId,
                    locateName = locateName,
                    address = address,
                    roadAddress = roadAddress,
                    lat = lat,
                    lng = lng,
                    locateMemo = memo,
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Changes only the arrival memo.
     */
    suspend fun requestArvLocateMemoChange(
        driverId:String,
        orderId:Long,
        memo:String,
    ) : Flow< ResultApi<ProcedureResult> > {
        // memo is sent as arvLocateMemo. Unlike requestArvLocateAddressChange, no name, address or
        // coordinates go with it.
        return flow {
            emit(
                retrofitService.setOrderLocateMemoChange(
                    __lk = driverId,
                    orderId = orderId,
                    arvLocateMemo = memo
                )
            )
        }.flowOn(Dispatchers.IO)
    }




    /**
     * Card counterpart of requestOrderCashPayApprovalList; it emits one CardPayApprovalList.
     */
    suspend fun requestOrderCardPayApprovalList(driverId:String, orderId:Long) : Flow< ResultApi<CardPayApprovalList> > {
        return flow {
            emit(
                retrofitService.getOrderCardPayApprovalList(
                    __lk = driverId,
                    orderId = orderId,
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Fetches the order's card payment details as a CardPayInfoGet, one request per collection.
     */
    suspend fun requestOrderCardPayInfoGet(driverId:String, orderId:Long) : Flow< ResultApi<CardPayInfoGet> > {
        return flow {
            emit(
                retrofitService.getOrderCardPyaInfo(
                    __lk = driverId,
                    orderId = orderId,
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    suspend fun requestOrderCashPayStartLogSet(
        driverId:String,
        orderId:Long,
        productCost:Int,
        remainAmount:Int,
        customerTelNum:String,
        customerEmail : String,
        payTypeCategory : String,
        payTypeCd:Int,
        payTypeName : String,
        payAmount : Int,
        payRequestTaxFreeObjectAmount:Int,
        vanCompanyId:Int,
    ) : Flow< ResultApi<PayStartLog> > {
        // driverId fills __lk, and the other eleven values keep their names on the way out. The
        // result is a PayStartLog rather than the ProcedureResult that most setters here return.
        return flow {
            emit(
                retrofitService.setOrderCardPayStartLog(
                    __lk = driverId,
                    orderId = orderId,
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
    }



    /**
     * Takes a shop id rather than a company id but returns the same CompanyUserContactList type as
     * requestCompanyUserContactList.
     */
    suspend fun requestShopContactList(driverId:String, shopId:Int) : Flow< ResultApi<CompanyUserContact.CompanyUserContactList> > {
        return flow {
            emit(
                retrofitService.getShopContactList(
                    __lk = driverId,
                    shopId = shopId
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * shopCost is sent under the same name, with no check on its sign or size.
     */
    suspend fun requestShopCostChange(driverId:String, orderId:Long, shopCost:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderShopCostChange(
                    __lk = driverId,
                    orderId = orderId,
                    shopCost = shopCost
                )
            )
        }.flowOn(Dispatchers.IO)
    }




    /**
     * minute is sent as planDate5 with no range check, so any Int reaches the server.
     */
    suspend fun requestPlanDateObjSave(driverId:String, orderId:Long, minute:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderPlanDateTime(
                    __lk = driverId,
                    orderId = orderId,
                    planDate5 = minute
                )
            )
        }.flowOn(Dispatchers.IO)
    }







    /**
     * Stores under IS_TRACKING_MODE, the key that trackingMode reads. The write runs on the
     * calling coroutine, without flowOn.
     */
    suspend fun setTrackingMode(isTracking:Boolean){
        preferencesService.putData(PrefDataStore.IS_TRACKING_MODE, isTracking)
    }



    /**
     * The tag is fixed to "route", so every call here counts under that tag and only the login key
     * varies.
     */
    suspend fun setNaverMapUseCount(driverId:String) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setNaverMapUseCount(
                    __lk = driverId, tag = "route"
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * Writes the key that getIsMapHide reads; a new collection of that flow is needed to see the
     * value.
     */
    suspend fun setIsMapHide(isHide:Boolean){
        preferencesService.putData(PrefDataStore.IS_MAP_HIDE, isHide)
    }

    suspend fun setIsMarkerTitleHide(isHide:Boolean){
        preferencesService.putData(PrefDataStore.IS_MARKER_TITLE_HIDE, isHide)
    }

    suspend fun setAutoMapCheck(check:Boolean){
        preferencesService.putData(PrefDataStore.IS_AUTO_MAP, check)
    }

    /**
     * Storing false here overrides the true default that idCheckImpossibleAlert otherwise falls
     * back to.
     */
    suspend fun setIdCheckImpossibleAlert(isImpossibleAlert:Boolean){
        preferencesService.putData(PrefDataStore.ID_CHECK_IMPOSSIBLE_ALERT, isImpossibleAlert)
    }


    /**
     * Writes the key that runningOrderCheck reads.
     */
    suspend fun setRunningOrderCheck(boolean:Boolean){
        preferencesService.putData(PrefDataStore.RUNNING_ORDER_CHECK, boolean)
    }



    /**
     * Fixed pickup delay choices, built once per repository instance. Keys are minutes from 0 to
     * 90 in steps of 5, giving 19 entries. Key 0 is labelled as immediate, and each other label
     * reads as that many minutes later; for example, the fourth entry has key 15.
     */
    val selListPickUpPlanTime : List<KeyStringValue> = listOf(
        KeyStringValue(0, "즉시"),
        KeyStringValue(5, "5분 뒤"),
        KeyStringValue(10, "10분 뒤"),
        KeyStringValue(15, "15분 뒤"),
        KeyStringValue(20, "20분 뒤"),
        KeyStringValue(25, "25분 뒤"),
        KeyStringValue(30, "30분 뒤"),
        KeyStringValue(35, "35분 뒤"),
        KeyStringValue(40, "40분 뒤"),
        KeyStringValue(45, "45분 뒤"),
        KeyStringValue(50, "50분 뒤"),
        KeyStringValue(55, "55분 뒤"),
        KeyStringValue(60, "60분 뒤"),
        KeyStringValue(65, "65분 뒤"),
        KeyStringValue(70, "70분 뒤"),
        KeyStringValue(75, "75분 뒤"),
        KeyStringValue(80, "80분 뒤"),
        KeyStringValue(85, "85분 뒤"),
        KeyStringValue(90, "90분 뒤"),
    )


}
