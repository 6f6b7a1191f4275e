/*
 * Drives the order screen: it holds the selected order, its server detail, the pack orders, the
 * map switches and the menus as state flows, and turns screen actions into repository calls whose
 * results come back through flows and one-shot AppEvents. initData takes the order from the app
 * document by type and hands it to OrderStateLoader. getOrderDetail then fills selOrderDetail and
 * selOrderItem, which most request methods read for the order id. Most requests launch on
 * ioContext, emit Loading to _resultApiLoading or to their own flow, and then replace it with the
 * first repository result or a network-error ApiError. Payment goes through requestCardPayInfoGet,
 * which builds the pay dialog, and requestOrderPayChange, which stores the card start in the app
 * document and emits startCardPayFlow until clearCardItem resets it.
 */
package norsaria.driver.mobileapp.ui.assign

import android.util.Log
import android.util.Pair
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp.DRIVER_CONFIG_FLAG
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventFlow
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.event.asEventFlow
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.CardPayApprovalItem
import norsaria.driver.mobileapp.model.CashPayApprovalItem
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.CompanyUserContact
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderDeliveryCost
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.PayApprovalItem
import norsaria.driver.mobileapp.model.PayStart
import norsaria.driver.mobileapp.model.PayStartLog
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.model.OrderModel.OrderDetail
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.OrderFabMenu

/**
 * Hilt supplies the dependencies. The three CoroutineContext values differ only in their
 * qualifiers. appCore is not injected: it is read from the AppCore singleton each time, so every
 * use of it has to allow for null.
 */
