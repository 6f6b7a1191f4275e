/*
 * Gives MyService one place for its server, database and device calls. Each REST call is a cold
 * flow that emits a single ResultApi and runs its request on Dispatchers.IO when collected. Room
 * writes and the stored event time are suspend pass-throughs to the DAOs and preferences. Sound,
 * vibration and speech go straight to their players. Nothing is cached here: a flow makes no
 * request until it is collected, and collecting it again sends the request again.
 */
package norsaria.driver.mobileapp.service

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.NoticeItem
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.ReceiveMessage
import norsaria.driver.mobileapp.model.SystemMessage
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.sound.SoundPlay
import norsaria.driver.mobileapp.sound.SoundPlayService
import norsaria.driver.mobileapp.sound.TtsPlayService

/**
 * MyService's data access: REST calls as one-shot flows on the IO dispatcher, Room writes, the
 * stored event time, sound and speech.
 */
class ServiceRepository(
    private val preferencesService: PreferencesService,
    private val retrofitService: RetrofitService,
    private val soundPlay: SoundPlayService,
    private val ttsPlay: TtsPlayService,
    private val orderDao: OrderDao,
    private val orderCompanyDao: OrderCompanyDao,
    private val driverControlDao: DriverControlDao
) {
    /** The companies stored at login (tbOrderCompany). */
    fun getCompanyList(): Flow<List<Company.CompanyItem>> = orderCompanyDao.getCompanyList()

    /**
     * setEventDateTime below writes the same EVENT_DATE_TIME key, so this returns whatever value
     * was last stored there.
     */
    suspend fun getEventDateTime(): Int = preferencesService.getInt(PrefDataStore.EVENT_DATE_TIME)

    suspend fun setEventDateTime(dateTime: Int) = preferencesService.putData(PrefDataStore.EVENT_DATE_TIME, dateTime)

    /**
     * Nothing is sent when this is called; the request runs only when the flow is collected, and
     * flowOn moves it to IO so a main-thread collector is not blocked.
     */
    fun getOrderObject(lk: String, orderId: Long): Flow<ResultApi<OrderModel.Order>> = flow {
        emit(retrofitService.getOrderObject(__lk = lk, orderId = orderId))
    }.flowOn(Dispatchers.IO)

    /**
     * longitude is sent as x and latitude as y here and in the two calls below, so swapping the
     * arguments reports a different point.
     */
    fun setOrderLocate(lk: String, orderId: Long, longitude: Double, latitude: Double): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.setOrderDriverLocateSet(__lk = lk, orderId = orderId, x = longitude, y = latitude))
    }.flowOn(Dispatchers.IO)

    fun setOrderArrivePickupPlace(lk: String, orderId: Long, longitude: Double, latitude: Double): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.setOrderArrivePickupPlace(__lk = lk, orderId = orderId, x = longitude, y = latitude))
    }.flowOn(Dispatchers.IO)

    fun setOrderApproachArrivePlace(lk: String, orderId: Long, longitude: Double, latitude: Double): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.setOrderApproachArrivePlace(__lk = lk, orderId = orderId, x = longitude, y = latitude))
    }.flowOn(Dispatchers.IO)

    /**
     * The two insertReplace overloads are picked by argument type: this one writes a DriverControl
     * row and the next one writes an order row.
     */
    suspend fun insertReplace(driverControl: DriverControl) = driverControlDao.insertReplace(driverControl)

    suspend fun insertReplace(order: OrderModel.Order) = orderDao.insertReplace(order)

    suspend fun deleteOrder(orderId: Long) = orderDao.deleteOrder(orderId)

    fun sound(soundType: SoundPlay.SoundType) = soundPlay.play(soundType)

    fun vibrate(milliSeconds: Long) = soundPlay.doVibrate(milliSeconds)

    /**
     * An empty text never reaches the speech player, while isNotContinue is passed through
     * unchanged.
     */
    fun tts(text: String, isNotContinue: Boolean) {
        if (text.isNotEmpty()) ttsPlay.speakTTS(text, isNotContinue)
    }

    fun initTts(lifecycle: Lifecycle) = ttsPlay.onInitTTS(lifecycle)

    /**
     * A null lk is sent as an empty string instead of failing; the shop, system and notice reads
     * below do the same.
     */
    fun getFromCompanyMessage(lk: String?, msgId: Long): Flow<ResultApi<ReceiveMessage>> = flow {
        emit(retrofitService.getFromCompanyMessage(__lk = lk ?: "", msgId = msgId))
    }.flowOn(Dispatchers.IO)

    fun getFromShopMessage(lk: String?, msgId: Long): Flow<ResultApi<ReceiveMessage>> = flow {
        emit(retrofitService.getFromShopMessage(__lk = lk ?: "", msgId = msgId))
    }.flowOn(Dispatchers.IO)

    fun getSystemMessage(lk: String?, nid: Long, jobType: Int): Flow<ResultApi<SystemMessage>> = flow {
        emit(retrofitService.getSystemMessage(__lk = lk ?: "", nid = nid, jobType = jobType))
    }.flowOn(Dispatchers.IO)

    fun getNoticeBoard(lk: String?, nid: Long): Flow<ResultApi<NoticeItem>> = flow {
        emit(retrofitService.getNoticeBoard(__lk = lk ?: "", nid = nid))
    }.flowOn(Dispatchers.IO)

    /**
     * The driverKey argument is sent as the driverId parameter.
     */
    fun getLoginInfo(lk: String, driverKey: Int): Flow<ResultApi<LoginInfo>> = flow {
        emit(retrofitService.driverLoginInfo(__lk = lk, driverId = driverKey))
    }.flowOn(Dispatchers.IO)

    fun setNoticeRead(lk: String, nid: Long, targetId: Int): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.setNoticeRead(__lk = lk, nid = nid, targetId = targetId))
    }.flowOn(Dispatchers.IO)
}
