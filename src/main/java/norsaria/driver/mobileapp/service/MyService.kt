/*
 * Runs as a foreground Android service that keeps a driver's orders and position in step with two
 * sockets, a sync contract for orders and messages and a real contract for driver positions. Each
 * socket callback sends its packet into a channel, and one consumer coroutine per channel handles
 * that channel's packets one at a time. Order packets that arrive during a login catch-up are held
 * in orderQueue and replayed by processOrderQueue; after that they are handled directly. Orders
 * are stored through the repository and summarized in smallOrderHashMap, which a one-second
 * location loop reads to send approach events and the driver's position. onCreate starts the lazy
 * jobs, location updates and sockets in that order, and shutdownService and onDestroy cancel the
 * pending order jobs and both consumers.
 */
package norsaria.driver.mobileapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventBus
import norsaria.driver.mobileapp.event.MessageEventBus
import norsaria.driver.mobileapp.event.ServiceEventBus
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.NoticeItem
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.ReceiveMessage
import norsaria.driver.mobileapp.model.SmallOrder
import norsaria.driver.mobileapp.model.SystemMessage
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjDriverControl
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjMessageData
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.socket.GetSocketContractUseCase
import norsaria.driver.mobileapp.socket.RealPacket
import norsaria.driver.mobileapp.socket.RealSocketContract
import norsaria.driver.mobileapp.socket.SyncPacket
import norsaria.driver.mobileapp.socket.SyncSocketContract
import norsaria.driver.mobileapp.sound.SoundPlay
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import java.util.LinkedList
import java.util.Queue
import java.util.Random
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Hilt fills the lateinit fields below during super.onCreate(), so nothing that reads them may run
 * earlier; for this reason the init block only creates lazy jobs and onCreate starts them.
 */
@AndroidEntryPoint
class MyService : Hilt_MyService() {

    @Inject lateinit var loginInfo: LoginInfo
    @Inject lateinit var preferencesService: PreferencesService
    @Inject lateinit var repository: ServiceRepository
    @Inject lateinit var getSocketContractUseCase: GetSocketContractUseCase
    @Inject lateinit var baseNotificationBuilder: NotificationCompat.Builder

    /**
     * Network and repository calls use ioContext, the channel consumers and the location loop use
     * defaultContext, and work on an activity's own scope uses mainContext.
     */
    @Inject @Qualifier.MainDispatcher lateinit var mainContext: CoroutineContext
    @Inject @Qualifier.DefaultDispatcher lateinit var defaultContext: CoroutineContext
    @Inject @Qualifier.IoDispatcher lateinit var ioContext: CoroutineContext

    /**
     * onCreate sets this to false, and shutdownService and onDestroy set it to true;
     * fetchEventDateTime refuses to start and processOrderQueue stops draining while it is true.
     */
    private var isServiceExit = false

    private lateinit var notificationManager: NotificationManager

    /**
     * While this is true, order packets go into orderQueue instead of being handled. It starts
     * true and fetchEventDateTime raises it again, and processOrderQueue lowers it once the queue
     * is empty.
     */
    private var isOrderJobList = true        // 오더 데이터 처리중...
    /**
     * The sync consumer waits two seconds before queueing while this is true, which gives a
     * running drain time to progress.
     */
    private var isPoolList = false           // 주문 큐 처리 중 여부
    /**
     * enqueueOrderPacket and processOrderQueue read and change this queue only inside
     * synchronized(orderQueue).
     */
    private val orderQueue: Queue<SyncPacket.Base> = LinkedList()

    /**
     * These three jobs are created in init with CoroutineStart.LAZY and started in onCreate, after
     * injection has supplied the repository that companyCollectJob reads.
     */
    private val companyCollectJob: Job
    private val eventJob: Job
    private val serviceEventJob: Job

    /**
     * Set by startSocketContracts; shutdownService and onDestroy cancel and null both jobs, which
     * ends their for loops over the channels.
     */
    private var syncChannelJob: Job? = null
    private var realChannelJob: Job? = null

    /**
     * Channel() without a capacity is a rendezvous channel, so each send waits for the consumer;
     * the socket callbacks therefore send from a newly launched coroutine so the callback itself
     * never suspends.
     */
    val syncChannel = Channel<SyncPacket.Base>()
    val realChannel = Channel<RealPacket.Base>()

    /**
     * Each entry is the pending delayed insert for one order; every access is inside
     * synchronized(delayedOrderJobMap).
     */
    private val delayedOrderJobMap = LinkedHashMap<Long, Job>()       // orderId , Job
    /**
     * Message notifications take this value as their id and then increment it. Starting at 2 keeps
     * them apart from id 0, which the group summary uses.
     */
    var notifyCount = 2

    /**
     * The whole map is replaced each time the repository emits a company list; readers take the
     * same lock, so they see either the old list or the new one.
     */
    val companyHashMap = LinkedHashMap<Int, Company.CompanyItem>()    // companyId, Value
    /**
     * A concurrent map because the sync consumer writes it while the location loop iterates it
     * from another coroutine.
     */
    val smallOrderHashMap = java.util.concurrent.ConcurrentHashMap<Long, SmallOrder>()         // orderId, Value

    /**
     * Assigned in startSocketContracts; the reconnect callback given to syncExecute calls start()
     * on this same field.
     */
    lateinit var syncSocketContact: SyncSocketContract
    lateinit var realSocketContact: RealSocketContract