@HiltViewModel
class AssignViewModel @Inject constructor(
    internal val repository : AssignRepository
    , internal val resourceContextService: ResourceContextService
    , val loginInfo: LoginInfo
    , @Qualifier.MainDispatcher
    private val mainContext: CoroutineContext
    , @Qualifier.IoDispatcher
    private val ioContext: CoroutineContext
    , @Qualifier.DefaultDispatcher
    private val defaultDispatcher: CoroutineContext
) : ViewModel() {

    /**
     * Taken from the repository once, when the view model is built, and never reassigned.
     */
    val selListPickUpPlanTime : List<KeyStringValue> = repository.selListPickUpPlanTime

    /**
     * Starts as an order with id 0. Code here treats an id of 0 or less as no order; finishAssign,
     * initData and the pay methods only act on a positive id.
     */
    val selOrderItem : MutableStateFlow<OrderModel.Order> = MutableStateFlow(OrderModel.Order(0L))

    /**
     * Filled by OrderDetailHandler. The pay dialog, pay change, fab menu, order copy and contact
     * requests all read it, so they need a successful getOrderDetail first.
     */
    val selOrderDetail : MutableStateFlow<OrderModel.OrderDetail> = MutableStateFlow(OrderModel.OrderDetail())

    /**
     * Holds a view visibility value, 0 or 8, which changeDetailView flips.
     */
    val detailView : MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Controls whether orders in state 4 or 5 from the received-order pool are drawn beside the
     * selection. setRunningChecked writes it, and SetMarkerTitleHide reads it when it redraws.
     */
    val isRunOrders : MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Only this switch changes the marker list. SetMarkerTitleHide saves it through the repository
     * and rebuilds runningOrders with it.
     */
    val isMarkerTitleHideFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * SetMapHide writes this switch and saves it through the repository; changing it does not
     * rebuild the markers.
     */
    val isMapHideFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Flipped and saved by setAutoMap.
     */
    val isAutoMap : MutableStateFlow<Boolean> = MutableStateFlow(false)

    // 이동중인 오더 맵 표시용...
    val runningOrders : MutableStateFlow<List<OrderModel.MapOrder>> = MutableStateFlow(arrayListOf())

    /**
     * Works as a one-shot command. gpsUpdate, moveMyLocation and the zoom methods set a value, and
     * clearMapViewEvent puts NONE back. A StateFlow does not emit a value equal to its current
     * one, so a second ZOOM_IN without a reset in between reaches no collector.
     */
    val mapViewEvent : MutableStateFlow<OrderCheck.MapViewEvent> = MutableStateFlow(OrderCheck.MapViewEvent.NONE)

    /**
     * Written only by setFragmentViewHeight.
     */
    val fragmentHeight : MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * getAddressType takes the view type from the app document, not from this field.
     */
    var addressViewType : Int = 0

    /**
     * 0 or less counts as not loaded; getButtonSize then reads the stored size from the
     * repository.
     */
    internal var buttonSize : Float = 0f

    /**
     * Refreshed from the repository's app extend option on every successful detail load.
     */
    var appExtendOption : Int = 0
        internal set

    /**
     * Epoch second of the last my-location tap. moveMyLocation uses it to detect two taps within 2
     * seconds, and setTrackingMode(true) resets it to 0.
     */
    private var clickMyLocation : Int = 0

    /**
     * initData sets this when an assign order arrives with baecha type 2.
     */
    private var isAssignOrderCancelSend : Boolean = false

    private var isFabMenuShow : Boolean = false

    /**
     * The countdown job. It stays non-null from the first startTimer until cancelJob clears it,
     * including after it has finished.
     */
    private var timerJob : Job? = null

    /**
     * finishAssign clears the auto-assign and baecha state only while this is true.
     */
    val isAssignOrderFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isAutoOrderFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The shared result channel for most requests. It holds Loading while a call runs, then the
     * repository result or an ApiError, or NullResult once a result has been turned into an event
     * or dialog.
     */
    internal val _resultApiLoading : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())
    val resultApiLoading : StateFlow<ResultApi<ProcedureResult>> = _resultApiLoading.asStateFlow()

    // 지도표시...
    val isTrackingMode : MutableStateFlow<Boolean> = MutableStateFlow(false)

    val shareCompanyList : MutableStateFlow<List<Company.CompanyItem>> = MutableStateFlow(emptyList())

    /**
     * An nid of 0 means no card payment is in progress. requestOrderPayChange refuses to start
     * while nid is positive, and clearCardItem puts 0 back.
     */
    private val _startCardPayFlow : MutableStateFlow<PayStart> = MutableStateFlow(PayStart(0L))

    val startCardPayFlow : StateFlow<PayStart> = _startCardPayFlow.asStateFlow()

    /**
     * Exposed read-only as orderReceiptListFlow. collectOrderReceipt hands each receipt result to
     * OrderReceiptListLoader.
     */
    internal val _orderReceiptListFlow : MutableStateFlow<List<OrderReceipt.OrderReceiptItem>> = MutableStateFlow(emptyList())

    val orderReceiptListFlow : StateFlow<List<OrderReceipt.OrderReceiptItem>> = _orderReceiptListFlow.asStateFlow()

    /**
     * The arrival-at-pickup and food-delay reports each have their own result flow, so their
     * Loading and results do not overwrite _resultApiLoading.
     */
    private val _orderArrivePickupPlaceResultFlow : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())

    val orderArrivePickupPlaceResultFlow : StateFlow<ResultApi<ProcedureResult>> = _orderArrivePickupPlaceResultFlow.asStateFlow()

    private val _orderFoodDelayResultFlow : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())

    val orderFoodDelayResultFlow : StateFlow<ResultApi<ProcedureResult>> = _orderFoodDelayResultFlow.asStateFlow()

    /**
     * The pack orders shown with the selection. SelectOrder rewrites m_is_sel_pack_order on every
     * element, so only elements with the chosen id stay marked.
     */
    internal val _orderPackListFlow : MutableStateFlow<List<ObjOrder>> = MutableStateFlow(emptyList())

    val orderPackListFlow : StateFlow<List<ObjOrder>> = _orderPackListFlow.asStateFlow()

    /**
     * Written only by requestOrderCopy: Loading, then the save results or an ApiError.
     */
    internal val _orderCopyResultFlow : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())

    val orderCopyResultFlow : StateFlow<ResultApi<ProcedureResult>> = _orderCopyResultFlow.asStateFlow()

    /**
     * Rebuilt as a whole by updateFabMenuList from the selected detail and the config flags.
     */
    private val _fabMenuListFlow : MutableStateFlow<List<OrderCheck.OrderFabMenu>> = MutableStateFlow(emptyList())

    val fabMenuListFlow : StateFlow<List<OrderCheck.OrderFabMenu>> = _fabMenuListFlow.asStateFlow()

    /**
     * Kept only in memory when set by the one-argument setter; the no-argument
     * setIdCheckImpossibleAlert also saves false through the repository.
     */
    var idCheckImpossibleAlert : Boolean = true
        internal set

    /**
     * Read once from the app document when the view model is built, or 0 if it is unavailable.
     * getAppOption returns it.
     */
    var appLocalOption : Int = appCore?.appDoc?.mOption ?: 0
        internal set

    /**
     * Carries one-shot events for the screen: dialogs, toasts, numbers to dial and numbered events
     * such as 1002, 2001 and 2003. They are all sent through event().
     */
    private val _eventFlow : MutableEventFlow<AppEvent> = MutableEventFlow()
    val eventFlow : EventFlow<AppEvent> = _eventFlow.asEventFlow()

    /**
     * Seconds left in the countdown. The value is -1 until setTimerStateCheckSec loads the hold
     * time.
     */
    val timerStateCheckSec : MutableStateFlow<Int> = MutableStateFlow(-1)


    /**
     * Looked up on every access and may be null, which is why each use goes through a safe call.
     */
    val appCore : AppCore?
        get() = AppCore.getInstance()


    /**
     * Builds the marker list for runningOrders. The selected order comes first with isSelOrder
     * true, then each pack order whose id differs from it. When isRunningOrder is on, pool orders
     * in state 4 or 5 other than selOrderItem follow. Departure lines are formatted with an empty
     * memo and flag 0. The list is emitted once, at the end. Example: a selection with id 7, a
     * pack list of ids 7 and 9 and running off gives markers for 7 and then 9.
     */
    suspend fun emitMapOrders(selOrder : OrderModel.Order, packList : List<ObjOrder>, isRunningOrder : Boolean, isMarkerTitleHide : Boolean) {

        val mapOrders = arrayListOf<OrderModel.MapOrder>()

        // 선택된 주문 처리...
        with(selOrder) {
            // The selected order's coordinates come from dptLocateX/Y and arvLocateX/Y, while the
            // ObjOrder entries below use the crypt_x/crypt_y fields.
            mapOrders.add(
                OrderModel.MapOrder(
                    this@with.orderId,
                    this@with.stateCd,
                    this@with.shopName,
                    getAddressType(this@with.dptLocateName, this@with.dptLocateAddress, this@with.dptLocateAlternativeAddress, "" , 0),
                    this@with.dptLocateX,
                    this@with.dptLocateY,
                    this@with.arvLocateName,
                    getAddressType(this@with.arvLocateName, this@with.arvLocateAddress, this@with.arvLocateAlternativeAddress, this@with.arvLocateMemo, this@with.extraFlag),
                    this@with.arvLocateX,
                    this@with.arvLocateY,
                    isSelOrder = true,
                    isMarkerTitleHide = isMarkerTitleHide
                )
            )
        }

        // 합배 리스트 처리...
        if( packList.isNotEmpty() ) {
            for (pl in packList) {
                // 혹시나 현재 별도의 처리된것이 있어서 같이 있는 경우가 있더라...
                if( pl.order_id != selOrder.orderId) {
                    // Each pack order is turned into a marker the same way as the selected one,
                    // but with isSelOrder false.
                    with(pl) {
                        mapOrders.add(
                            OrderModel.MapOrder(
                                order_id,
                                state_cd,
                                shop_name,
                                getAddressType(dpt_locate_name, dpt_locate_address, dpt_locate_alternative_address, "" , 0),
                                dpt_locate_crypt_x,
                                dpt_locate_crypt_y,
                                arv_locate_name,
                                getAddressType(arv_locate_name, arv_locate_address, arv_locate_alternative_address, arv_locate_memo, extra_flag),
                                arv_locate_crypt_x,
                                arv_locate_crypt_y,
                                isSelOrder = false,
                                isMarkerTitleHide = isMarkerTitleHide
                            )
                        )
                    }
                } // if( pl.order_id != selOrder.orderId) {
            }
        }

        // Order...
        if (isRunningOrder) {
            // With running orders on but no app document or pool, the method returns here without
            // emitting, so runningOrders keeps its previous list.
            val pool = appCore?.appDoc?.mRecvOrderPool ?: return
            // The pool list is copied into a new ArrayList before filtering. The range 4..5 keeps
            // states 4 and 5 only.
            val subList = ArrayList(pool.getList()).filter { order ->
                order.state_cd in 4..5 && order.order_id != selOrderItem.value.orderId
            }
            for (order in subList) {
                with(order) {
                    mapOrders.add(
                        OrderModel.MapOrder(
                            order_id,
                            state_cd,
                            shop_name,
                            getAddressType(dpt_locate_name, dpt_locate_address, dpt_locate_alternative_address, "" , 0),
                            dpt_locate_crypt_x,
                            dpt_locate_crypt_y,
                            arv_locate_name,
                            getAddressType(arv_locate_name, arv_locate_address, arv_locate_alternative_address, arv_locate_memo, extra_flag),
                            arv_locate_crypt_x,
                            arv_locate_crypt_y,
                            isSelOrder = false,
                            isMarkerTitleHide = isMarkerTitleHide
                        )
                    )
                }
            }
        }

        runningOrders.emit(mapOrders)
    }

    /**
     * Runs on ioContext and returns the first priced result, or ApiError("error") when the flow
     * ends without one. requestOrderCopy is its only caller; it sends the returned distance and
     * cost fields with the new order.
     */
    private suspend fun fetchDeliveryCost(
        item: LocateSearch.AddressSearchResultItem,
        customerCost: Int, arvLocateMemo: String, orderDetail: OrderModel.OrderDetail
    ): ResultApi<OrderDeliveryCost> {
        return withContext( ioContext ) {
            // The cost is priced from the order's shop and departure to the searched arrival. The
            // area codes and the distance are passed as 0 for the server to work out.
            val result = repository.getDeliveryCostGet(
                loginKey,
                orderDetail.shopId,
                customerCost,
                orderDetail.dptLocateX,
                orderDetail.dptLocateY,
                item.longitude,
                item.latitude,
                0,
                0,
                0,
                0,
                item.name,
                item.address,
                item.roadAddress,
                arvLocateMemo,
                0
            ).firstOrNull()
            // An empty flow becomes an ApiError here, so the caller only has to check for Success.
            result ?: ResultApi.ApiError("error")
        }
    }

    /**
     * Marks a pack order as the selection. It builds an Order from the ObjOrder and flags the
     * matching entry in the pack list. It then publishes the pack list, the selection and the
     * markers, in that order, and the marker rebuild receives the same new list.
     */
    class SelectOrder(private val order: ObjOrder, private val model: AssignViewModel, private val forceMapRefresh: Boolean) {
        suspend operator fun invoke() {
            val item = OrderModel.Order()
            item.setOrder(order)

            // The elements are the same ObjOrder objects, changed in place; only the list is new.
            // Each flag is set to whether its id equals the chosen one, so the old mark is cleared
            // in the same pass.
            val temp = mutableListOf<ObjOrder>().apply {
                for (i in model._orderPackListFlow.value) {
                    i.m_is_sel_pack_order = i.order_id == order.order_id
                    add(i)
                }
            }
            model._orderPackListFlow.emit(temp)
            model.selOrderItem.emit(item)
            // forceMapRefresh decides whether pool orders in state 4 or 5 are drawn too; the
            // current title switch is kept.
            model.emitMapOrders(item, temp, forceMapRefresh, model.isMarkerTitleHideFlow.value)
        }
    }

    /**
     * A null hide flips the current value. The result goes to the flow first and is then saved
     * through the repository.
     */
    class SetMapHide(private val hide: Boolean?, private val model: AssignViewModel) {
        suspend operator fun invoke() {
            val force = hide ?: !model.isMapHideFlow.value
            model.isMapHideFlow.value = force
            model.repository.setIsMapHide(force)
        }
    }

    /**
     * Like SetMapHide, but the markers are then rebuilt so they pick up the new title setting.
     */
    class SetMarkerTitleHide(private val hide: Boolean?, private val model: AssignViewModel) {
        suspend operator fun invoke() {
            val force = hide ?: !model.isMarkerTitleHideFlow.value
            model.isMarkerTitleHideFlow.value = force
            model.repository.setIsMarkerTitleHide(force)
            model.emitMapOrders(model.selOrderItem.value, model.orderPackListFlow.value, model.isRunOrders.value!!, force)
        }
    }

    /**
     * Handles one result of the detail request. A success with a positive id publishes the detail,
     * builds a matching Order for selOrderItem and loads the receipts, while an id of 0 or less
     * sends event 1002. Any other result waits 3 seconds and calls getOrderDetail again with
     * retryCount + 1. Once the count is above 3 it shows a toast and sends event 1002 instead.
     */
    class OrderDetailHandler(private val model: AssignViewModel, private val retryCount: Int, private val orderId: Long) {
        suspend operator fun invoke(api: ResultApi<OrderModel.OrderDetail>) {
            when(api) {
                is ResultApi.Success -> {
                    val data = api.data
                    // The option is read before the id check, so it is refreshed even when the
                    // detail turns out to be empty. It is 0 when the repository has none.
                    val range = model.repository.appExtendOption.firstOrNull()
                    model.setAppExtendOption(range ?: 0)

                    if(data.orderId <= 0) {
                        model.event(AppEvent.Event(1002))
                    }
                    else {
                        model.selOrderDetail.emit(data)

                        // selOrderItem is rebuilt from the detail, so both flows describe the same
                        // order after a load.
                        val temp = OrderModel.Order()
                        temp.orderDetail = data
                        model.selOrderItem.emit(temp)

                        // The receipts load in a separate coroutine; this handler does not wait
                        // for them.
                        model.collectOrderReceipt(temp.orderId)
                    }
                }

                else -> {
                    if (api is ResultApi.ApiError) {
                        Log.e("testLog", api.message)
                    }
                    // Give up after three retries, otherwise retry after a short delay
                    if(3 < retryCount) {
                        model.event(AppEvent.Toast(model.resourceContextService.getString(R.string.failed_order_detail)))
                        model.event(AppEvent.Event(1002))
                        return
                    }
                    else {
                        delay(3000L)
                        // The retry starts a new coroutine through getOrderDetail, which emits
                        // Loading again. This coroutine still goes on to the NullResult below.
                        model.getOrderDetail(orderId, retryCount + 1)
                    }
                }
            }
            // Reached after a success and after a retry has been scheduled; the give-up branch
            // returns before it.
            model._resultApiLoading.emit(ResultApi.NullResult())
        }
    }

    /**
     * Prepares the pay dialog. It loads the order's pay info, works out which van companies are
     * set up and whether the amount is already settled. It then either shows the basic dialog at
     * once or picks a van company and loads the card and cash approval lists first. A step with no
     * response calls this again with retryCount + 1 after 2 seconds. Once the count is above 3,
     * errMsg is emitted as an ApiError. Each call launches its own coroutine.
     */
    private fun requestCardPayInfoGet(retryCount: Int, errMsg: String, isOnlyCard: Boolean = false, isOnlyCash: Boolean = false) {
        viewModelScope.launch {
            // Any count of 4 or more ends here. The safety branch below passes 4 so that its own
            // message is emitted straight away.
            if(retryCount > 3) {
                _resultApiLoading.emit(
                    ResultApi.ApiError(errMsg)
                )
                return@launch
            }

            if(retryCount > 0) {
                // 2초 후 재시도
                delay(2000)
            }

            // Read on each attempt, so a retry uses whatever detail is current at that moment.
            val detail = selOrderDetail.value
            // The company driver config bits. A missing value counts as 0, which blocks neither
            // edit switch below.
            val driverConfig: Int = repository.companyDriverConfigFlag.firstOrNull() ?: 0

            // There is no loaded detail to pay for. The error is emitted before any server call is
            // made.
            if(0L >= detail.orderId) {
                _resultApiLoading.emit(
                    ResultApi.ApiError(
                        resourceContextService.getString(R.string.failed_order_detail)
                    )
                )
                return@launch
            }
            _resultApiLoading.emit(ResultApi.Loading())

            // 1. 결제 정보를 가져온다.
            val resultCardPayInfoGet = repository.requestOrderCardPayInfoGet(loginKey, detail.orderId).firstOrNull()
            // No response at all retries the whole request, while a response that is not Success
            // stops it below with the detail error.
            if(resultCardPayInfoGet == null) {
                requestCardPayInfoGet(retryCount + 1, "결제 정보를 불러오지 못 했습니다. 잠시 후 다시 시도 해 주세요.")
                return@launch
            }

            var isSetAmount = false
            var isSetAmountZero = false
            val vanCompanyList = arrayListOf<ObjKeyStringPair>()
            val payApprovalList: ArrayList<PayApprovalItem> = arrayListOf()
            var nVanCompanyIndex = -1
            when(resultCardPayInfoGet) {
                is ResultApi.Success -> {
                    // 승인 가능한 카드사 목록 설정
                    val info = resultCardPayInfoGet.data
                    // Both flags stay false when the customer cost equals the remaining amount.
                    // Example: cost 10000 with 0 remaining sets isSetAmount; 4000 remaining sets
                    // isSetAmountZero; 10000 remaining sets neither.
                    if(info.customerCost != info.remainAmount) {
                        if(info.remainAmount <= 0)
                            isSetAmount = true
                        else
                            isSetAmountZero = true
                    }

                    for(van in OrderCheck.vanCompanyList) {
                        // A van company is offered when bit number key is set in vanSetupFlag.
                        // Example: key 2 gives 1 shl 2 = 4. A flag of 6 contains that bit, so the
                        // company is added; a flag of 3 does not.
                        if ((1.shl(van.key).and(info.vanSetupFlag)) > 0)
                            vanCompanyList.add(van)
                    }
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.ApiError(
                        resourceContextService.getString(R.string.failed_order_detail)
                    ))
                    return@launch
                }
            }

            // 2. 결제가 가능한 카드사(vanCompanyList)가 없거나, 카드 결제를 강제로 해야 하는 경우 결제 정보 기본 대화상자를 보여준다.
            if(vanCompanyList.isEmpty() || isOnlyCard) {
                // 강제로 카드결제만 해야 하거나, 현금결제도 가능한 경우 대화상자 출력
                if(isOnlyCash || isOnlyCard) {
                    // Cost editing needs neither amount flag and no CUSTOMER_COST_EDIT_BLOCK bit.
                    // Pay-type editing needs an amount that is not settled, an order that is not
                    // prepaid and no CUSTOMER_PAY_TYPE_EDIT_BLOCK bit.
                    val isCanEditCost = !isSetAmount && !isSetAmountZero && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_COST_EDIT_BLOCK.value.and(
                        driverConfig
                    ) <= 0
                    val isCanEditCardSignData =
                        !isSetAmount && detail.customerPayTypeCd != ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value
                                && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_PAY_TYPE_EDIT_BLOCK.value.and(
                            driverConfig
                        ) <= 0

                    // 1-1. 결제 정보 기본 대화상자를 보여준다.
                    event(
                        AppEvent.PayDialog(
                            detail.orderId,
                            resultCardPayInfoGet.data.customerCost,
                            resultCardPayInfoGet.data.remainAmount,
                            detail.customerPayTypeCd,
                            detail.customerCostTaxFreeObjectAmount,
                            false,
                            isSetAmount,
                            isSetAmountZero,
                            isCanEditCost,
                            isCanEditCardSignData,
                            payApprovalList,
                            vanCompanyList,
                            nVanCompanyIndex,
                            isOnlyCard
                        )
                    )
                    // NullResult clears the loading state once the dialog event has been sent. In
                    // this branch the approval list is empty and the van index stays -1.
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                else {
                    // 안전 처리
                    requestCardPayInfoGet(4, resourceContextService.getString(R.string.fail_card_pay_type))
                    return@launch
                }
            }
            else {
                // 3. 사용할 카드사를 선택한다.
                // 3-1. 카드사가 한개인 경우, 스킵
                if(vanCompanyList.size == 1)
                    // With a single van company there is nothing to choose, and the failover,
                    // auto-pay and default steps are skipped.
                    nVanCompanyIndex = 0
                else {
                    // 3-2. 자동 카드결제 실패 오더인 경우, 결제 실패한 카드사가 아닌 카드사를 선택
                    appCore?.appDoc?.apply {
                        // For an order whose automatic card payment failed, the loop picks a
                        // company other than the failed one, matched on the pair's second value.
                        // Trace with keys [A, B, C] and B failed: index 0 is set, then index 1
                        // matches while an index is already set, so 0 stays. With [B, A, C], index
                        // 0 matches first, the found flag is set, and index 1 is taken. If no key
                        // matches, the last index is left chosen.
                        if (isCardPayFailOrder(resultCardPayInfoGet.data.orderId)) {
                            // 결제 실패한 카드사
                            val driverSetupCardPayFailVanId = appCore?.appDoc?.cardPayFailVanCompany ?: Pair(0L, 0)

                            var i = 0
                            var isFindFailCardPay = false
                            while(i < vanCompanyList.size) {
                                if(isFindFailCardPay) {
                                    nVanCompanyIndex = i
                                    break
                                }
                                else {
                                    val driverSetupCardPayFailVanTid = driverSetupCardPayFailVanId.second
                                    if(vanCompanyList[i].key == driverSetupCardPayFailVanTid) {
                                        if(0 <= nVanCompanyIndex)
                                            break

                                        isFindFailCardPay = true
                                    }
                                    else {
                                        nVanCompanyIndex = i
                                    }
                                }
                                i++
                            }
                        }
                    }

                    // 3-3. 오더 자동 카드결제 중 하나라면, 해당 카드사 선택
                    if(resultCardPayInfoGet.data.vanAutoPayId > 0 && nVanCompanyIndex < 0) {
                        var i = 0
                        while(i < vanCompanyList.size) {
                            if(vanCompanyList[i].key == resultCardPayInfoGet.data.vanAutoPayId)
                                break
                            else
                                i++
                        }

                        if(i < vanCompanyList.size)
                            nVanCompanyIndex = i
                    }

                    // 3-4. 에이전트 기본 카드사 선택
                    val nAgentVanTid = appCore?.appDoc?.mSelDefaultCardVanTid ?: 0
                    // The next fallback is the app's default card van setting. It is skipped when
                    // that setting is 0 or unavailable.
                    if(nVanCompanyIndex < 0 && 0 < nAgentVanTid) {
                        for (i in vanCompanyList.indices) {
                            if (vanCompanyList[i].key == nAgentVanTid) {
                                nVanCompanyIndex = i
                                break
                            }
                        }
                    }

                    // 3-5. 못 찾았다면, 0번째 카드사 선택
                    if(nVanCompanyIndex < 0)
                        // Anything still unset falls back to the first company, so this branch
                        // always hands the dialog an index of 0 or more.
                        nVanCompanyIndex = 0
                }

                // 4. 오더의 결제 취소 list
                val resultOrderCardPayApprovalList = repository.requestOrderCardPayApprovalList(loginKey, detail.orderId).firstOrNull()
                // A missing card approval response, or any result that is not Success below,
                // restarts the whole request after 2 seconds. A failed cash list only yields an
                // empty list.
                if(resultOrderCardPayApprovalList == null) {
                    requestCardPayInfoGet(retryCount + 1, "결제 취소 목록을 불러오지 못 했습니다. 잠시 후 다시 시도 해 주세요.")
                    return@launch
                }

                var cardPayApprovalList: List<CardPayApprovalItem>? = null
                when(resultOrderCardPayApprovalList) {
                    is ResultApi.Success -> {
                        cardPayApprovalList = resultOrderCardPayApprovalList.data.list
                    }
                    else -> {
                        requestCardPayInfoGet(retryCount + 1, "결제 취소 목록을 불러오지 못 했습니다. 잠시 후 다시 시도 해 주세요.")
                        return@launch
                    }
                }

                // 5. 오더의 결제 list
                val resultOrderCashPayApprovalList = repository.requestOrderCashPayApprovalList(loginKey, detail.orderId).firstOrNull()

                // The cash list is optional. Anything but Success becomes an empty list, so the
                // dialog still opens with card approvals alone.
                var cashPayApprovalList: List<CashPayApprovalItem>? = null
                when(resultOrderCashPayApprovalList) {
                    is ResultApi.Success -> {
                        cashPayApprovalList = resultOrderCashPayApprovalList.data.list
                    }
                    else -> {
                        cashPayApprovalList = emptyList()
                    }
                }

                // Card approvals are placed before cash approvals in payApprovalList, each wrapped
                // in a PayApprovalItem.
                for(approval in cardPayApprovalList) {
                    val addApproval = PayApprovalItem()
                    addApproval.setCardItem(approval)
                    payApprovalList.add(addApproval)
                }

                for(approval in cashPayApprovalList) {
                    val addApproval = PayApprovalItem()
                    addApproval.setCashItem(approval)
                    payApprovalList.add(addApproval)
                }

                // Unlike the dialog without van companies, the cost here is editable only while
                // payApprovalList is empty, so any recorded approval locks it.
                val isCanEditCost = !isSetAmount && payApprovalList.isEmpty() && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_COST_EDIT_BLOCK.value.and(driverConfig) <= 0
                val isCanEditCardSignData = !isSetAmount && detail.customerPayTypeCd != ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value
                        && ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.CUSTOMER_PAY_TYPE_EDIT_BLOCK.value.and(driverConfig) <= 0

                // 5-1. 결제 정보 기본 대화상자를 보여준다.
                event(
                    AppEvent.PayDialog(
                        detail.orderId,
                        resultCardPayInfoGet.data.customerCost,
                        resultCardPayInfoGet.data.remainAmount,
                        detail.customerPayTypeCd,
                        detail.customerCostTaxFreeObjectAmount,
                        !isOnlyCash,
                        isSetAmount,
                        if (1 < payApprovalList.size) true else isSetAmountZero,
                        isCanEditCost,
                        isCanEditCardSignData,
                        payApprovalList,
                        vanCompanyList,
                        nVanCompanyIndex,
                        isOnlyCard
                    )
                )
                _resultApiLoading.emit(ResultApi.NullResult())
            }
        }
    }

    /**
     * The public entry: isRefresh opens the editor for a pay-type change only (isOnlyCash), and a
     * one-touch done of a prepaid order asks for the card path only (isOnlyCard).
     */
    fun requestCardPayInfoGet(isRefresh: Boolean = false, isOneTouchDriverDone: Boolean = false) {
        // The empty message is never shown. Only a call with a count above 3 emits its message,
        // and retries pass their own.
        requestCardPayInfoGet(0, "", isOnlyCard = isOneTouchDriverDone, isOnlyCash = isRefresh)
    }

    /**
     * Loads the order detail into the view model through OrderDetailHandler, which retries up to
     * three times, 3 seconds apart.
     */
    fun getOrderDetail(orderId: Long, retryCount: Int = 0) {
        // collectLatest hands each emitted result to a new OrderDetailHandler. If the flow emits
        // again while a handler is still running, for example during its 3-second wait, that
        // handler is cancelled.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            repository.getOrderDetail(loginKey, orderId).collectLatest { OrderDetailHandler(this@AssignViewModel, retryCount, orderId)(it) }
        }
    }

    /**
     * This and the next three helpers share one pattern. They run on ioContext, take the first
     * result of the repository flow and turn an empty flow into a network-error ApiError, so
     * callers only need a type check.
     */
    private suspend fun requestCashPayResultSet(nid: Long, orderId: Long, stateCd: Int, payAmount: Int): ResultApi<ProcedureResult> {
        return withContext(ioContext) {
            repository.requestOrderCashPayResultSet(loginKey, nid, orderId, stateCd, payAmount).firstOrNull()
                ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    /**
     * requestOrderPayChange calls this only when the dialog changed the cost.
     */
    private suspend fun changeCustomerCost(orderId: Long, cost: Int): ResultApi<ProcedureResult> {
        return withContext(ioContext) {
            repository.requestOrderChangeCustomerCost(loginKey, orderId, cost).firstOrNull()
                ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    /**
     * Called only when the dialog changed the pay type, after a successful cost step.
     */
    private suspend fun changeCustomerPayType(orderId: Long, payType: Int): ResultApi<ProcedureResult> {
        return withContext(ioContext) {
            repository.requestOrderChangeCustomerPayType(loginKey, orderId, payType).firstOrNull()
                ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    /**
     * Records the start of a card payment. Its returned ids and van and shop fields fill the card
     * request and pay info in the app document.
     */
    private suspend fun requestCashPayStartLog(
        orderId: Long, productCost: Int, remainAmount: Int,
        customerTelNum: String, customerEmail: String, payTypeCategory: String, payTypeCd: Int,
        payTypeName: String, payAmount: Int, payRequestTaxFreeObjectAmount: Int, vanCompanyId: Int
    ): ResultApi<PayStartLog> {
        return withContext(ioContext) {
            repository.requestOrderCashPayStartLogSet(
                loginKey, orderId, productCost, remainAmount,
                customerTelNum, customerEmail, payTypeCategory, payTypeCd, payTypeName, payAmount, payRequestTaxFreeObjectAmount, vanCompanyId
            ).firstOrNull() ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
        }
    }

    /**
     * Each receipt result is handed to OrderReceiptListLoader from an ioContext coroutine; a newer
     * result cancels the handling of an older one.
     */
    internal fun collectOrderReceipt(orderId: Long) {
        viewModelScope.launch(ioContext) {
            repository.requestOrderReceipt(loginKey, orderId).collectLatest { result ->
                OrderReceiptListLoader(this@AssignViewModel)(result)
            }
        }
    }

    /**
     * Rebuilds the floating menu from the selected detail; with no loaded detail (id 0 or less)
     * the menu is emitted empty. A loaded order always gets both contact items, the driver memo
     * and both address copies. The other items depend on the state code and on config bits.
     * Example: state 6 with the ORDER_COPY bit gives the contacts, the memo, order copy and the
     * two address copies, plus re-signature when the sign-needed extra flag is set.
     */
    internal suspend fun updateFabMenuList() {

        val driverCompanyDriverConfigFlag = repository.companyDriverConfigFlag.firstOrNull() ?: 0
        val driverCompanyAppConfigFlag = repository.companyDriverAppConfigFlag.firstOrNull()
        // A missing flag counts as 0, which hides every item gated on that flag.
        val driverConfigFlag = repository.driverConfigFlag.firstOrNull() ?: 0

        val fabMenuList: ArrayList<OrderFabMenu> = arrayListOf()
        with(selOrderDetail.value) {
            if ((orderId > 0)) {
                // 약속시간 설정
                if (stateCd == 4) {
                    // The pickup plan time item is offered only in state 4, the same state that
                    // can also offer sending the order to another driver.
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_PICKUP_PLAN_TIME)
                }
                // 요청자 연락처 정보
                fabMenuList.add(OrderFabMenu.FAB_ORDER_COMPANY_USER_CONTACT_NUM)
                fabMenuList.add(OrderFabMenu.FAB_DRIVER_COMPANY_USER_CONTACT_NUM)
                // 기사 요구사항
                fabMenuList.add(OrderFabMenu.FAB_ORDER_DRIVER_MEMO)
                // 배차
                if ((stateCd == 4) && ((DRIVER_COMPANY_CONFIG_FLAG.ALLOW_APP_ORDER_4_SEND_TO_OTHER_DRIVER.value and driverCompanyDriverConfigFlag) > 0)) {
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_DRIVER_BAECHA)
                }
                // State 6 replaces the accident, arrival-change and discount items with the copy
                // item; every other state gets the accident item.
                if (stateCd != 6) {
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_ACCIDENT)
                    if ((DRIVER_COMPANY_CONFIG_FLAG.ARV_LOCATE_EDIT_ABLE.value and driverCompanyDriverConfigFlag) > 0) {
                        fabMenuList.add(OrderFabMenu.FAB_ORDER_ARV_LOCATE_CHANGE)
                    }
                    if ((driverCompanyDriverConfigFlag and DRIVER_COMPANY_CONFIG_FLAG.ORDER_SHOP_COST_DISCOUNT_USE.value) > 0) {
                        fabMenuList.add(OrderFabMenu.FAB_ORDER_SHOP_COST_DISCOUNT)
                    }
                } else {
                    if ((DRIVER_CONFIG_FLAG.ORDER_COPY.value and driverConfigFlag) > 0) {
                        fabMenuList.add(OrderFabMenu.FAB_ORDER_COPY)
                    }
                }

                if ((extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value) > 0) {
                    fabMenuList.add(OrderFabMenu.FAB_ORDER_RE_SIGNATURE)
                }
                fabMenuList.add(OrderFabMenu.FAB_IS_DPT_LOCATE_COPY)
                fabMenuList.add(OrderFabMenu.FAB_IS_ARV_LOCATE_COPY)
            }
        }
        // The items keep the order in which they were added.
        _fabMenuListFlow.emit(fabMenuList)
    }

    // Counts timerStateCheckSec down once per second, then sends the timeout event.
    private fun startTimer() {
        // The job is created lazily, once. Later calls only call start(), which does nothing on a
        // job that is running or finished, so cancelJob must clear timerJob before a new countdown
        // can run.
        if (timerJob == null) {
            timerJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
                // Each pass waits a second, then lowers the count and plays the counting sound.
                // Example: from 10 there are ten passes, about ten seconds, before event 1002. A
                // count of 0 or -1 sends the event at once.
                while (timerStateCheckSec.value > 0) {
                    delay(1000L)
                    timerStateCheckSec.emit(timerStateCheckSec.value - 1)
                    appCore?.playSound(SoundManager.SOUND_TYPE.Counting)
                }
                event(AppEvent.Event(1002))
            }
        }
        timerJob?.start()
    }

    internal fun setTimerStateCheckSec() {
        // The hold seconds come from the socket login info, or 10 when they are unavailable.
        timerStateCheckSec.value = appCore?.appDoc?.mLoginInfoSyncSocket?.driver_baecha_hold_sec ?: 10
        startTimer()
    }

    /**
     * Only passes the state to the repository; no result reaches the screen.
     */
    internal fun updateOrderState(orderId : Long, stateCd : Int) {
        viewModelScope.launch(ioContext) {
            repository.orderUpdateState(orderId, stateCd)
        }
    }

    /**
     * The reference is always dropped, even for a finished job, so the next startTimer builds a
     * fresh one.
     */
    fun cancelJob() {
        if (timerJob != null && timerJob?.isActive == true) {
            timerJob?.cancel()
        }
        timerJob = null
    }

    // Toggles between VISIBLE (0) and GONE (8).
    fun changeDetailView() {
        if (detailView.value == 0) {
            detailView.value = 8
        } else {
            detailView.value = 0
        }
    }

    /**
     * Clears the card cancel, request and pay info in the app document and puts nid 0 back into
     * startCardPayFlow, which lets requestOrderPayChange start another payment.
     */
    fun clearCardItem() {
        appCore?.appDoc?.mOrderCardPayCancelInfo = null
        appCore?.appDoc?.mOrderCardPayRequestInfo = null
        appCore?.appDoc?.mOrderCardPayInfo = null
        viewModelScope.launch(ioContext) {
            _startCardPayFlow.emit(PayStart(0L))
        }
    }

    fun clearMapViewEvent() {
        mapViewEvent.value = OrderCheck.MapViewEvent.NONE
    }

    /**
     * Each event is emitted from its own ioContext coroutine, so the caller returns without
     * waiting for the emit.
     */
    fun event(event : AppEvent) {
        viewModelScope.launch(ioContext) {
            _eventFlow.emit(event)
        }
    }

    /**
     * The assign cleanup runs only while isAssignOrderFlow is true. It stops the countdown, drops
     * the order from the auto-assign pool, clears the auto-assign and baecha orders and, for
     * baecha type 3, records the order in the rotating mAssignOrders array.
     */
    fun finishAssign() {
        if (isAssignOrderFlow.value) {
            cancelJob()
            appCore?.appDoc?.let { appDoc ->
                if (0L < selOrderItem.value.orderId) {
                    appDoc.mAutoAssignOrderPool?.remove(selOrderItem.value.orderId)
                }
                appDoc.setAutoAssignOrder(null)
                if (3 == appDoc.baechaType) {
                    // The id is written at the current start index, and the index moves one step,
                    // wrapping at the array size. Example: with size 5, index 4 stores at 4, and
                    // the next index is (4 + 5 + 1) % 5 = 0; index 1 moves to 2.
                    val startIndex = appDoc.mAssignOrderStartIndex
                    val assignOrders = appDoc.mAssignOrders
                    val length = assignOrders.size
                    assignOrders[startIndex] = selOrderItem.value.orderId
                    appDoc.mAssignOrderStartIndex = (startIndex + length + 1) % length
                }
                appDoc.setBaechaOrder(null, 0)
            }
        }
        // The selected detail order is cleared whether or not an assign order was open.
        appCore?.appDoc?.setSelDetailOrder(null)
    }

    /**
     * Formats an address line through Utility.getAddressType. It adds the app's address view type
     * (0 when the app document is missing), the login's app and driver config flags and the state
     * of selOrderItem. That state is the selected order's, also when emitMapOrders formats a pack
     * or pool order.
     */
    fun getAddressType(
        locateName : String,
        locateAddress : String,
        roadAddress : String,
        locateMemo : String,
        extraFlag : Int
    ) : String {
        return Utility.getAddressType(
            locateName,
            locateAddress,
            roadAddress,
            locateMemo,
            extraFlag,
            appCore?.appDoc?.mAddressViewType ?: 0,
            loginInfo.company_driver_app_config_flag,
            loginInfo.driver_config_flag,
            selOrderItem.value.stateCd
        )
    }

    fun getAppOption() : Int = appLocalOption

    /**
     * runBlocking blocks the calling thread while the stored size is read on ioContext. A null
     * stored value gives 120. The result is not written to buttonSize, so each call while
     * buttonSize is 0 or less reads again.
     */
    fun getButtonSize() : Float {
        return if (0f >= buttonSize) {
            runBlocking(ioContext) {
                repository.buttonSize.firstOrNull() ?: 120f.takeIf { it > 0f } ?: 120f
            }
        } else {
            buttonSize
        }
    }

    /**
     * Uses the login's key when it is not blank, then the app document's key, then an empty
     * string. Every request below passes this value.
     */
    val loginKey : String get() {
        return loginInfo.login_key.takeIf { !it.isBlank() }
            ?: appCore?.appDoc?.loginKey
            ?: ""
    }

    /**
     * 0 gives the immediate text; any other value is put between the fixed words. Example: 15
     * gives 요청15분.
     */
    fun getShopRequestTime(shopRequestTime: Int): String {
        return if (shopRequestTime == 0) "즉시" else "요청${shopRequestTime}분"
    }

    fun gpsUpdate() {
        mapViewEvent.value = OrderCheck.MapViewEvent.GPS_UPDATE
    }

    /**
     * Picks the order for the screen from the app document by orderType: the auto-assign order for
     * both auto types, the baecha order for assign, the selected detail order for detail. An
     * unknown type or a missing order leaves order null. A positive id hands off to
     * OrderStateLoader; otherwise 0 is added to mAutoRequestAssignOrderPool and event 1002 is
     * sent.
     */
    fun initData(orderId: Long, orderType: String = "") {
        var order : ObjOrder? = null
        var isAssignOrder = false
        var isAutoOrder = false
        var isSelOrder = false

        if (orderType == OrderCheck.OrderType.AUTO_ORDER.typeName || orderType == OrderCheck.OrderType.AUTO_ASSIGN.typeName) {
            // An auto order also counts as an assign order when isAssignOrder() is true. The
            // orderId argument, not the found order's id, goes into the auto-request pool.
            appCore?.appDoc?.mAutoAssignOrder?.let {
                if (it.isAssignOrder()) isAssignOrder = true
                order = it
                isAutoOrder = true
                appCore?.appDoc?.mAutoRequestAssignOrderPool?.add(orderId)
            }
        } else if (orderType == OrderCheck.OrderType.ASSIGN_ORDER.typeName) {
            appCore?.appDoc?.baechaOrder?.let {
                // Baecha type 3 marks an assign order, type 2 only sets the cancel-send flag, and
                // any other type sets neither.
                val baechaType = appCore?.appDoc?.baechaType ?: 0
                if (baechaType == 3) {
                    isAssignOrder = true
                } else if (baechaType == 2) {
                    isAssignOrderCancelSend = true
                }
                order = it
            }
        } else if (orderType == OrderCheck.OrderType.ORDER_DETAIL.typeName) {
            appCore?.appDoc?.selDetailOrder?.let {
                order = it
                isSelOrder = true
            }
        }

        // order is a var written inside the let lambdas, so Kotlin can't smart-cast it. Copying it
        // to a val makes the null and id check possible.
        val selOrder = order
        if (selOrder != null && 0L < selOrder.order_id) {
            // The order, the flags and the saved map switches go to the view model; a selected
            // (running) order then loads its detail, an assign or auto order starts the countdown.
            val orderRef = Ref.ObjectRef<ObjOrder?>().apply { element = selOrder }
            // The flags are wrapped in Ref holders because that is the form OrderStateLoader's
            // constructor takes.
            val isAssignOrderRef = Ref.BooleanRef().apply { element = isAssignOrder }
            val isAutoOrderRef = Ref.BooleanRef().apply { element = isAutoOrder }
            val loadDetailRef = Ref.BooleanRef().apply { element = isSelOrder }
            viewModelScope.launch(ioContext) {
                OrderStateLoader(orderRef, this@AssignViewModel, isAssignOrderRef, isAutoOrderRef, loadDetailRef).load()
            }
        } else {
            appCore?.appDoc?.mAutoRequestAssignOrderPool?.add(0)
            event(AppEvent.Event(1002))
        }
    }

    /**
     * Expose the injected dispatchers to code outside the view model.
     */
    fun ioContext(): CoroutineContext {
        return ioContext
    }

    fun isAssignOrderCancelSend(): Boolean {
        return isAssignOrderCancelSend
    }

    fun isFabMenuShow(): Boolean {
        return isFabMenuShow
    }

    fun mainContext(): CoroutineContext {
        return mainContext
    }

    /**
     * In states 4 to 6 the button also controls tracking. A tap while tracking turns it off, and
     * two taps within 2 seconds turn it on. Example: a tap at second 100 is stored, and a tap at
     * 101 gives 1 ≤ 2 and starts tracking. Every tap, in any state, asks the map for MY_LOCATION.
     */
    fun moveMyLocation() {
        if (4 <= selOrderItem.value.stateCd && selOrderItem.value.stateCd < 7) {
            if (isTrackingMode.value) {
                setTrackingMode(false)
            } else {
                // 현재 시간 스탬프
                val nowSecond = TsUtil.getCurrentTimeStampSecond()
                // 2 초 안에
                if ((2 >= nowSecond - clickMyLocation)) {
                    setTrackingMode(true)
                }
                // click 시간 갱신
                clickMyLocation = nowSecond
            }
        }
        mapViewEvent.value = OrderCheck.MapViewEvent.MY_LOCATION
    }

    /**
     * A null address changes only the memo; otherwise the name, both addresses and the coordinates
     * are sent along with the memo. The first result or a network error goes to _resultApiLoading.
     */
    fun requestChangeArvLocate(arvOrderId : Long, addressItem : LocateSearch.AddressSearchResultItem?, arvLocateMemo : String) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            val flow = addressItem?.let {
                repository.requestArvLocateAddressChange(
                    loginKey, arvOrderId, it.name, it.address, it.roadAddress, it.latitude, it.longitude, arvLocateMemo)
            } ?: kotlin.run {
                repository.requestArvLocateMemoChange(loginKey,arvOrderId,arvLocateMemo)
            }

            _resultApiLoading.emit(flow.firstOrNull() ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error)))
        }
    }

    // 가맹점 요금 변경
    fun requestChangeShopCost(order_id: Long, change_shop_cost: Int) {
        // Sends the new shop cost for the given order and emits the first result, or a network
        // error when there is none.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val resultFlow = repository.requestShopCostChange(loginKey, order_id, change_shop_cost)
            val value = resultFlow.firstOrNull()
            val result = value ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))

            _resultApiLoading.emit(result)
        }
    }

    // 기사가 가지고 있는 해당 업체 담당자 연락처 요청
    fun requestDriverCompanyUserContact() {
        // Uses the driver's own company id from the login info, not the order's. No contacts dials
        // the login's company phone, and one contact dials that number. More than one sends a list
        // showing name and number with the number as data. All three use event 2001.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val resultFlow = repository.requestCompanyUserContactList(loginKey, loginInfo.company_id)
            val value = resultFlow.firstOrNull()
            val result  = value ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))

            when (result) {
                is ResultApi.Success -> {
                    val companyUserContactList = result.data as CompanyUserContact.CompanyUserContactList

                    // 리스트가 없을경우에 대표번호 요청
                    if (companyUserContactList.list.isEmpty()) {
                        event(AppEvent.Event(2001, message = loginInfo.companyTel))
                    } else if (1 == companyUserContactList.list.size) { // 리스트가 1개면 바로 액션
                        event(AppEvent.Event(2001, message = companyUserContactList.list.first().managerContactNum))
                    } else { // 목록 보여주기
                        event(AppEvent.EventList(
                            2001,
                            companyUserContactList.list.map { item ->
                                DialogItem(0, 0,  "${item.managerName} (${item.managerContactNum})", item.managerContactNum)
                            }
                        ))
                    }
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                is ResultApi.ApiError -> {
                    _resultApiLoading.emit(ResultApi.ApiError(result.message))
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
            }
        }
    }

    // 기사 목록
    fun requestDriverList() {
        // On success the whole driver list goes out as list event 2003 and loading is cleared; an
        // error keeps its message.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val resultFlow = repository.requestDriverList(loginKey)
            val value = resultFlow.firstOrNull()
            val result = value ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))

            when (result) {
                is ResultApi.Success -> {
                    val driverList = result.data as DriverFind.DriverList

                    event(AppEvent.EventList(2003, driverList.list))

                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                is ResultApi.ApiError -> {
                    _resultApiLoading.emit(ResultApi.ApiError(result.message))
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
            }
        }
    }

    /**
     * Suspends the caller while LocateSearchCoroutine runs on ioContext, and returns its result
     * list.
     */
    suspend fun requestMapSearch(
        search: String,
        locateType: Int = 0,
        retry: Boolean = false
    ): List<LocateSearch.AddressSearchResultItem> {
        return withContext(ioContext) {
            LocateSearchCoroutine(search, this@AssignViewModel, locateType, retry).run()
        }
    }

    // 가맹점 선불 금액 이동
    fun requestMoveShopCash(change_cash: Int) {
        // Uses the order id and shop id from selOrderDetail. Every result of the transfer flow
        // goes to _resultApiLoading unchanged.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            // 선불 차감
            repository.requestSendCashToShop(loginKey, selOrderDetail.value.orderId, selOrderDetail.value.shopId, change_cash)
                .collectLatest { result -> _resultApiLoading.emit(result) }
        }
    }

    // 가맹점 마일리지 금액 이동
    fun requestMoveShopMileage(change_mileage: Int) {
        // The mileage version of requestMoveShopCash, with the same ids and the same result
        // handling.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            repository.requestSendMileageToShop(loginKey, selOrderDetail.value.orderId, selOrderDetail.value.shopId, change_mileage)
                .collectLatest { result -> _resultApiLoading.emit(result) }
        }
    }


    /**
     * Mirrors requestDriverCompanyUserContact but looks up the order's company. An empty list
     * falls back to the company phone on the order detail.
     */
    fun requestOrderCompanyUserContact() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val curOrderDetail = selOrderDetail.value

            // Only the first response is used; no response counts as a network error
            val result = repository.requestCompanyUserContactList(loginKey, curOrderDetail.companyId)
                .firstOrNull()
                ?: ResultApi.ApiError(
                    message = resourceContextService.getString(R.string.failed_network_error)
                )

            if (result is ResultApi.Success) {
                val list = result.data.list
                if (list.isEmpty()) {
                    //전화번호가 없는 경우 콜센터 전화번호로 발신
                    event(
                        AppEvent.Event(
                            num = 2001,
                            message = curOrderDetail.companyTel
                        )
                    )
                } else if (list.size == 1) {
                    //전화번호가 1건인경우 팝업없이 바로 전화로 넘김.
                    event(
                        AppEvent.Event(
                            num = 2001,
                            message = list.first().managerContactNum
                        )
                    )
                } else {
                    //2개 이상인 경우 담당자 전화번호 리스트 다이얼로그
                    val tmpAssignList =
                        ArrayList<DialogItem>().apply {
                            for (item in list) {
                                // The text shows the name beside the number; data holds only the
                                // number, which is what gets dialed.
                                add(
                                    DialogItem(
                                        text = "${item.managerName} (${item.managerContactNum})",
                                        data = item.managerContactNum
                                    )
                                )
                            }
                        }
                    event(
                        AppEvent.EventList(
                            num = 2001,
                            list = tmpAssignList
                        )
                    )
                }
                _resultApiLoading.emit(ResultApi.NullResult())
            } else if (result is ResultApi.ApiError) {
                _resultApiLoading.emit(
                    ResultApi.ApiError(
                        message = result.message
                    )
                )
            } else {
                _resultApiLoading.emit(ResultApi.NullResult())
            }
        }
    }


    /**
     * Creates a new order from the selected one: the same shop, departure, phones, memos and
     * driver fee, a new or unchanged arrival, the given cost and pay type, and prices from
     * fetchDeliveryCost. Progress and results go only to _orderCopyResultFlow. If the arrival
     * lacks positive coordinates or no priced result comes back, an ApiError is emitted and
     * nothing is saved.
     */
    fun requestOrderCopy(
        arrivalItem: LocateSearch.AddressSearchResultItem?,
        arvLocateMemo: String,
        customerCost: Int,
        customerPayType: Int
    ) {
        viewModelScope.launch(ioContext) {
            _orderCopyResultFlow.emit(ResultApi.Loading())

            val orderDetail = selOrderDetail.value

            //목적지정보 작성
            val destination =
                    arrivalItem ?: LocateSearch.AddressSearchResultItem(
                        name = orderDetail.arvLocateName,
                        address = orderDetail.arvLocateAddress,
                        roadAddress = orderDetail.arvLocateAlternativeAddress,
                        longitude = orderDetail.arvLocateX,
                        latitude = orderDetail.arvLocateY,
                    )
            // Both values must be above 0. Example: longitude 127.0 with latitude 0 fails this
            // check.
            if (!(destination.longitude > 0 && destination.latitude > 0)) {
                //목적지 좌표정보가 없는 경우 요금계산 불가능
                _orderCopyResultFlow.emit(
                    ResultApi.ApiError(
                        message = resourceContextService.getString(R.string.failed_order_detail)
                    )
                )
                return@launch
            }

            //요금정보 계산
            val deliveryCostInfo = fetchDeliveryCost(
                destination,
                customerCost,
                arvLocateMemo,
                orderDetail
            )
            if (deliveryCostInfo is ResultApi.Success) {
                //신규 오더 정보
                val orderInfoArgs = hashMapOf<String, Any>()
                // The keys are the server's order field names. Person names are sent empty, and
                // bind_order_id, shop_request_time and the reg counts are sent as 0.
                orderInfoArgs.apply {
                    //업무타입
                    put("order_type_cd", orderDetail.orderTypeCd)
                    //묶음 오더아닌경우 0
                    put("bind_order_id", 0)
                    //신규오더의 수락전 대기 상태값
                    put("state_cd", 4)
                    put("date_1", "")

                    //거래처 ID
                    put("shop_id", orderDetail.shopId)

                    //출발지 정보
                    put("dpt_locate_crypt_x", orderDetail.dptLocateX)
                    put("dpt_locate_crypt_y", orderDetail.dptLocateY)
                    put("dpt_locate_name", orderDetail.dptLocateName)
                    put(
                        "dpt_locate_address",
                        orderDetail.dptLocateAddress
                    )
                    put(
                        "dpt_locate_alternative_address",
                        orderDetail.dptLocateAlternativeAddress
                    )
                    put("dpt_locate_memo", orderDetail.dptLocateMemo)
                    put(
                        "dpt_person_tel_num",
                        orderDetail.dptPersonTelNum
                    )
                    put("dpt_person_name", "")
                    put("dpt_person_memo", orderDetail.dptPersonMemo)

                    //도착지 정보
                    put("arv_locate_crypt_x", destination.longitude)
                    put("arv_locate_crypt_y", destination.latitude)
                    put("arv_locate_name", destination.name)
                    put("arv_locate_address", destination.address)
                    put(
                        "arv_locate_alternative_address",
                        destination.roadAddress
                    )
                    put("arv_locate_memo", arvLocateMemo)
                    put(
                        "arv_person_tel_num",
                        orderDetail.arvPersonTelNum
                    )
                    put("arv_person_name", "")
                    put("arv_person_memo", orderDetail.arvPersonMemo)

                    //배달요금 관련 정보
                    deliveryCostInfo.data.let {
                        put("locate_distance", it.delivery_distance)
                    }
                    put("shop_request_time", 0)
                    put("customer_cost", customerCost)
                    put("customer_pay_type_cd", customerPayType)
                    deliveryCostInfo.data.let {
                        put("shop_cost", it.delivery_cost)
                        put("shop_cost_memo", it.cost_info_message)
                        put(
                            "shop_cost_in_additional_amount",
                            it.in_additional_cost_amount
                        )
                        put(
                            "shop_cost_in_additional_memo",
                            it.in_additional_cost_memo
                        )
                    }
                    put("reg_count_idx", 0)
                    put("reg_count_tot", 0)
                    put("driver_order_fee", orderDetail.driverOrderFee)

                    //요청메모
                    put("shop_request_memo", orderDetail.shopRequestMemo)

                    deliveryCostInfo.data.let {
                        put(
                            "locate_ratio_distance",
                            it.delivery_ratio_distance
                        )
                        put(
                            "shop_cost_company_support_amount_in_add_amt",
                            it.in_additional_company_support_amount
                        )
                        put(
                            "shop_order_fee_in_add_amt",
                            it.in_additional_shop_order_fee
                        )
                        put(
                            "shop_order_fee",
                            it.shop_order_fee
                        )
                        put(
                            "shop_cost_company_take_amount",
                            it.shop_cost_company_take_amount
                        )
                        put(
                            "calculate_info_flag",
                            it.calculate_info_flag
                        )
                    }
                }

                //신규 오더 저장
                repository.requestOrderObjSave(loginKey, orderInfoArgs).collectLatest {
                    // Every save result is passed on, not only the first.
                    _orderCopyResultFlow.emit(it)
                }
            } else {
                _orderCopyResultFlow.emit(
                    ResultApi.ApiError(
                        message = resourceContextService.getString(R.string.failNotDeliveryCost)
                    )
                )
            }
        }
    }


    // 결제방법 변경
    fun requestOrderPayChange(
        isCustomerCostChange: Boolean,
        mCustomerCost: Int,
        isChangePayType: Boolean,
        mPayType: Int,
        isCardRequest: Boolean,
        payAmount: Int,
        orderPayRemainAmount: Int,
        orderPayRequestTaxFreeAmount: Int,
        retCardPayInstallment: Int,
        retCardPayVanCompanyId: Int,
        retCardPayCancelInfo: ObjOrderCardPayApprovalList.Item?
    ) {
        // Applies the pay dialog's choices in order: customer cost, then pay type, then the
        // payment. A skipped step counts as a success with ret_cd 1, and a failed step or ret_cd 0
        // emits its result and stops. With isCardRequest, pay type 1 records a card start log,
        // fills the app document's card info and emits PayStart; pay type 0 sets a cash result
        // directly. The detail is reloaded afterwards.
        viewModelScope.launch(ioContext) {
            if(0L < startCardPayFlow.value.nid){ //카드결제진행중인 건이 있으면
                event(AppEvent.Event(1011,0,0 , "현재 진행중인 결제 건 이 있습니다."))
                return@launch
            }

            // The in-progress check above runs before Loading is emitted, so in that case the
            // screen only receives event 1011.
            _resultApiLoading.emit(ResultApi.Loading())
            var selOrder = selOrderDetail.value
            if (0L >= selOrder.orderId) return@launch

            //고객요금 변경
            val rsCustomerCost = if (!isCustomerCostChange)
                // An unchanged cost is treated as a successful step with ret_cd 1, so the chain
                // below goes on.
                ResultApi.Success(
                    ProcedureResult(
                        ret_cd = 1
                    )
                ) else
                changeCustomerCost(selOrder.orderId, mCustomerCost)
            if (rsCustomerCost !is ResultApi.Success) {
                _resultApiLoading.emit(rsCustomerCost)
                return@launch
            }
            val rData: ProcedureResult = rsCustomerCost.data
            // A ret_cd of 0 from the cost change ends here with that result; only a non-zero code
            // goes on to the pay type.
            if (0 != rData.ret_cd) {
                //결제방법 변경
                val rsCustomerPayType = if (!isChangePayType)
                    ResultApi.Success(rData) else
                    changeCustomerPayType(selOrder.orderId, mPayType)
                if (rsCustomerPayType !is ResultApi.Success) {
                    _resultApiLoading.emit(rsCustomerPayType)
                    return@launch
                }
                val reData: ProcedureResult = rsCustomerPayType.data
                if (0 != reData.ret_cd) {
                    // The card info left by an earlier payment is cleared before either payment
                    // path starts.
                    appCore?.appDoc?.mOrderCardPayCancelInfo = null
                    appCore?.appDoc?.mOrderCardPayRequestInfo = null
                    appCore?.appDoc?.mOrderCardPayInfo = null
                    val result = if (isCardRequest && 1 == mPayType) {
                        var ret_cd = 0
                        var ret_msg = ""
                        val rdtPayTypeName: String = ObjOrderCardPayRequestInfo.getVanCategory(retCardPayVanCompanyId)
                        // Code 2 marks a cancel of retCardPayCancelInfo and 1 a new payment; the
                        // same choice sets tran_type to credit_cancel or credit below.
                        val rdtPayTypeCode: Int = if (null != retCardPayCancelInfo) 2 else 1
                        val rdtPayTypeNameEng: String = ObjOrderCardPayRequestInfo.getVanCategory(retCardPayVanCompanyId)
                        //카드결제 로그등록
                        val startLog = requestCashPayStartLog(
                            selOrder.orderId,
                            mCustomerCost,
                            orderPayRemainAmount,
                            selOrder.arvPersonTelNum,
                            "",
                            rdtPayTypeName,
                            rdtPayTypeCode,
                            rdtPayTypeNameEng,
                            payAmount,
                            orderPayRequestTaxFreeAmount,
                            retCardPayVanCompanyId
                        )
                        if (startLog is ResultApi.Success) {
                            val rid = startLog.data
                            // A positive retCode means the log was stored. Its retVal becomes the
                            // nid in startCardPayFlow, which blocks further calls until
                            // clearCardItem.
                            if(rid.retCode > 0){
                                appCore?.appDoc?.mOrderCardPayRequestInfo = ObjOrderCardPayRequestInfo().apply {
                                    this.nid = rid.retVal
                                    this.dupKey = rid.retDufKey
                                    this.order_id = selOrder.orderId
                                    this.type_category =
                                        ObjOrderCardPayRequestInfo.getVanCategory(
                                            retCardPayVanCompanyId
                                        )
                                    this.pay_type_cd = if (null != retCardPayCancelInfo) 2 else 1
                                    this.pay_type_name =
                                        ObjOrderCardPayRequestInfo.getVanCategory(
                                            retCardPayVanCompanyId
                                        )
                                    this.pay_amount = payAmount
                                    this.pay_request_tax_free_object_amount =
                                        orderPayRequestTaxFreeAmount
                                    this.van_company_id = retCardPayVanCompanyId
                                    this.tran_type =
                                        if (null != retCardPayCancelInfo) "credit_cancel" else "credit"
                                    this.installment = retCardPayInstallment
                                }
                                appCore?.appDoc?.mOrderCardPayInfo = ObjOrderCardPayInfo().apply {
                                    this.order_id = selOrder.orderId
                                    this.order_num = selOrder.orderNum
                                    this.customer_cost = mCustomerCost
                                    this.customer_pay_remain_amount = orderPayRemainAmount
                                    this.customer_pay_tax_free_remain_amount =
                                        orderPayRequestTaxFreeAmount
                                    this.customer_name = selOrder.customerName
                                    this.customer_tel_num = selOrder.arvPersonTelNum
                                    this.customer_email = startLog.data.customerEmail
                                    this.van_company_id = retCardPayVanCompanyId
                                    this.van_type_name = startLog.data.vanInfo
                                    this.van_tid = startLog.data.tid
                                    this.van_sub_id = startLog.data.subId
                                    this.shop_biz_num = startLog.data.shopBizNum
                                    this.org_biz_num = startLog.data.orgBizNum
                                    this.shop_name = startLog.data.shopName
                                    this.shop_ceo_name = startLog.data.shopCeoName
                                    this.shop_address = startLog.data.shopAddress
                                    this.shop_tel_num = startLog.data.shopTelNum
                                    this.van_info = startLog.data.vanInfo
                                }
                                appCore?.appDoc?.mOrderCardPayCancelInfo = retCardPayCancelInfo
                                // Example: cost 10000 with payAmount 6000 and no cancel gives 999.
                                // Paying the full 10000 passes mPayType, which is 1 on this path.
                                _startCardPayFlow.emit(
                                    PayStart(
                                    startLog.data.retVal,
                                    retCardPayVanCompanyId,
                                    null != retCardPayCancelInfo,
                                    retCardPayInstallment,
                                    // 결제금액이 고객요금과 다른 신규 결제는 999
                                    if ((mCustomerCost != payAmount) && (null == retCardPayCancelInfo)) {
                                                999
                                            } else {
                                                mPayType
                                            }
                                ))
                                ret_cd = 1
                                ret_msg = ""
                            }else{
                                ret_msg = rid.retMsg
                            }
                        }else if (startLog is ResultApi.ApiError) ret_msg = startLog.message

                        // Wrapped as a Success so the screen reads ret_cd. It is 1 once PayStart
                        // has been emitted, otherwise 0 with the server's or the error's message.
                        ResultApi.Success(
                            ProcedureResult(
                                ret_cd = ret_cd,
                                ret_msg = ret_msg
                            )
                        )
                    } else if (isCardRequest && 0 == mPayType) {
                        // The cash path sends approval type 2 with the cancelled item's nid, or
                        // type 1 with nid 0 for a new payment. A ret_val of 2 also sends event
                        // 2002.
                        val requestTid = retCardPayCancelInfo?.nid ?: 0L
                        val approval_type_cd =
                            if (null == retCardPayCancelInfo) 1 else 2
                        val resultApi = requestCashPayResultSet(
                            requestTid,
                            selOrder.orderId,
                            approval_type_cd,
                            payAmount
                        )
                        if (resultApi is ResultApi.Success) {
                            if (2L == resultApi.data.ret_val) event(
                                AppEvent.Event(2002)
                            )
                        }
                        resultApi
                    } else {
                        ResultApi.Success(reData)
                    }
                    _resultApiLoading.emit(result)
                    // The reload runs in a new coroutine and emits Loading again while the fresh
                    // detail is fetched.
                    getOrderDetail(selOrder.orderId)
                } else {
                    _resultApiLoading.emit(rsCustomerPayType)
                }
            } else {
                _resultApiLoading.emit(rsCustomerCost)
            }
        }
    }


    /**
     * Reports are sent with the device's current position, or 0.0 for both values when the
     * location service has none.
     */
    fun requestOrderProcessReportObjSave(code: Int, reportValue1: Int, reportInfo: String) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            val location = appCore?.locationService?.currentLocation
            val lon = location?.longitude ?: 0.0
            val lat = location?.latitude ?: 0.0
            repository.requestOrderProcessReportObjSave(
                loginKey = loginKey,
                orderId = selOrderItem.value.orderId,
                code = code,
                reportValue1 = reportValue1,
                longitude = lon,
                latitude = lat,
                reportValue2 = reportInfo
            ).collectLatest { procedureResult ->
                // A photo report (code 3) updates the detail's image time, url or flag; the other
                // reports go to the shared result flow, whose handler reloads the detail.
                if (3 == code) {
                    OrderImageResultHandler(this@AssignViewModel, reportInfo).handle(procedureResult)
                } else {
                    ResultLoadingEmitter(this@AssignViewModel).emit(procedureResult)
                }
            }
        }
    }

    fun requestOrderRunningCancel() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            // A cancelled running order leaves this driver: it is removed from the pools and the
            // screen closes (OrderDeleteHandler).
            repository.requestOrderRunningCancel(loginKey, selOrderItem.value.orderId).collectLatest(OrderDeleteHandler(this@AssignViewModel)::invoke)
        }
    }

    /**
     * Sends the move from the selected order's current state to stateCd. A driverKey of -1 means
     * the logged-in driver. Each result goes to OrderStateChangeHandler together with the target
     * state.
     */
    fun requestOrderStateChange(stateCd: Int, beginLongitude: Double, beginLatitude: Double, driverKey: Int = -1, subState: Int = 0) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            repository.setOrderStateChange(
                loginKey = loginKey,
                orderId = selOrderItem.value.orderId,
                currentState = selOrderItem.value.stateCd,
                targetState = stateCd,
                stateDriverKey = if (-1 == driverKey) {
                    loginInfo.driver_key
                } else {
                    driverKey
                },
                longitude = beginLongitude,
                latitude = beginLatitude,
                subState = subState
            ).collectLatest(OrderStateChangeHandler(this@AssignViewModel, stateCd)::invoke)
        }
    }

    /**
     * 기사 도착 처리 요청 (서버 호출)
     * */
    fun requestOrderStateFlagDriverArrivePickupPlace(lat: Double, lon: Double) {
        // Writes only to its own flow: Loading, then the first result or a network error. The
        // coordinates are passed to the repository longitude first.
        viewModelScope.launch(ioContext) {
            _orderArrivePickupPlaceResultFlow.emit(ResultApi.Loading())
            val apiResult = repository.requestOrderStateFlagDriverArrivePickupPlace(loginKey, selOrderItem.value.orderId, lon, lat).firstOrNull()
            _orderArrivePickupPlaceResultFlow.emit(
                apiResult ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
            )
        }
    }

    /**
     * 음식 지연 신고 처리 (서버 통신)
     * */
    fun requestOrderStateFlagDriverFoodDelay(lat: Double, lon: Double) {
        // Same pattern as the arrival report, written to the food-delay flow.
        viewModelScope.launch(ioContext) {
            _orderFoodDelayResultFlow.emit(ResultApi.Loading())
            val apiResult = repository.requestOrderStateFlagDriverFoodDelay(loginKey, selOrderItem.value.orderId, lon, lat).firstOrNull()
            _orderFoodDelayResultFlow.emit(
                apiResult ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
            )
        }
    }

    /**
     * 오더 시간 설정
     * */
    fun requestPlanDateObjSave(minutes: Int) {
        // The minutes value is sent as is for the selected order; the first result or a network
        // error follows Loading.
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            val apiResult = repository.requestPlanDateObjSave(loginKey, selOrderItem.value.orderId, minutes).firstOrNull()
            _resultApiLoading.emit(
                apiResult ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error))
            )
        }
    }

    fun setAppExtendOption(appExtendOption: Int) {
        this.appExtendOption = appExtendOption
    }

    fun setAssignOrderCancelSend(isAssignOrderCancelSend: Boolean) {
        this.isAssignOrderCancelSend = isAssignOrderCancelSend
    }

    fun setClickMyLocation(clickMyLocation: Int) {
        this.clickMyLocation = clickMyLocation
    }


    /**
     * Same branching as the company contact requests, applied to the contacts of the order's shop.
     */
    fun requestShopContact() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            val orderDetail = selOrderDetail.value
            var apiResult = repository.requestShopContactList(loginKey, orderDetail.shopId).firstOrNull()
            if (null == apiResult)
                apiResult = ResultApi.ApiError(
                    resourceContextService.getString(R.string.failed_network_error)
                )

            when (apiResult) {
                is ResultApi.Success -> {
                    val contactList = apiResult.data.list
                    if (contactList.isEmpty()) {
                        // no shop contact registered: fall back to the order's call number
                        event(AppEvent.Event(2001, message = orderDetail.callNum))
                    } else if (1 == contactList.size) {
                        event(AppEvent.Event(2001, message = contactList.first().managerContactNum))
                    } else {
                        val list = ArrayList<DialogItem>()
                        for (item in contactList) {
                            list.add(
                                DialogItem(
                                    0L,
                                    0,
                                    item.managerName + " (" + item.managerContactNum + ")",
                                    item.managerContactNum
                                )
                            )
                        }
                        event(AppEvent.EventList(2001, list))
                    }
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                is ResultApi.ApiError -> {
                    _resultApiLoading.emit(
                        ResultApi.ApiError(
                            apiResult.message
                        )
                    )
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
            }
        }
    }


    /**
     * Selects a pack order: its mark moves in the pack list and the map is redrawn (SelectOrder).
     */
    fun setBindOrderSel(order: ObjOrder, isCheckRunningOrder: Boolean) {
        viewModelScope.launch(ioContext) {
            SelectOrder(order, this@AssignViewModel, isCheckRunningOrder)()
        }
    }

    /**
     * null toggles the saved switch; the value is kept in the flow and in the preferences.
     */
    fun setIsMapHide(isChecked: Boolean? = null) {
        viewModelScope.launch(ioContext) {
            SetMapHide(isChecked, this@AssignViewModel)()
        }
    }

    /**
     * null toggles; the new value is saved and the markers are rebuilt with it.
     */
    fun setIsMarkerTitleHide(isChecked: Boolean? = null) {
        viewModelScope.launch(ioContext) {
            SetMarkerTitleHide(isChecked, this@AssignViewModel)()
        }
    }

    fun setFragmentViewHeight(height: Int) {
        fragmentHeight.value = height
    }

    /**
     * setFloatChange writes the same field.
     */
    fun setFabMenuShow(isFabMenuShow: Boolean) {
        this.isFabMenuShow = isFabMenuShow
    }

    fun setFloatChange(isOpen: Boolean) {
        isFabMenuShow = isOpen
    }

    // returns the first KICC van type whose bit is set in the setup flag, 0 if none
    fun vanKiccCheck(vanSetupFlag: Int): Int {
        for (pair in OrderCheck.kiccList) {
            val key = pair.key
            // Example: key 3 gives 1 shl 3 = 8. A flag of 12 contains 8, so 3 is returned; a flag
            // of 4 does not contain it.
            if ((1 shl key) and vanSetupFlag > 0) {
                return key
            }
        }
        return 0
    }

    /**
     * The flow flips at once on the calling thread; the new value is saved in the background.
     */
    fun setAutoMap() {
        val value = !isAutoMap.value
        isAutoMap.value = value
        viewModelScope.launch(ioContext) {
            repository.setAutoMapCheck(value)
        }
    }

    fun setRunningChecked(isChecked: Boolean) {
        // Later redraws (SetMarkerTitleHide) read it.
        isRunOrders.value = isChecked
        // The marker rebuild uses isChecked directly rather than reading the flow again.
        viewModelScope.launch(ioContext) {
            repository.setRunningOrderCheck(isChecked)
            val order = selOrderItem.value
            val packList = orderPackListFlow.value
            val isMarkerTitleHide = isMarkerTitleHideFlow.value
            emitMapOrders(
                selOrder = order,
                packList = packList,
                isRunningOrder = isChecked,
                isMarkerTitleHide = isMarkerTitleHide
            )
        }
    }

    fun setIdCheckImpossibleAlert(idCheckImpossibleAlert: Boolean) {
        this.idCheckImpossibleAlert = idCheckImpossibleAlert
    }

    /**
     * Turning tracking on resets clickMyLocation, so the next double tap is timed from scratch.
     * The flow and the saved value are updated in the background.
     */
    fun setTrackingMode(isMode: Boolean) {
        if (isMode) clickMyLocation = 0
        viewModelScope.launch(ioContext) {
            isTrackingMode.emit(isMode)
            repository.setTrackingMode(isMode)
        }
    }

    /**
     * Set from an ioContext coroutine. clearMapViewEvent must reset the value before the same zoom
     * can be seen again; zoomOut works the same way.
     */
    fun zoomIn() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_IN
        }
    }

    fun zoomOut() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_OUT
        }
    }

    /**
     * ORs IS_ORDER_SIGN into the driver order flag of both the order and the detail, keeping their
     * other bits. Each flow gets a new copied value, so collectors see the change.
     */
    fun setSignComplete() {
        var driverOrderFlag = selOrderItem.value.driverOrderFlag or
                ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value

        selOrderItem.value = selOrderItem.value.copy(
            driverOrderFlag = driverOrderFlag
        )
        driverOrderFlag = selOrderDetail.value.driverOrderFlag or
                ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value

        selOrderDetail.value = selOrderDetail.value.copy(
            driverOrderFlag = driverOrderFlag
        )
    }


    /**
     * Unlike the one-argument setter, this also saves false through the repository.
     */
    fun setIdCheckImpossibleAlert() {
        idCheckImpossibleAlert = false
        viewModelScope.launch(ioContext) {
            repository.setIdCheckImpossibleAlert(false)
        }
    }

    fun requestNaverMapCheck(reCount: Int) {
    }
}
