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
 * Data source for the assign screen: reads and writes preference values, wraps server calls as
 * flows, and touches the local order and company tables. Each server flow makes one request, emits
 * its result and completes. A failed request is not caught here, so the error reaches the
 * collector.
 */
class AssignRepository(
    private val retrofitService : RetrofitService,
    private val locateRetrofitService : LocateRetrofitService,
    private val preferencesService: PreferencesService,

    private val orderDao: OrderDao,
    private val orderCompanyDao: OrderCompanyDao
){

    /**
     * Emits one snapshot of the stored value and completes. A later setIsMapHide is not seen by a
     * flow that was already collected, so collect again to pick up the change.
     */
    fun getIsMapHide() : Flow<Boolean> {
        return flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_MAP_HIDE))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A custom getter, so every access builds a new cold flow. Each collection reads the
     * preference again on the IO dispatcher.
     */
    val appOption : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.APP_OPTION))
        }.flowOn(Dispatchers.IO)

    val appExtendOption : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.APP_EXTEND_OPTION))
        }.flowOn(Dispatchers.IO)

    val driverConfigFlag : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.DRIVER_CONFIG_FLAG))
        }.flowOn(Dispatchers.IO)


    val companyDriverConfigFlag : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.COMPANY_DRIVER_CONFIG_FLAG))
        }.flowOn(Dispatchers.IO)

    val companyDriverAppConfigFlag : Flow<Int>
        get() = flow {
            emit(preferencesService.getInt(PrefDataStore.COMPANY_DRIVER_APP_CONFIG_FLAG))
        }.flowOn(Dispatchers.IO)

    /**
     * Falls back to 120f when no size has been stored.
     */
    val buttonSize : Flow<Float>
        get() = flow {
            emit(preferencesService.getFloat(PrefDataStore.ASSIGN_BUTTON_SIZE, 120f))
        }.flowOn(Dispatchers.IO)


    val runningOrderCheck : Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.RUNNING_ORDER_CHECK))
        }.flowOn(Dispatchers.IO)

    fun getIsMarkerTitleHide() : Flow<Boolean> {
        return flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_MARKER_TITLE_HIDE))
        }.flowOn(Dispatchers.IO)
    }

    val autoMapCheck : Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_AUTO_MAP))
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other boolean flags here, this one defaults to true when nothing has been stored.
     */
    val idCheckImpossibleAlert : Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.ID_CHECK_IMPOSSIBLE_ALERT, true))
        }.flowOn(Dispatchers.IO)

    val trackingMode: Flow<Boolean>
        get() = flow {
            emit(preferencesService.getBoolean(PrefDataStore.IS_TRACKING_MODE))
        }.flowOn(Dispatchers.IO)





    /**
     * This is the only flow here with a fallback. Any upstream error becomes a single empty list,
     * and then the flow completes. So after a DAO failure the list stops updating instead of
     * throwing. The getter builds a new flow on each access.
     */
    val callCompanyList : Flow<List<Company.CompanyItem>>
        get() = flow {
            orderCompanyDao.getCompanyList().collect { emit(it) }
        }.catch { emit(emptyList()) }


    /**
     * Address lookup goes to the separate locate service, not the main API. Details are always
     * requested (is_detail = true), and paging is passed through as given.
     */
    fun getLocateSearch(page:Int, pageSize:Int, data:RequestBody, searchType:String, mapType:String) : Flow< ResultApi<LocateSearch.AddressSearchResultList> > {
        return flow {
            emit(
                locateRetrofitService.requestAddressSearch(
                    search_type = searchType,
                    map_type = mapType,
                    page = page,
                    page_size = pageSize,
                    is_detail = true,
                    data = data
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * Only builds the flow. The request is sent when it is collected, and again for every further
     * collection.
     */
    suspend fun getOrderDetail(driverId:String, orderId:Long) : Flow< ResultApi<OrderModel.OrderDetail> > {
        return flow {
            emit(retrofitService.getOrderDetail(
                api_id = driverId,
                order_id = orderId
            ))
        }.flowOn(Dispatchers.IO)
    }




    /**
     * The server computes the cost. Every value is sent as given, with no range or null checks on
     * this side. calculateInfoFlag is accepted but is not passed on in the request.
     */
    fun getDeliveryCostGet(
        loginKey:String,
        enterCd:Int,
        stateCd:Int,
        supply: Double,
        surtax: Double,
        distanceKM: Double,
        discountCost: Double,
        runningTime: Int,
        arrivalTime: Int,
        area: Int,
        areaAddCost: Int,
        arvLocateName: String,
        arvLocateAddress: String,
        arvLocateAlternativeAddress: String,
        arvLocateMemo: String,
        cardcom:Int, calculateInfoFlag:Int
    ) : Flow< ResultApi<OrderDeliveryCost> > {
        return flow {
            emit(
                retrofitService.getOrderDeliveryCostGet(
                    api_id = loginKey,
                    enter_cd = enterCd,
                    state_cd = stateCd,
                    supply = supply,
                    surtax = surtax,
                    distance_km = distanceKM,
                    discount_cost = discountCost,
                    running_time = runningTime,
                    arrival_time = arrivalTime,
                    area = area,
                    area_add_cost = areaAddCost,
                    arv_locate_name = arvLocateName,
                    arv_locate_address = arvLocateAddress,
                    arv_locate_alternative_address = arvLocateAlternativeAddress,
                    arv_locate_memo = arvLocateMemo,
                    cardcom = cardcom
                )
            )
        }.flowOn(Dispatchers.IO)
    }




    /**
     * Each collection sends the cancel request again. Collect once per user action.
     */
    suspend fun requestOrderRunningCancel(driverId:String, orderId:Long) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderRunningCancel(api_id = driverId, order_id = orderId)
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun requestOrderReceipt(driverId:String, orderId:Long) : Flow< ResultApi<OrderReceipt.OrderReceiptList> > {
        return flow {
            emit(
                retrofitService.getOrderReceiptList(api_id = driverId, order_id = orderId)
            )
        }.flowOn(Dispatchers.IO)
    }





    suspend fun requestCompanyUserContactList(driverId:String, deliveryCompanyId:Int) : Flow< ResultApi<CompanyUserContact.CompanyUserContactList> > {
        return flow {
            emit(
                retrofitService.getCompanyUserContactList(
                    api_id = driverId,
                    delivery_company_id = deliveryCompanyId
                )
            )
        }.flowOn(Dispatchers.IO)
    }



    suspend fun requestOrderCashPayApprovalList(driverId:String, orderId:Long) : Flow< ResultApi<CashPayApprovalList> > {
        return flow {
            emit(
                retrofitService.getOrderCashPayApprovalList(
                    api_id = driverId,
                    order_id = orderId
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * bPayed is sent as an Int flag, not a Boolean, and myCash is a Long amount.
     */
    suspend fun requestOrderCashPayResultSet(
        driverId:String,
        orderId:Long,
        myCash:Long,
        bPayed : Int,
        carKm: Int
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderCashPayResultLog(
                    api_id = driverId,
                    order_id = orderId,
                    my_cash_cost = myCash,
                    is_payed = bPayed,
                    car_distance = carKm
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun requestOrderStateFlagDriverFoodDelay(
        driverId:String,
        orderId:Long,
        live1:Double, live2: Double
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderStateFlagDriverFoodDelay(
                    api_id = driverId,
                    order_id = orderId,
                    live_1 = live1,
                    live_2 = live2
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun requestOrderStateFlagDriverArrivePickupPlace(
        driverId:String,
        orderId:Long,
        live1:Double, live2: Double
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderStateFlagDriverArrivePickupPlace(
                    api_id = driverId,
                    order_id = orderId,
                    live_1 = live1,
                    live_2 = live2
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * Sends the amount and the car distance with the order. The result reports only the procedure
     * outcome.
     */
    suspend fun requestSendCashToShop(driverId:String, orderId:Long, amount : Int, carKm : Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setSendCashToShop(
                    api_id = driverId,
                    order_id = orderId,
                    amount = amount,
                    carKm = carKm
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Same request shape as requestSendCashToShop, but sent to the mileage endpoint.
     */
    suspend fun requestSendMileageToShop(driverId:String, orderId:Long, amount : Int, carKm : Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setSendMileageToShop(
                    api_id = driverId,
                    order_id = orderId,
                    amount = amount,
                    carKm = carKm
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Removes the order from the local table only. The server is not told.
     */
    suspend fun orderDel(orderId : Long){
        orderDao.deleteOrder(orderId)
    }





    /**
     * With the defaults, the request carries destination code 0, an empty destination string and
     * coordinates 0.0/0.0. Callers that have a real position or destination must pass it
     * explicitly.
     */
    suspend fun setOrderStateChange(driverId:String, orderId:Long, stateCd : Int, enterCd : Int, destinationCd : Int = 0, destinationCode : String = "", lat : Double = 0.0, lon : Double = 0.0, location: Int = 0 ) : Flow<ResultApi<ProcedureResult>>{
        return flow {
            emit(
                retrofitService.setOrderStateChange(
                    api_id = driverId,
                    order_id = orderId,
                    state_cd = stateCd,
                    enter_cd = enterCd,
                    d_cd = destinationCd,
                    d_code = destinationCode,
                    lat = lat,
                    lon = lon,
                    locType = location
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Changes only the locally stored state. The server-side change goes through
     * setOrderStateChange, which does not touch the local table.
     */
    suspend fun orderUpdateState(orderId:Long, state:Int){
        orderDao.updateState(orderId, state)
    }





    /**
     * The map is forwarded as it is, so the keys and values must already be what the server
     * expects.
     */
    suspend fun requestOrderObjSave(driverId:String, hashMap:HashMap<String,Any>) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderObjSave(
                    api_id = driverId,
                    map = hashMap
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    suspend fun requestDriverList(driverId:String) : Flow< ResultApi<DriverFind.DriverList> > {
        return flow {
            emit(
                retrofitService.getDriverList(
                    api_id = driverId
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    suspend fun requestOrderChangeCustomerCost(driverId:String, orderId:Long, cost:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderChangeCustomerCost(
                    api_id = driverId,
                    order_id = orderId,
                    cost = cost
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun requestOrderChangeCustomerPayType(driverId:String, orderId:Long, payType:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderChangeCustomerPayType(
                    api_id = driverId,
                    order_id = orderId,
                    pay_type = payType
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * reportOrderId is sent as keyId and defaults to 0L when the report has no related order.
     */
    suspend fun requestOrderProcessReportObjSave(
        driverId:String,
        orderId : Long,
        stateCd : Int,
        reportCd : Int,
        gpsLat : Double,
        gpsLng : Double,
        errCode : String,
        reportOrderId : Long = 0L
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderProcessReportObjSave(
                    api_id = driverId,
                    order_id = orderId,
                    state_cd = stateCd,
                    report_cd = reportCd,
                    gpsLat = gpsLat,
                    gpsLng = gpsLng,
                    err_code = errCode,
                    keyId = reportOrderId
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The driver id goes out as req_userId instead of api_id, and lng is sent as lon.
     */
    suspend fun requestArvLocateAddressChange(
        driverId:String,
        orderId:Long,
        company:String,
        deptname:String,
        locName:String,
        lat : Double,
        lng : Double,
        addr : String
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderLocateAddressChange(
                    req_userId = driverId,
                    order_id = orderId,
                    company = company,
                    deptname = deptname,
                    locName = locName,
                    lat = lat,
                    lon = lng,
                    addr = addr,
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same identity field as the address change: the driver id is sent as req_userId.
     */
    suspend fun requestArvLocateMemoChange(
        driverId:String,
        orderId:Long,
        memo:String,
    ) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderLocateMemoChange(
                    req_userId = driverId,
                    order_id = orderId,
                    memo = memo
                )
            )
        }.flowOn(Dispatchers.IO)
    }




    suspend fun requestOrderCardPayApprovalList(driverId:String, orderId:Long) : Flow< ResultApi<CardPayApprovalList> > {
        return flow {
            emit(
                retrofitService.getOrderCardPayApprovalList(
                    api_id = driverId,
                    order_id = orderId,
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    suspend fun requestOrderCardPayInfoGet(driverId:String, orderId:Long) : Flow< ResultApi<CardPayInfoGet> > {
        return flow {
            emit(
                retrofitService.getOrderCardPyaInfo(
                    api_id = driverId,
                    order_id = orderId,
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Every argument is forwarded unchanged to the card-pay start log call, and the result is
     * typed as PayStartLog instead of ProcedureResult.
     */
    suspend fun requestOrderCashPayStartLogSet(
        driverId:String,
        orderId:Long,
        p_amount:Int,
        order_amount:Int,
        p_name:String,
        p_number : String,
        p_msg : String,
        abs_n:Int,
        abs_t : String,
        is_c : Int,
        partial_cancel_amt:Int,
        partial_cancel_flag:Int,
    ) : Flow< ResultApi<PayStartLog> > {
        return flow {
            emit(
                retrofitService.setOrderCardPayStartLog(
                    api_id = driverId,
                    order_id = orderId,
                    p_amount = p_amount,
                    order_amount = order_amount,
                    p_name = p_name,
                    p_number = p_number,
                    p_msg = p_msg,
                    abs_n = abs_n,
                    abs_t = abs_t,
                    is_c = is_c,
                    partial_cancel_amt = partial_cancel_amt,
                    partial_cancel_flag = partial_cancel_flag
                )
            )
        }.flowOn(Dispatchers.IO)
    }



    suspend fun requestShopContactList(driverId:String, orderId:Int) : Flow< ResultApi<CompanyUserContact.CompanyUserContactList> > {
        return flow {
            emit(
                retrofitService.getShopContactList(
                    api_id = driverId,
                    order_id = orderId
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    suspend fun requestShopCostChange(driverId:String, orderId:Long, shopCost:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderShopCostChange(
                    api_id = driverId,
                    order_id = orderId,
                    shop_cost = shopCost
                )
            )
        }.flowOn(Dispatchers.IO)
    }




    /**
     * minute is a delay in minutes, such as a key from selListPickUpPlanTime.
     */
    suspend fun requestPlanDateObjSave(driverId:String, orderId:Long, minute:Int) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setOrderPlanDateTime(
                    api_id = driverId,
                    order_id = orderId,
                    minute = minute
                )
            )
        }.flowOn(Dispatchers.IO)
    }







    /**
     * The new value is only visible to trackingMode flows collected after this write.
     */
    suspend fun setTrackingMode(isTracking:Boolean){
        preferencesService.putData(PrefDataStore.IS_TRACKING_MODE, isTracking)
    }



    /**
     * The method is fixed to "route", so each call counts as one route use of Naver Map for this
     * driver.
     */
    suspend fun setNaverMapUseCount(driverId:String) : Flow< ResultApi<ProcedureResult> > {
        return flow {
            emit(
                retrofitService.setNaverMapUseCount(
                    api_id = driverId, method = "route"
                )
            )
        }.flowOn(Dispatchers.IO)
    }





    /**
     * Already collected getIsMapHide flows do not see this write.
     */
    suspend fun setIsMapHide(isHide:Boolean){
        preferencesService.putData(PrefDataStore.IS_MAP_HIDE, isHide)
    }

    /**
     * Already collected getIsMarkerTitleHide flows do not see this write.
     */
    suspend fun setIsMarkerTitleHide(isHide:Boolean){
        preferencesService.putData(PrefDataStore.IS_MARKER_TITLE_HIDE, isHide)
    }

    suspend fun setAutoMapCheck(check:Boolean){
        preferencesService.putData(PrefDataStore.IS_AUTO_MAP, check)
    }

    suspend fun setIdCheckImpossibleAlert(isImpossibleAlert:Boolean){
        preferencesService.putData(PrefDataStore.ID_CHECK_IMPOSSIBLE_ALERT, isImpossibleAlert)
    }


    suspend fun setRunningOrderCheck(boolean:Boolean){
        preferencesService.putData(PrefDataStore.RUNNING_ORDER_CHECK, boolean)
    }



    /**
     * Pickup delay choices. Each key is a number of minutes, from 0 (immediate) to 90 in steps of
     * 5, for 19 entries. The label is the text shown for that key.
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
