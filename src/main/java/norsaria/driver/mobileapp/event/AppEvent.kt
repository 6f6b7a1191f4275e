/*
 * Defines the closed set of events the app can pass around, each as an immutable data class. Three
 * generic carriers (Event, EventList, EventQueue) say what happened through an integer `num` drawn
 * from the companion constants, plus an untyped payload. The other subclasses each name one UI
 * action or payment/sync step and carry typed fields. Because the class is sealed, a `when` over
 * AppEvent can be exhaustive without an `else` branch.
 */
package norsaria.driver.mobileapp.event

import android.content.Intent
import android.os.Bundle
import java.util.Queue
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.PayApprovalItem
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.socket.SyncPacket

sealed class AppEvent {
    /**
     * App Event
     */
    data class Event(val num: Int = EMPTY,
                     val retCd: Int = 0,
                     val retVal: Long = 0,
                     val retMsg: String = "",
                     val message: String = "",
                     val title: String = "",
                     val data: Any? = null) : AppEvent()

    /**
     * `List<*>` is star-projected, so elements read back as `Any?` and need a cast; unlike
     * EventQueue, the list defaults to an empty list rather than null.
     */
    data class EventList(val num: Int = EMPTY,
                         val list: List<*> = emptyList<Any>(),
                         val key: Long = 0L,
                         val value: Int = 0,
                         val data: Any? = null) : AppEvent()

    /**
     * Unlike EventList, `list` defaults to null, so receivers must null-check it before polling.
     */
    data class EventQueue(val num: Int = EMPTY,
                          val list: Queue<*>? = null,
                          val key: Long = 0L,
                          val value: Int = 0,
                          val data: Any? = null) : AppEvent()

    data class Toast(val message: String = "", val duration: Int = 0) : AppEvent()
    data class GoSafeActivity(val message: String = "", val driverId: Int) : AppEvent()
    data class RemoveMarker(val driverId: Int) : AppEvent()
    data class MoveCamera(val locateX: Double, val locateY: Double) : AppEvent()
    data class VisibleDriverRunningList(val isShow: Boolean, val isSelected: Boolean) : AppEvent()
    data class StartActivity(val intent: Intent, val typeCd: Int = 0, val isFinish: Boolean = false) : AppEvent()
    /**
     * As a data class, two instances are equal when both the target `Class` and the `Bundle`
     * reference compare equal.
     */
    data class StartActivityExtras<T>(val cls: Class<T>, val extras: Bundle? = null) : AppEvent()
    /**
     * The defaults give a dialog with Korean title and OK labels, an empty content string and a
     * null `cancel` label.
     */
    data class createMessageBox(
        val title: String = "알 림",
        val content: String = "",
        val cancel: String? = null,
        val center: String = "",
        val ok: String = "확 인",
        val event: CustomDialogListener? = null,
        val is_copy: Boolean = false, val isFinish: Boolean = false
    ) : AppEvent()

    /**
     * 결제
     */

    data class PayDialog(
        val orderId: Long,
        val customerCost: Int,
        val remainCost: Int,
        val customerPayTypeCd: Int,
        val customerCostTaxFreeObjectAmount: Int,
        val isPayAmount: Boolean,                 // 지불금액 입력지 노출 유무
        val isPayDone: Boolean,                   // 결제완료 버튼 노출 유무
        val isPayDivision: Boolean,               // 분할결제 버튼 노출 유무
        val isEditCustomerCost: Boolean,          // 결제금액 수정 여부
        val isEditCustomerPayTypeCd: Boolean,     // 결제수단 수정 여부
        val payList: List<PayApprovalItem>,
        val vanList: List<ObjKeyStringPair>,
        val selVanPos: Int,
        val isPrePayOrder: Boolean,
    ) : AppEvent()

    data class SyncPacketEvent(val packet: SyncPacket.Base) : AppEvent()

    companion object {
        // Default `num` for carriers built without a code; it is the only negative code, so it
        // never collides with a real one.
        const val EMPTY = -99
        const val APP_EXIT = 99
        // Evaluates to 98; NEW_MESSAGE below evaluates to 96.
        const val SERVICE_EXIT = APP_EXIT - 1
        const val NEW_MESSAGE =  APP_EXIT - 3
        const val APP_UPDATE           = 1000
        const val GPS_UPDATE           = 1001
        const val ASSIGN_EXIT          = 1002
        const val REQUEST_PHONE_NUMBERS = 1003
        const val CALL_COMPANY_MODAL    = 1004
        const val GO_NEXT_SCREEN = 1009
        const val GO_SCREEN_PHONE_NUMBER = 1010
        const val GO_SCREEN_CARD_PAY = 1011
        const val SAVE_ADDRESS = 1018
        const val GET_NOTICE = 1020
        const val ACTION_CALL = 2001
        const val ORDER_DONE = 2002
        const val DRIVER_LIST = 2003

        const val REAL_SERVER_CONNECT = 20001
        // Derived from REAL_SERVER_CONNECT (20002, 20003, 20011, 20012), so changing the base
        // shifts every code in this group together.
        const val REAL_SOCKET_DISCONNECTED = REAL_SERVER_CONNECT + 1
        const val REAL_SOCKET_LOGIN = REAL_SERVER_CONNECT + 2
        const val REAL_DRIVER_CONTROL_START = REAL_SERVER_CONNECT + 10
        // Equals REAL_DRIVER_CONTROL_START + 1, that is 20012.
        const val REAL_DRIVER_CONTROL_END = REAL_SERVER_CONNECT + 1 + 10
        // Fixed value, not derived, placed between the 6000 code and the 20001 group.
        const val SYNC_EVENT_MESSAGE = 10001
        const val DELETE_REQUEST_NID = 3001

        const val SELECT_DRIVER = 4001
        const val CLEAR_POLY = 5000
        const val LOADING_CLOSE = 6000
    }

}