    init {
        // Message 99 on EventBus shuts the service down; this class posts 99 itself on a Shutdown
        // packet with no activity open and on a system message with no activity open.
        eventJob = lifecycleScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            EventBus.subscribe<Int>().collect { event ->
                when (event) {
                    99 -> shutdownService()
                }
            }
        }
        // ServiceEventBus gives other senders a second route to the same shutdown on message 99.
        serviceEventJob = lifecycleScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            ServiceEventBus.subscribe<Int>().collect { event ->
                when (event) {
                    99 -> shutdownService()
                }
            }
        }
        // The block has no suspension point, so collectLatest cannot cancel it halfway and every
        // emitted list is applied completely.
        companyCollectJob = lifecycleScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            repository.getCompanyList().collectLatest { list ->
                synchronized(companyHashMap) {
                    companyHashMap.clear()
                    list.forEach {
                        companyHashMap[it.companyId] = it
                    }
                }
            }
        }
    }

    /**
     * The manager is built on first access from the service context; the location loop only reads
     * its flow, which stays null until a fix arrives.
     */
    private val locationManager: LocationManager by lazy {
        LocationManager(this)
    }

    // 1초마다 현재 위치를 확인하여 오더 접근 이벤트를 처리하고 위치를 서버로 전송
    private suspend fun checkApproachOrders() {
        // The previous position starts at 0,0, so the first fix is sent unless the device is
        // within 10 of that point.
        var prevLongitude = 0.0
        var prevLatitude = 0.0
        var prevAttendState = 0
        var sameLocateCount = 0
        // The loop has no exit of its own; it ends when the lifecycle scope is cancelled, at the
        // delay or at another suspending call.
        while (true) {
            val loc = locationManager.currentLocationFlow.value

            if (loc != null) {
                // A missing AppCore or login info gives -1, which, like any value other than 0 or
                // 2, maps to attend state 0.
                val driverAttend = getAppCore()?.appDoc?.mLoginInfoHttp?.driver_attend ?: -1
                val attendState = if (driverAttend == 0) {
                    4
                } else if (2 == driverAttend) {
                    2
                } else {
                    0
                }

                // 10m 이내이고 출근 상태가 같으면 전송을 건너뜀
                if (10 >= TsUtil.getDistance(loc.latitude, loc.longitude, prevLatitude, prevLongitude)
                    && 5 >= sameLocateCount && prevAttendState == attendState
                ) {
                    // This counts consecutive skipped ticks. After a send the count is 0; ticks
                    // one to six raise it to 6, and on the seventh the check 6 <= 5 fails, so a
                    // driver who stands still is reported roughly every seven seconds.
                    sameLocateCount++
                } else {
                    // The address lookup runs only on ticks that send a packet, which keeps
                    // geocoding off the skipped ticks.
                    sameLocateCount = 0
                    val address = locationManager.getAddressFromLocation(loc, this)
                    // The server receives how many cached orders are in states 4, 5 and 6; only
                    // states 4 and 5 get the approach check.
                    var state4Count = 0
                    var state5Count = 0
                    var state6Count = 0
                    for (smallOrder in smallOrderHashMap.values) {
                        when (smallOrder.stateCode) {
                            4 -> {
                                state4Count++
                                isCheckOrderApproachArrivePlace(loc, smallOrder)
                            }
                            5 -> {
                                state5Count++
                                isCheckOrderApproachArrivePlace(loc, smallOrder)
                            }
                            6 -> state6Count++
                        }
                    }

                    // The previous point moves only when a packet is sent, so the 10 test measures
                    // from the last reported point and slow drift is eventually sent.
                    prevLongitude = loc.longitude
                    prevLatitude = loc.latitude
                    prevAttendState = attendState

                    // The constructor arguments are positional, so longitude comes before latitude
                    // and attendState comes last.
                    val packet = RealPacket.DriverLocateToServer(
                        loginInfo.driver_key,
                        loginInfo.company_id,
                        1,
                        state4Count,
                        state5Count,
                        state6Count,
                        loc.longitude,
                        loc.latitude,
                        address,
                        loc.time,
                        attendState
                    )
                    getSocketContractUseCase.realFactory.sendPacket(packet)
                }
            }
            // Approach requests above suspend this loop; a failing request retries three times at
            // two-second intervals, which can hold it for more than six seconds per order.
            delay(1000)
        }
    }

    /**
     * Called after a successful sync login. It raises isOrderJobList so order packets are queued,
     * requires a login key from preferences or else AppCore, and then drains the queue in a
     * separate coroutine. It returns false when the service is exiting or no key exists.
     */
    suspend fun fetchEventDateTime(pageNo: Int, reCount: Int) : Boolean {
        if (isServiceExit)
            return false
        // The flag is raised before the key lookups, which suspend, so order packets that arrive
        // meanwhile are queued and not handled out of turn.
        isOrderJobList = true
        var loginKey = preferencesService.getLoginKey().firstOrNull()
        // An empty stored key is treated as no key, so the AppCore key is tried next.
        if (loginKey?.isEmpty() == true)
            loginKey = null

        if (loginKey == null) {
            loginKey = getAppCore()?.appDoc?.loginKey
            if (loginKey.isNullOrEmpty())
                return false
        }
        val eventDateTime = repository.getEventDateTime()
        var dateTime = ""
        if (0 < eventDateTime) {
            dateTime = TsUtil.getTimeStampToDateTimeLong(eventDateTime)
        }
        // The drain runs in its own coroutine, so the caller returns at once and the sync consumer
        // can keep reading packets into the queue.
        lifecycleScope.launch(ioContext) {
            processOrderQueue(true)
        }
        return true
    }

    /**
     * Takes the key from loginInfo and then from preferences; with neither it returns an empty
     * Order. A flow that emits nothing counts as a network error. Any non-success is retried after
     * two seconds until count reaches 3, so a first call with 0 makes at most four requests before
     * returning an empty Order.
     */
    private suspend fun fetchOrderObject(orderId: Long, count: Int) : OrderModel.Order {
        return withContext(ioContext) {
            var loginKey: String? = loginInfo.login_key
            if (loginKey?.isEmpty() == true)
                loginKey = null
            if (loginKey == null) {
                loginKey = preferencesService.getLoginKey().firstOrNull()
                if (loginKey?.isEmpty() == true)
                    loginKey = null
            }
            if (loginKey == null) {
                return@withContext OrderModel.Order()
            }
            val result = repository.getOrderObject(loginKey, orderId)
                .firstOrNull()?: ResultApi.ApiError("네트워크 에러")
            when (result) {
                is ResultApi.Success<*> -> {
                    // The cast expects the Success payload to be an Order.
                    return@withContext result.data as OrderModel.Order
                }
                else -> {
                    if (3 <= count) {
                        return@withContext OrderModel.Order()
                    } else {
                        delay(2000)
                        return@withContext fetchOrderObject(orderId, count+1) // 재귀 호출
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: nothing is sent when there is no current fix, and the server reply is
     * discarded.
     */
    private fun sendOrderLocate(orderId: Long) {
        lifecycleScope.launch(ioContext) {
            val location = locationManager.currentLocationFlow.value
            if (location == null)
                return@launch
            repository.setOrderLocate(loginInfo.login_key, orderId, location.longitude, location.latitude)
                .firstOrNull()
        }
    }

    /**
     * On success the pickup-arrival bit is ORed into the cached SmallOrder, which stops
     * isCheckOrderApproachArrivePlace from requesting again for this order. A null or failed reply
     * is retried like fetchOrderObject, four attempts at most from the default count of 0, and
     * then an empty ProcedureResult is returned.
     */
    private suspend fun requestOrderArrivePickupPlace(orderId: Long, longitude: Double, latitude: Double, count: Int = 0) : ProcedureResult {
        return withContext(ioContext) {
            val result = repository.setOrderArrivePickupPlace(
                loginInfo.login_key, orderId, longitude, latitude)
                .firstOrNull()

            val procedureResult = when(result) {
                is ResultApi.Success<*> -> {
                    val order: SmallOrder? = smallOrderHashMap[orderId]
                    if (order != null) {
                        // OR keeps every flag bit the order already had and only adds the arrival
                        // bit.
                        order.stateFlag = (smallOrderHashMap[orderId]?.stateFlag ?: 0) or
                                ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value
                    }
                    result.data as ProcedureResult
                }
                else -> {
                    if (3 <= count) {
                        ProcedureResult()
                    } else {
                        delay(2000)
                        requestOrderArrivePickupPlace(orderId, longitude, latitude, count+1)
                    }
                }
            }
            procedureResult
        }
    }

    /**
     * Same pattern as requestOrderArrivePickupPlace, but the bit set on success marks the
     * destination-approach event as sent, which ends the repeat requests near the destination.
     */
    private suspend fun requestOrderApproachArrivePlace(orderId: Long, longitude: Double, latitude: Double, count: Int = 0) : ProcedureResult {
        return withContext(ioContext) {
            val result = repository.setOrderApproachArrivePlace(
                loginInfo.login_key, orderId, longitude, latitude)
                .firstOrNull()

            val procedureResult = when(result) {
                is ResultApi.Success<*> -> {
                    val order: SmallOrder? = smallOrderHashMap[orderId]
                    if (order != null) {
                        order.stateFlag = (smallOrderHashMap[orderId]?.stateFlag ?: 0) or
                                ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT.value
                    }
                    result.data as ProcedureResult
                }
                else -> {
                    if (3 <= count) {
                        ProcedureResult()
                    } else {
                        delay(2000)
                        requestOrderApproachArrivePlace(orderId, longitude, latitude, count+1)
                    }
                }
            }
            procedureResult
        }
    }

    /**
     * Finds the ObjDriverControl for driverId in the AppCore pool or creates one and adds it,
     * applies the packet by type, and stores a DriverControl snapshot with insertReplace. Any
     * other packet type leaves the driver unchanged but is still stored. Without AppCore nothing
     * happens.
     */
    private suspend fun updateDriverControl(driverId: Int, item: Any) {
        val core = getAppCore()?:return

        val driver: ObjDriverControl
        if (core.appDoc.mRecvDriverUserPool.containsKey(driverId)) {
            driver = core.appDoc.mRecvDriverUserPool[driverId]
            when (item) {
                is RealPacket.LocateItem -> driver.setLocatePacketData(item)
                is RealPacket.DriverLocateList -> {
                    item.data.forEach {
                        // A list packet applies its entries in order, so the last entry's location
                        // remains.
                        driver.setLocatePacketData(it)
                    }
                }
                is RealPacket.LocateSimpleItem -> driver.setLocatePacketData(item)
                is RealPacket.DriverLogin -> driver.setLoginPacketData(item)
                is RealPacket.DriverLogOut -> driver.setLogoutPacketData(item)
            }
        } else {
            driver = ObjDriverControl()
            when (item) {
                is RealPacket.LocateItem -> driver.setLocatePacketData(item)
                is RealPacket.DriverLocateList -> {
                    item.data.forEach {
                        driver.setLocatePacketData(it)
                    }
                }
                is RealPacket.LocateSimpleItem -> driver.setLocatePacketData(item)
                is RealPacket.DriverLogin -> driver.setLoginPacketData(item)
                is RealPacket.DriverLogOut -> driver.setLogoutPacketData(item)
            }
            core.appDoc.mRecvDriverUserPool.add(driver)
        }

        val driverControl = DriverControl()
        driverControl.setData(driver)
        repository.insertReplace(driverControl)
    }

    /**
     * Blank text is dropped here, and showToast also drops the message when no activity is in
     * front.
     */
    fun showMessageIfNotEmpty(msg: String?) {
        if (!TsUtil.isEmptyString(msg)) {
            showToast(msg)
        }
    }

    private fun startSocketContracts() {
        // Packets left over from an earlier session are dropped before the new contracts start.
        orderQueue.clear()
        syncSocketContact = getSocketContractUseCase.syncExecute(
            lifecycle,
            preferencesService,
            defaultContext,
            ioContext,
            loginInfo,
            { syncPacket ->
                lifecycleScope.launch(ioContext) {
                    syncChannel.send(syncPacket)
                }
            },
            { isReconnect ->
                if (isReconnect) {
                    // After a reconnect, whatever was queued is replayed before the next session
                    // is started.
                    lifecycleScope.launch(ioContext) {
                        processOrderQueue(false)
                    }
                    // The client only waits and counts; the next session is started here.
                    syncSocketContact.start()
                }
            }
        )

        // One consumer means sync packets are handled one after another, and a suspension or delay
        // inside one packet holds up all later packets.
        syncChannelJob = lifecycleScope.launch(defaultContext) {
            for (packet in syncChannel) {
                try {
                    // The catch below absorbs a failure in one packet's handling, so the for
                    // loop keeps reading the channel.
                    run {
                        when (packet) {
                            is SyncPacket.Alive -> EventBus.post(AppEvent.SyncPacketEvent(packet))
                            is SyncPacket.LoginResponse -> {
                                // A resultValue of zero or less means the login was refused and
                                // its message is shown; a positive value starts the catch-up in a
                                // separate coroutine so this loop keeps reading.
                                if (0 >= packet.resultValue) {
                                    showToast(packet.msgBody)
                                } else {
                                    lifecycleScope.launch(defaultContext) {
                                        fetchEventDateTime(0, 0)
                                    }
                                }
                            }
                            is SyncPacket.Common -> handleCommonPacket(packet)
                            is SyncPacket.OrderResponse -> { // (새로운 오더 or 기존 오더 상태 변경)
                                // The two-second wait suspends the whole sync consumer, so alive,
                                // message and shutdown packets behind this one also wait.
                                if (isOrderJobList) {
                                    // orderQueue 를 폴링중...
                                    if (isPoolList)
                                        delay(2000)
                                    // enqueueOrderPacket checks the flag again under the queue
                                    // lock, so a packet that arrives just after the drain finished
                                    // is handled directly.
                                    enqueueOrderPacket(packet)
                                } else {
                                    // The direct path also stamps the event time, because isPoll
                                    // is false.
                                    processOrderResponse(packet, false)
                                }
                            }

                            // 배차취소
                            is SyncPacket.OrderDel -> {
                                if (isOrderJobList) {
                                    // orderQueue 를 폴링중...
                                    if (isPoolList)
                                        delay(2000)
                                    enqueueOrderPacket(packet)
                                } else {
                                    deleteOrderAndCancelJob(packet.orderId)
                                    repository.deleteOrder(packet.orderId)
                                }
                            }

                            // 서버가 내리는 신규 배차 건
                            is SyncPacket.ServerBaechaAssign -> {
                                if (isOrderJobList) {
                                    // orderQueue 를 폴링중...
                                    if (isPoolList)
                                        delay(2000)
                                    enqueueOrderPacket(packet)
                                } else {
                                    // Any pending delayed insert or stored copy is removed before
                                    // the server assignment is applied.
                                    deleteOrderAndCancelJob(packet.orderId)
                                    processBaechaAssign(packet)
                                }
                            }
                            is SyncPacket.Shutdown -> {
                                // With no activity, message 99 reaches eventJob, which calls
                                // shutdownService. With an activity, finishAffinity closes the
                                // app's task first, and the shutdown then runs on the activity's
                                // scope.
                                if (getAppCore()?.appCurrentActivity == null) {
                                    EventBus.post(99)
                                } else {
                                    getAppCore()?.appCurrentActivity?.let { activity ->
                                        activity.lifecycleScope.launch(mainContext) {
                                            activity.finishAffinity()
                                            shutdownService()
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // The recorded exception carries the stored login key and the packet's
                    // toString, and the loop moves on to the next packet.
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("패킷 수신 에러 loginKey:${preferencesService.getLoginKey().firstOrNull()} orderId:$packet")
                    )
                }
            }
        }
        syncChannelJob?.start()

        // The real contract gets only a packet callback; unlike the sync contract, it has no
        // reconnect handler here.
        realSocketContact = getSocketContractUseCase.realExecute(
            lifecycle,
            preferencesService,
            defaultContext,
            ioContext,
            loginInfo
        ) { realPacket ->
            lifecycleScope.launch(ioContext) {
                realChannel.send(realPacket)
            }
        }

        realChannelJob = lifecycleScope.launch(defaultContext) {
            for (packet in realChannel) {
                try {
                    run {
                        when (packet) {
                            is RealPacket.LoginResult -> {
                                if (0 >= packet.resultValue) {
                                    showToast(packet.msgBody)
                                }
                            }
                            is RealPacket.DriverLogin -> {
                                updateDriverControl(packet.driverId, packet)
                            }
                            is RealPacket.DriverLogOut -> {
                                updateDriverControl(packet.driverId, packet)
                            }
                            is RealPacket.DriverLocate -> {
                                // Each item is applied and stored separately, so a packet with n
                                // items causes n insertReplace calls.
                                for (item in packet.data) {
                                    updateDriverControl(item.driverId, item)
                                }
                            }
                            is RealPacket.DriverLocateList -> {
                                for (item in packet.data) {
                                    updateDriverControl(item.driverId, item)
                                }
                            }
                            is RealPacket.DriverLocateSimpleList -> {
                                for (item in packet.data) {
                                    updateDriverControl(item.driverId, item)
                                }
                            }
                            else -> {}
                        }
                        // Every real packet, including the types not matched above, is passed on
                        // to realServer and reposted on EventBus.
                        getAppCore()?.realServer?.onRecvPacket(packet)
                        // This launch is a child of realChannelJob, so the post does not hold up
                        // the next packet, and cancelling the consumer also cancels posts that
                        // have not run yet.
                        launch(ioContext) {
                            EventBus.post(packet)
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("real 패킷 수신 에러 loginKey:${preferencesService.getLoginKey().firstOrNull()} orderId:$packet")
                    )
                }
            }
        }
        // Both consumers were launched with default start and are already running, so start() here
        // only returns false.
        realChannelJob?.start()

        // The sockets start after both consumers exist, so the first packets already have a
        // reader.
        syncSocketContact.start()
        realSocketContact.start()
    }

    /**
     * Toasts are shown only while some activity is current; otherwise the message is dropped.
     */
    private fun showToast(message: String?) {
        if (getAppCore()?.appCurrentActivity != null) {
            getAppCore()?.showToast(message)
        }
    }

    /**
     * Replaces any pending insert for the same orderId, so only the newest version of the order is
     * stored once its delay ends. For example, a delay of 0 inserts at once in a new coroutine,
     * and deleteOrderAndCancelJob or shutdownService can still cancel a longer delay before it
     * fires.
     */
    fun scheduleDelayedOrder(order: OrderModel.Order, delayMS: Long) {

        synchronized(delayedOrderJobMap) {
            val delayedOrderJob = delayedOrderJobMap[order.orderId]

            // 같은 오더의 대기 중인 작업이 있으면 취소
            if (delayedOrderJob != null && delayedOrderJob.isActive) {
                delayedOrderJob.cancel()
            }

            delayedOrderJobMap[order.orderId] = lifecycleScope.launch(ioContext) {
                delay(delayMS) // 딜레이
                insertOrder(order)
            }
        }
    }

    /**
     * The low-importance channel is used for the foreground notification; Android leaves an
     * existing channel with the same id in place.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "zen_delivery_company_user_channel",
                "CompanyUser",
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }

    /**
     * The job is removed under the lock and cancelled outside it. Dropping the SmallOrder stops
     * the location loop from checking this order and from counting it.
     */
    private suspend fun deleteOrderAndCancelJob(orderId: Long) {
        synchronized(delayedOrderJobMap) { delayedOrderJobMap.remove(orderId) }?.cancel()
        smallOrderHashMap.remove(orderId)
        repository.deleteOrder(orderId)
    }

    /**
     * Keeps the state, flags and points of each stored order for the location loop and the
     * next update's message.
     */
    private suspend fun insertOrder(order: OrderModel.Order) {
        // Departure and arrival X are later compared as longitude and Y as latitude.
        smallOrderHashMap[order.orderId] = SmallOrder(order.orderId, order.stateCd, order.stateFlag,
            order.driverOrderFlag, order.dptLocateX, order.dptLocateY, order.arvLocateX, order.arvLocateY)
        repository.insertReplace(order)
    }

    /**
     * For state 4 it checks the pickup point, and for any other state (5 from the loop) the
     * destination. A request is made only when the driver flag asks for the event, the matching
     * state bit is not yet set and the distance is within 50 for pickup or 100 for destination.
     */
    private suspend fun isCheckOrderApproachArrivePlace(locate: Location, smallOrder: SmallOrder) {
        if (smallOrder.stateCode == 4) {
            // 픽업지 50m 이내 접근
            if ((smallOrder.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.NEED_DRIVER_SEND_APPROACH_PICKUP_PLACE_EVENT.value) > 0
                && (smallOrder.stateFlag and ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value) <= 0
                && TsUtil.getComparePositionRange(
                    locate.longitude, locate.latitude,
                    smallOrder.dptLocateX, smallOrder.dptLocateY
                ) <= 50.0f
            ) {
                requestOrderArrivePickupPlace(smallOrder.orderId, locate.longitude, locate.latitude)
            }
        } else if ((smallOrder.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.NEED_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT.value) > 0
            && (smallOrder.stateFlag and ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT.value) <= 0
            && TsUtil.getComparePositionRange(
                locate.longitude, locate.latitude,
                smallOrder.arvLocateX, smallOrder.arvLocateY
            ) <= 100.0f
        ) {
            // 도착지 100m 이내 접근
            requestOrderApproachArrivePlace(smallOrder.orderId, locate.longitude, locate.latitude)
        }
    }

    /**
     * Raising isServiceExit makes a running processOrderQueue clear the queue and stop. stopSelf
     * leads to onDestroy, which repeats this cleanup; cancelling finished jobs and clearing empty
     * collections has no effect there.
     */
    fun shutdownService() {
        synchronized(delayedOrderJobMap) {
            delayedOrderJobMap.forEach { (_, job) ->
                job.cancel()
            }
            delayedOrderJobMap.clear()
        }
        isServiceExit = true

        orderQueue.clear()
        syncChannelJob?.cancel()
        syncChannelJob = null
        realChannelJob?.cancel()
        realChannelJob = null

        notificationManager.cancelAll()
        stopSelf()
    }

    /**
     * Type 0 fetches a company message, type 1 a shop message, and any other type returns.
     * single() throws unless the flow emits exactly one value, and that throw reaches the sync
     * consumer's catch.
     */
    private suspend fun handleUserMessage(loginKey: String?, key: Long, type: Int) {
        val result =
            when (type) {
                0 -> {
                    repository.getFromCompanyMessage(loginKey, key)
                        .single()
                }

                1 -> {
                    repository.getFromShopMessage(loginKey, key)
                        .single()
                }
                else -> {
                    return
                }
            }

        when (result) {
            is ResultApi.Success<*> -> {
                val receiveMessage = result.data as ReceiveMessage

                // A nid of zero or less means there is no message to show.
                if (0 >= receiveMessage.nid) {
                    return
                }

                getAppCore()?.appDoc
                repository.sound(SoundPlay.SoundType.MESSAGE)

                val notification = NotificationHelper(
                    this@MyService,
                    NotificationHelper.NOTIFICATION_TYPE_CD.MESSAGE
                )
                val builder: NotificationCompat.Builder =
                    notification.getChannelNotification(
                        receiveMessage.nid,
                        receiveMessage.userId,
                        receiveMessage.targetUserId,
                        receiveMessage.head,
                        receiveMessage.body,
                        receiveMessage.regPerson,
                        receiveMessage.regDateTime,
                        ChatActivity::class.java,
                        type
                    )
                val builderGroup: NotificationCompat.Builder =
                    notification.getSummaryNotification()

                // Each message gets its own id from notifyCount, and the summary is posted again
                // on id 0 so the group stays current.
                notification.getManager().notify(notifyCount++, builder.build())
                notification.getManager().notify(0, builderGroup.build())

                // Event 96 carries the sender id, the message id and "DRV" for company or "SHP"
                // for shop messages.
                val event = AppEvent.Event(
                    96,
                    receiveMessage.userId,
                    receiveMessage.nid,
                    if (type == 0) "DRV" else "SHP"
                )
                MessageEventBus.post(event)
            }

            else -> {}
        }
    }

    private suspend fun handleSystemMessage(loginKey: String?, key: Long, type: Int) {
        val result = repository.getSystemMessage(loginKey, key, type).single()

        when (result) {
            is ResultApi.Success<*> -> {
                // With an activity open, the system message is shown as a toast on the activity's
                // scope; with none, message 99 is posted, which shuts the service down.
                if (getAppCore()?.appCurrentActivity != null) {
                    getAppCore()?.appCurrentActivity?.let { activity ->
                        activity.lifecycleScope.launch(mainContext) {
                            (result.data as? SystemMessage)?.let {
                                showToast(it.messageBody)
                            }
                        }
                    }
                } else {
                    EventBus.post(99)
                }
            }

            else -> {}
        }
    }

    /**
     * Returns false when a new state-2 offer is filtered out and true otherwise; the callers in
     * this class ignore the result.
     */
    private suspend fun handleOrderResponse(packet: SyncPacket.OrderResponse): Boolean {
        // Non-positive ids are skipped but still reported as handled.
        if (0L >= packet.orderId)
            return true

        // Option is a bit set read from preferences, with the AppCore option as the default.
        val option = preferencesService.getInt(
            PrefDataStore.APP_OPTION,
            getAppCore()?.appDoc?.mOption?: 0
        )

        val order = OrderModel.Order()
        order.setOrder(packet)
        val company = synchronized(companyHashMap) { companyHashMap[order.companyId] }
        // The order counts as the driver's company's own when its company or its obtaining company
        // is the driver's, or when its company allows the shared-view flag.
        order.isJasaOrder = order.companyId == loginInfo.company_id
                || order.obtainCompanyId == loginInfo.company_id
                || (company != null && (company.shareConfigFlag and
                        ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0)

        if (packet.stateCd == ObjOrder.ORDER_STATE.STATE_2.ordinal) {
            // An offer already in an assign step is dropped unless it is bound to a different
            // order.
            if (order.assignStep > 0
                && (order.bindOrderId == order.orderId || 0L == order.bindOrderId)) {
                return false
            }

            // 회사 정보가 없거나 결제 타입이 숨김 설정된 타사 오더는 표시하지 않음
            if (company == null) {
                return false
            }
            // Another company's offer is hidden when that company's share flags hide its customer
            // pay type; for example, pay type 1 with the type-1 hide bit set returns false, and
            // pay types outside 0 to 2 are never hidden.
            if (loginInfo.company_id != order.companyId && order.stateCd == 2) {
                val result = when (order.customerPayTypeCd) {
                    0 -> (company.shareConfigFlag and
                            ObjCompanyList.CUSTOMER_PAY_TYPE_0_IS_HIDE) > 0
                    1 -> (company.shareConfigFlag and
                            ObjCompanyList.CUSTOMER_PAY_TYPE_1_IS_HIDE) > 0
                    2 -> (company.shareConfigFlag and
                            ObjCompanyList.CUSTOMER_PAY_TYPE_2_IS_HIDE) > 0
                    else -> false
                }
                if (result) {
                    return false
                }
            }

            // An orderId found in mAssignOrders marks the offer as a re-order, which changes the
            // speech rule below.
            val assignOrders = getAppCore()?.appDoc?.mAssignOrders
            if (assignOrders != null) {
                for (key in assignOrders) {
                    if (key == order.orderId) {
                        order.isReOrder = true
                        break
                    }
                }
            }

            order.orderClickLockSec = company.orderClickLockSec
            val soundType = order.getSoundType(option)
            // Bit 0x200 turns speech on, and a re-order also needs bit 0x400: option 0x200 gives
            // "" for a re-order, while 0x600 gives insertMessage.
            order.ttsMessage = if ((option and 0x200) > 0
                && (!order.isReOrder || (option and 0x400) > 0)
            ) {
                order.insertMessage
            } else {
               ""
            }
            // Sound type 0 uses the normal order sound and vibration, 1 uses the shared-order
            // settings, and anything else turns sound off with -1.
            when (soundType) {
                0 -> {
                    order.orderSoundTypeCd = getAppCore()?.appDoc?.mOrderSound?: 0
                    order.vibratorSec = getAppCore()?.appDoc?.mOrderVibration?: 0
                }
                1 -> {
                    order.orderSoundTypeCd = getAppCore()?.appDoc?.mShareOrderSound?: 0
                    order.vibratorSec = getAppCore()?.appDoc?.mShareOrderVibration?: 0
                }
                else -> {
                    order.orderSoundTypeCd = -1
                    order.vibratorSec = 0
                }
            }

            // The offer is stored later, after the delay; this path never calls tts, so the
            // message only travels on the order.
            scheduleDelayedOrder(order, getOrderDelayMillis(order))
            return true
        }

        val smallOrder = smallOrderHashMap[packet.orderId]
        if (smallOrder != null) {
            // When the state code is unchanged and the cached flags still waited for state-4
            // confirmation but the new ones do not, the match was confirmed. The toast cuts the
            // name to eight characters, so "ABCDEFGHIJ" becomes "ABCDEFGH…".
            if (smallOrder.stateCode == order.stateCd) {
                order.ttsMessage = ""

                // 매칭 된 경우
                if ((smallOrder.stateFlag and ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.value) > 0
                    && (order.stateFlag and ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.value) <= 0
                ) {
                    order.ttsMessage = order.ttsMessage + "${order.dptLocateName}, 오더의 매칭이 확정되었습니다. "
                    getAppCore()?.showToast("${if (order.dptLocateName.length > 8) {
                        order.dptLocateName.substring(0, 8) + "…"
                    } else {
                        order.dptLocateName
                    }
                    } 오더의 매칭이 확정되었습니다. ")
                }
            }
            // The change message built against the cached order is appended only when speech bit
            // 0x200 is set.
            order.ttsMessage = order.ttsMessage + (if ((option and 0x200) > 0) {
                order.getUpdateMessage(smallOrder)
            } else {
                ""
            })
        } else {
            // An order not yet cached is announced with its insert message.
            order.ttsMessage = if ((option and 0x200) > 0) {
                order.insertMessage
            } else {
                ""
            }
        }

        // Bit 0x10 becomes tts's second argument, the one onSpeakTTS calls isNotContinue.
        repository.tts(order.ttsMessage, (option and 0x10) > 0)

        // 혹시 기존에 있을 수 있으므로 삭제 후 업데이트
        deleteOrderAndCancelJob(order.orderId)
        // Unlike state-2 offers, updates are stored at once without a delay.
        insertOrder(order)
        return true
    }

    /**
     * Server assignments are always stored at once with the blink effect. State 3 and state 4 each
     * get their own spoken line, and state 4 also reports the driver's location for the order.
     * Sound and vibration come from AppCore settings, with -1 when they are missing.
     */
    private suspend fun handleBaechaAssign(packet: SyncPacket.ServerBaechaAssign): Boolean {
        if (0L >= packet.orderId)
            return true

        val option = preferencesService.getInt(
            PrefDataStore.APP_OPTION,
            getAppCore()?.appDoc?.mOption?: 0
        )

        val order = OrderModel.Order()
        order.setOrder(packet)
        val company = synchronized(companyHashMap) { companyHashMap[order.companyId] }

        order.isJasaOrder = order.companyId == loginInfo.company_id
                || order.obtainCompanyId == loginInfo.company_id
                || (company != null && (company.shareConfigFlag and
                ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0)

        order.isBlinkEffect = true
        when (order.stateCd) {
            3 -> { // 매칭
                order.ttsMessage = "${order.dptLocateName}, 오더, 신규 가배차 건이 있습니다."
            }

            4 -> { // 매칭 확정
                order.ttsMessage = "${order.dptLocateName}, 오더, 신규 배차 건이 있습니다."
                sendOrderLocate(packet.orderId)
            }

            else -> {
                order.ttsMessage = ""
            }
        }

        val soundType = getAppCore()
            ?.appDoc?.mBaechaSound ?: -1
        val vibrate = getAppCore()
                    ?.appDoc?.mBaechaVibration ?: -1

        repository.sound(SoundPlay.SoundType.fromSoundManager(soundType))
        // Vibration is kept in seconds, so 3 becomes 3000 ms.
        repository.vibrate(vibrate*1000L)

        // Unlike handleOrderResponse, this speech does not depend on option bit 0x200.
        repository.tts(order.ttsMessage, (option and 0x10) > 0)

        // 혹시 기존에 있을 수 있으므로 삭제 후 업데이트
        deleteOrderAndCancelJob(order.orderId)
        insertOrder(order)
        return true
    }

    /**
     * Only live packets update the stored event time; replays from the queue pass isPoll true and
     * leave it alone.
     */
    private suspend fun processOrderResponse(packet: SyncPacket.OrderResponse, isPoll: Boolean) {
        handleOrderResponse(packet)
        if (!isPoll) {
            repository.setEventDateTime(TsUtil.getCurrentTimeStampSecond())
        }
    }

    /**
     * processOrderPacket calls this without isPoll, so replayed assignments also update the event
     * time.
     */
    private suspend fun processBaechaAssign(packet: SyncPacket.ServerBaechaAssign, isPoll: Boolean = false) {
        handleBaechaAssign(packet)
        if (!isPoll) {
            repository.setEventDateTime(TsUtil.getCurrentTimeStampSecond())
        }
    }

    private suspend fun enqueueOrderPacket(packet: SyncPacket.Base) {
        // The flag is read under the queue lock, so a packet is either queued before the drain
        // sees an empty queue or handled right here. offer on a LinkedList always succeeds.
        if (synchronized(orderQueue) { isOrderJobList && orderQueue.offer(packet) }) return
        processOrderPacket(packet, false)
    }

    /**
     * A null packet from an empty poll falls through to else and is ignored.
     */
    private suspend fun processOrderPacket(packet: SyncPacket.Base?, isPoll: Boolean) {
        when (packet) {
            is SyncPacket.OrderResponse -> processOrderResponse(packet, isPoll)
            is SyncPacket.OrderDel -> {
                deleteOrderAndCancelJob(packet.orderId)
                repository.deleteOrder(packet.orderId)
            }
            is SyncPacket.ServerBaechaAssign -> {
                deleteOrderAndCancelJob(packet.orderId)
                processBaechaAssign(packet)
            }
            else -> {}
        }
    }

    // 대기 중에 쌓인 주문 패킷을 순서대로 처리
    suspend fun processOrderQueue(isSuccess: Boolean) {
        isPoolList = true
        // When the queue is empty, isOrderJobList is lowered inside the same lock as the check, so
        // no packet can be queued after the last check and be left behind.
        while (synchronized(orderQueue) { (orderQueue.peek() != null).also { if (!it) isOrderJobList = false } }) {
            if (isServiceExit) {
                synchronized(orderQueue) { orderQueue.clear() }
                break
            }
            // Only the poll holds the lock, so new packets can be queued while this one is
            // processed, and the loop picks them up.
            processOrderPacket(synchronized(orderQueue) { orderQueue.poll() }, true)
        }
        // Both flags are reset also when the loop ends through the exit break.
        isOrderJobList = false
        isPoolList = false
    }

    private suspend fun handleCommonPacket(packet: SyncPacket.Common) {
        // Messages are ignored until the login has a positive company id.
        if (0 >= loginInfo.company_id) {
            return
        }
        val loginKey = loginInfo.login_key

        when (ObjMessageData.TYPE.fromOrdinal(packet.dataType)) {
            ObjMessageData.TYPE.MSG_FROM_COMPANY, ObjMessageData.TYPE.MSG_FROM_SHOP -> {
                // dataType is passed on unchanged as the type that handleUserMessage switches on
                // (0 or 1).
                handleUserMessage(loginKey, packet.dataKey, packet.dataType)
            }
            ObjMessageData.TYPE.SYSTEM_MSG_TO_CLIENT -> {
                // The app is brought to the front before the system message is fetched and shown.
                getAppCore()?.checkActivityToForegound()
                handleSystemMessage(loginKey, packet.dataKey, packet.dataType)
            }

            ObjMessageData.TYPE.NOTICE_BOARD -> {
                // A notice is only marked read, with target 0, and only while an activity is open;
                // nothing is shown here.
                val result = fetchNoticeItem(loginKey, packet.dataKey)
                if (result != null) {
                    val activity = getAppCore()?.appCurrentActivity
                    if (activity != null) {
                        activity.lifecycleScope.launch(mainContext) {
                            markNoticeRead(result.nid, 0)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A non-success reply gives null; single() throws if the flow does not emit exactly one value.
     */
    private suspend fun fetchNoticeItem(loginKey: String?, nid: Long) : NoticeItem? {
        val result = repository.getNoticeBoard(loginKey, nid).single()
        return when (result) {
            is ResultApi.Success<*> -> {
                result.data as NoticeItem
            }
            else -> null
        }
    }

    /**
     * Same key lookup and retry pattern as fetchOrderObject, sending driver_key: with count 0 it
     * makes at most four requests six seconds apart in total and then returns an empty LoginInfo.
     */
    suspend fun fetchLoginInfo(count: Int) : LoginInfo {
        return withContext(ioContext) {
            var loginKey: String? = loginInfo.login_key
            if (loginKey?.isEmpty() == true)
                loginKey = null
            if (loginKey == null) {
                loginKey = preferencesService.getLoginKey().firstOrNull()
                if (loginKey?.isEmpty() == true)
                    loginKey = null
            }
            if (loginKey == null) {
                return@withContext LoginInfo()
            }
            val result = repository.getLoginInfo(loginKey, loginInfo.driver_key)
                .firstOrNull()?: ResultApi.ApiError("네트워크 에러")
            when (result) {
                is ResultApi.Success<*> -> {
                    return@withContext result.data as LoginInfo
                }
                else -> {
                    if (3 <= count) {
                        return@withContext LoginInfo()
                    } else {
                        delay(2000)
                        return@withContext fetchLoginInfo(count+1) // 재귀 호출
                    }
                }
            }
        }
    }

    /**
     * The key comes from preferences and then from AppCore; with neither, the notice is silently
     * left unread.
     */
    suspend fun markNoticeRead(nid: Long, targetId: Int) {
        var loginKey = preferencesService.getLoginKey().firstOrNull()
        if (loginKey?.isEmpty() == true)
            loginKey = null
        if (loginKey == null) {
            val appDoc = getAppCore()?.appDoc
            loginKey = appDoc?.loginKey
            if (loginKey == null || loginKey.isEmpty()) {
                return
            }
        }
        repository.setNoticeRead(loginKey, nid, targetId).single()
    }

    /**
     * Every caller handles a null AppCore, so the service keeps working when no app core instance
     * exists.
     */
    private fun getAppCore(): AppCore? {
        return AppCore.getInstance()
    }

    /**
     * Reports whether the user allows notifications for the app.
     */
    fun areNotificationsEnabled2() = NotificationManagerCompat.from(this)
        .areNotificationsEnabled()

    /**
     * Removing the app's task from recents shuts the service down.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        shutdownService()
    }

    override fun onCreate() {
        super.onCreate()

        // Reset so that a new instance can drain queues and fetch again after an earlier shutdown.
        isServiceExit = false
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O, so the channel is created only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and later, the location type is declared so the foreground service may
            // keep reading location; 1111 is the id of the foreground notification.
            startForeground(
                1111,
                baseNotificationBuilder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                1111,
                baseNotificationBuilder.build()
            )
        }

        lifecycleScope.launch(ioContext) {
            preferencesService.getInt(PrefDataStore.SOUND_TYPE_CD)
        }

        lifecycleScope.launch(defaultContext) {
            // The loop starts before location updates begin; until a fix arrives it just ticks
            // every second.
            checkApproachOrders()
        }

        // The lazy jobs start here, now that injection has run.
        eventJob.start()
        serviceEventJob.start()
        companyCollectJob.start()
        locationManager.startLocationManager()
        // Registering the service lets AppCore reach it.
        getAppCore()?.service = this
        startSocketContracts()
        // TTS is tied to the service lifecycle.
        repository.initTts(lifecycle)
    }

    /**
     * Repeats the shutdown cleanup for the case where the system destroys the service without
     * shutdownService.
     */
    override fun onDestroy() {
        synchronized(delayedOrderJobMap) {
            delayedOrderJobMap.forEach {
                it.value.cancel()
            }
            delayedOrderJobMap.clear()
        }
        orderQueue.clear()

        eventJob.cancel()
        serviceEventJob.cancel()
        companyCollectJob.cancel()
        locationManager.stopLocationManager()
        // The AppCore reference is cleared only when it still points here, so a newer service
        // instance stays registered.
        if (getAppCore()?.service === this) getAppCore()?.service = null
        syncChannelJob?.cancel()
        syncChannelJob = null
        realChannelJob?.cancel()
        realChannelJob = null

        isServiceExit = true
        super.onDestroy()
    }

    /**
     * Only state-2 offers are delayed. The base is order_delay_sec, plus a random 0 to
     * new_order_random_display_max_sec when that max is positive and the random-display flag is
     * set; a total above 60 falls back to the base. Delay 5 with a roll of 7 gives 12000 ms, and
     * delay 55 with a roll of 8 gives 63, which becomes 55000 ms.
     */
    private fun getOrderDelayMillis(order: OrderModel.Order) : Long {
        if (order.stateCd != 2)
            return 0

        val flag = loginInfo.company_driver_config_flag
        val delayedSec = loginInfo.order_delay_sec
        val randomSec = loginInfo.new_order_random_display_max_sec
        var newSec = delayedSec

        if (0 < randomSec) {
            val checkFlag = ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.value
            if (0 < (flag and checkFlag)) {
                val random = Random()
                // nextInt needs a positive bound; randomSec is above 0 here, so the bound is at
                // least 2.
                val randomNumber = random.nextInt(randomSec + 1) //0 ~ randomSec
                newSec += if (randomNumber <= randomSec) randomNumber else randomSec
            }
        }

        // newSec 이 60초 보다 크면 order_delay_sec 을 쓴다.
        newSec = if (60 < newSec) delayedSec else newSec

        // mSec 로 변경
        return newSec * 1000L
    }

    /**
     * Reply handler for the legacy message fetch (ModelSyncServer). The notification for the same
     * message is posted by handleUserMessage from the sync packet, so the reply needs no work.
     */
    @JvmField
    val message_handler = Handler(Looper.getMainLooper())

    /** Legacy form of the spoken text (ModelSyncServer). */
    fun onSpeakTTS(text: String, isNotContinue: Boolean) {
        // Speaks through the same repository TTS as the order handlers.
        repository.tts(text, isNotContinue)
    }

    /**
     * Legacy new-order heads-up (ModelSyncServer): title, pickup name and destination line on the
     * message channel.
     */
    fun viewOrderMessage(title: String, head: String, body: String) {
        // NotificationHelper only supplies the manager; the notification is built here on
        // "message_channel" and shares its ids with chat messages through notifyCount.
        val notification = NotificationHelper(this, NotificationHelper.NOTIFICATION_TYPE_CD.MESSAGE)
        val builder = NotificationCompat.Builder(this, "message_channel")
            .setContentTitle("$title - $head")
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.mipmap.ic_launcher_round)
        notification.getManager().notify(notifyCount++, builder.build())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means the system does not recreate the service after killing it, so the
        // app has to start it again.
        return START_NOT_STICKY
    }
}
