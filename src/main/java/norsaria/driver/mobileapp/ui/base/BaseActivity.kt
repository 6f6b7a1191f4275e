/*
 * Shared base for the app's screens. It inflates a view binding chosen by each subclass, pads the
 * root view by the system-bar and keyboard insets, and registers the screen with the shared
 * AppCore on create and resume. Core events enter through notifyControllerEvent, which either
 * handles them on the calling thread or posts them to a main-looper handler. onRecvControllerEvent
 * then routes each event kind to pending messages, system messages, the notice-board popup chain,
 * reconnect or exit dialogs, or the auto-assign screen. checkAppLife guards navigation and event
 * handling, while checkAppErrorExit and exitApp stop the background service and release the
 * AppCore singleton.
 */
package norsaria.driver.mobileapp.ui.base

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.GifDialog
import norsaria.driver.mobileapp.database.DatabaseHelper
import norsaria.driver.mobileapp.database.DatabaseTableSchema
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.ModelNotification
import norsaria.driver.mobileapp.model.NoticeBoardQueue
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjPushMessage
import norsaria.driver.mobileapp.`object`.ObjSystemMessageToClient
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.service.MyService
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.intro.Intro
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckActivity
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputActivity
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity
import norsaria.driver.mobileapp.ui.term.TermActivity

/**
 * Subclasses supply only bindingInflater; everything else is shared. A subclass that overrides
 * onCreate, onResume or onPause must call super, because appCore, binding, the input manager and
 * isActivityVisible are set there. appCore stays null until onCreate has run, and almost every
 * method here returns early when it is null.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    //	비즈니스 로직 (onCreate 에서 획득)
    var appCore: AppCore? = null

    //	뷰바인딩 클레스 참조 멤버 (해당 변수는 self 에서 생성해서 BindingInflater() 에서 리턴된 것을 저장함)
    lateinit var binding: VB
        /**
         * Only subclasses may reassign binding. It is first assigned in onCreate, so reading it
         * before super.onCreate throws UninitializedPropertyAccessException.
         */
        protected set

    //	async, await, withContext 를 사용하기 위한 컨텍스트 객체
    @Qualifier.IoDispatcher
    @Inject
    lateinit var ioContext: CoroutineContext

    //	http 응답 대기 상태
    var isWaitHttpRes = false

    //	키보드 핸들러
    private var innputMgr: InputMethodManager? = null
    /**
     * One slot shared by the exit, attend-exit and reconnect dialogs. Each button listener
     * dismisses the dialog if it is showing and then nulls the slot; creating a new dialog while
     * one is open overwrites the reference.
     */
    private var customExitDlg: CustomDialog? = null
    /**
     * True only between onResume and onPause. It gates showing the loading dialog and decides
     * whether an auto-assign packet also raises a system notification.
     */
    var isActivityVisible = false

    /**
     * Set to true whenever checkNoticeBoard gets past its early return; nothing in this class
     * reads it.
     */
    var m_is_notice_check = false

    /**
     * The dialog of the current notice-board chain, kept so the skip, OK and link buttons and
     * onDestroy can dismiss it.
     */
    internal var noticeDlg: CustomDialog? = null
    /**
     * Total number of notices in the current chain, or 0 when no multi-notice chain is running.
     * Example: 3 notices are queued; the first showNoticeBoard pops one, the reply sees 2 still
     * queued and sets this to 2 + 1 = 3.
     */
    internal var noticeSum = 0
    /**
     * How many notices of the current chain have been shown so far. checkNoticeBoard treats a
     * value above 0 as a chain in progress.
     */
    internal var noticeCurCount = 0

    /**
     * Obtained in onCreate; nothing else in this class reads it.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Injected list of sort choices. The RELOAD branch of handleSystemFlags rebuilds it in place,
     * so every holder of the same list sees the new entries.
     */
    @Inject
    @Qualifier.OrderSort
    lateinit var orderSortingList : ArrayList<KeyStringValue>;

    /**
     * Fills the document's pack list with the accepted orders that share the given order's bind
     * id, and returns true only for a bundled order. Example: the order has bind id 7, and the
     * pool holds A (bind 7, accepted) and B (bind 7, not accepted). If the order itself is not in
     * the pool, the list becomes [A, order]. For an unbundled order the list is left empty and the
     * result is false.
     */
    private fun packBindOrders(_obj_order : ObjOrder) : Boolean {
        var result = false
        val appCore = this.appCore ?: return false

        var is_add = false
        // Only the clear is done while holding mLockOrderPackList; the pushes below go through
        // pushPackOrder.
        synchronized(appCore.appDoc!!.mLockOrderPackList) {
            appCore.appDoc!!.mOrderPackList.clear()
        }

        if(0 < _obj_order.bind_order_id){ //묶음인 경우
            val order_list = appCore.appDoc!!.mRecvOrderPool.list
            for(order in order_list){
                //묶음번호는 같고 등록받은 오더인 경우(묶음 오더)
                if(_obj_order.bind_order_id == order.bind_order_id && order.isAcceptOrder) {
                    appCore.appDoc!!.pushPackOrder(order)				//묶음 오더를 등록함
                    // Marks that the triggering order was already pushed from the pool, so the
                    // step below does not add it a second time.
                    if (_obj_order.order_id == order.order_id) {
                        is_add = true
                    }
                }
            }
            // The triggering order is pushed when the pool does not hold it, or holds it without
            // accepted status, so the pack list always contains it.
            if(! is_add ) {
                appCore.appDoc!!.pushPackOrder( _obj_order )
            }
            result = true
        }

        return result
    }

    /**
     * Keeps repeated reconnect events from stacking dialogs. It is set when the dialog opens and
     * cleared by either of its buttons.
     */
    private var mIsShowReconnectMsg = false

    /**
     * Main-looper handler used by notifyControllerEvent. msg.what carries the APP_NOTIFY ordinal,
     * which fromOrdinal turns back into the enum, and msg.obj carries the payload. Any exception
     * from the handling is shown in a message box with the copy option on.
     */
    @SuppressLint("HandlerLeak")
    private val m_notify_handler : Handler = object : Handler(Looper.getMainLooper())
    {
        override fun handleMessage(_msg : Message)
        {
            try {
                onRecvControllerEvent(IAppNotify.APP_NOTIFY.fromOrdinal(_msg.what), _msg.obj)
            }
            catch (ex : Exception){
                showMessageBox(String.format(getString(R.string.failed_rect_retro_fit), ex.message), true)
            }
        }
    }

    /**
     * Opens ReceiveMessageActivity when the document holds unread message data. It returns true
     * only when it launched that screen; onResume uses a false result to fall back to the notice
     * board.
     */
    private fun showPendingMessages() : Boolean
    {
        val appCore = this.appCore ?: return false
        try{
            if(appCore.appDoc == null) {
                return false
            }
            if( appCore.appCurrentActivity == null ) {
                return false
            }
            //		쪽지함 액티비티
            if(this is ReceiveMessageActivity || this is SendMessageActivity ) {
                return false
            }
            if(appCore.appDoc!!.isHaveMsgData) {
                startActivityWithFadeInOut( Intent(this, ReceiveMessageActivity::class.java))
                return true
            }


        }
        catch(ex : Exception) {
            Log.e("zenalog", ex.message!!)
        }

        return false
    }

    /**
     * Starts a system-message fetch only when the document reports queued system-message data. A
     * null core or document makes it a no-op.
     */
    private fun handleSystemMessage() {
        try {
            if( appCore == null ) {
                return
            }
            if(appCore!!.appDoc == null ){
                return
            }
            if(appCore!!.appDoc!!.isHaveSystemMsgData){
                requestSystemMessage()
            }
        }
        catch(_ex : java.lang.Exception) {
            Log.e("zenalog", _ex.message!!)
        }
    }

    /**
     * Asks for the combined insets of the system bars and the keyboard, which take the larger
     * value on each side. Example: status bar 24 px on top, navigation bar 48 px below and
     * keyboard 300 px give padding top 24 and bottom 300.
     */
    private fun applySystemBarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.ime() // 키보드까지 같이 처리하려면
        )

        v.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )

        // The insets are returned unconsumed, so child views with their own listeners still
        // receive them.
        return insets // 다른 하위 뷰도 인셋 적용할 수 있게 그대로 넘김
    }

    /**
     * Error dialog shown when the sync socket asks the user to reconnect. The right-hand button,
     * labelled reconnect, calls reconnectSocketUser on the sync server. The left-hand button,
     * labelled close, exits the app. Both clear mIsShowReconnectMsg so a later event can show the
     * dialog again.
     */
    private fun showReconnectDialog()
    {
        mIsShowReconnectMsg = true
        // The argument order is title, content, cancel label, OK label, so close is the cancel
        // button and reconnect is the OK button.
        customExitDlg = createMessageBox(
            getString(R.string.text_error),
            getString(R.string.failed_connect_server),
            getString(R.string.close),
            getString(R.string.reconnect), object : CustomDialogListener {
                override fun onOkClickListener() {
                    if (customExitDlg != null && customExitDlg?.isShowing == true) {
                        customExitDlg?.dismiss()
                    }
                    customExitDlg = null

                    mIsShowReconnectMsg = false
                    appCore?.syncServer?.apply {
                        reconnectSocketUser()
                    }
                }

                override fun onCancelClickListener() {
                    if (customExitDlg != null && customExitDlg?.isShowing == true) {
                        customExitDlg?.dismiss()
                    }
                    customExitDlg = null

                    mIsShowReconnectMsg = false
                    exitApp()
                }

                override fun onCenterClickListener() {}
            }, null
        )
        customExitDlg?.show()
    }

    /**
     * Acts on the option_flag bits of the current system message in priority order SHUTDOWN,
     * RESTART, RELOAD; only the first bit that is set is handled. Example: flags carrying both
     * SHUTDOWN and RELOAD only exit the app. With none of the three bits set, it falls through to
     * handleSystemMessage and fetches the next queued message.
     */
    private fun handleSystemFlags() {
        val coreInst = appCore ?: return
        val systemMsg = coreInst.appDoc.mSystemMessageToClient ?: return

        if ((ObjSystemMessageToClient.OPTION_FLAG.SHUTDOWN.value and systemMsg.option_flag) > 0) {
            // The message is cleared before acting, so a second call does not handle the same
            // shutdown again.
            coreInst.appDoc.mSystemMessageToClient = null
            exitApp()
            return
        }

        if ((ObjSystemMessageToClient.OPTION_FLAG.RESTART.value and systemMsg.option_flag) > 0) {
            coreInst.appDoc.mSystemMessageToClient = null
            checkAppErrorExit()
            return
        }

        if ((ObjSystemMessageToClient.OPTION_FLAG.RELOAD.value and systemMsg.option_flag) > 0) {
            // When the app is not alive or is already exiting, it returns and leaves the message
            // in place.
            if (!checkAppLife() || coreInst.isAppExit) {
                return
            }

            coreInst.appDoc.mSystemMessageToClient = null
            displayLoading(true)

            // Login-info request keyed by the driver key; the reply replaces mLoginInfoHttp in the
            // document.
            val dataItems = arrayOf(
                "app_version=394",
                "driver_id=${coreInst.appDoc.mLoginInfoHttp.driver_key}"
            )

            // The reply handler runs on the main looper and ignores msg.what; it works only from
            // the document state that the request left behind.
            coreInst.onRequestJsonData(
                ProtocolHttpRest.HTTP.DRIVER_LOGIN_INFO,
                null,
                dataItems,
                null,
                false,
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        if (checkAppLife() && coreInst.appDoc.mLoginInfoHttp != null) {
                            // When the server returns this error_login_key value, the login info
                            // is dropped and the exit flag is set before exitApp, so the screens
                            // stop using the session.
                            if (coreInst.appDoc!!.mLoginInfoHttp.error_login_key == "empty_login_key") {
                                coreInst.appDoc.mLoginInfoHttp = null
                                coreInst.setAppExit(true)
                                exitApp()
                                return
                            }

                            // The new login info is applied first, and SCREEN_DATA_RELOAD is then
                            // broadcast so every screen redraws from it.
                            coreInst.appDoc.setDriverLoginInfo(true)
                            coreInst.notifyControllerEvent(IAppNotify.APP_NOTIFY.SCREEN_DATA_RELOAD)

                            displayLoading(false)

                            val flag = coreInst.appDoc.mLoginInfoHttp.company_driver_app_config_flag
                            // The sort list and show type are rebuilt only when the config flag
                            // differs from the stored one.
                            if (coreInst.appDoc.getDriverAppFlag() != flag) {
                                // Returning before setDriverAppFlag leaves the stored flag
                                // unchanged, so a later reload compares again and retries the
                                // rebuild.
                                if (!this@BaseActivity::orderSortingList.isInitialized) {
                                    return
                                }
                                coreInst.appDoc.setDriverAppFlag(flag)
                                orderSortingList.clear()
                                // A positive limit_new_order forces a single sort entry with key 5
                                // and sets the current sort to 5. Otherwise TsUtil.setDataSortItem
                                // fills the list from the flag bits.
                                if(coreInst.appDoc.mLoginInfoHttp.limit_new_order > 0)
                                {
                                    orderSortingList.add(KeyStringValue(5, "긴급순"))
                                    coreInst.appDoc.mOrderSort = 5
                                }
                                else
                                {
                                    TsUtil.setDataSortItem(orderSortingList, flag)
                                }


                                // SHOW_ONLY_JASA_ORDER wins when both bits are set and gives type
                                // 1. SHOW_ONLY_VIEW_ALL_ORDERS alone gives 0, and with neither bit
                                // the show type keeps its old value.
                                if ((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value and flag) > 0) {
                                    coreInst.appDoc.mOrderShowOrderType = 1
                                } else if ((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value and flag) > 0) {
                                    coreInst.appDoc.mOrderShowOrderType = 0
                                }
                            }
                        }
                    }
                }
            )
            return
        }

        //	기본
        handleSystemMessage()
    }

    /**
     * Pops one notice from NoticeBoardQueue, fetches its detail and shows it in a dialog; an empty
     * queue makes it a no-op. Each Next press calls this again and pops the following notice, so a
     * chain of notices is walked one HTTP round trip at a time.
     */
    private fun showNoticeBoard() {
        val appCore = this.appCore ?: return
        val item = NoticeBoardQueue.popNoticeBoardData()
        item?.apply {
            displayLoading(true)
            isWaitHttpRes = true

            val req_data = arrayOf<String?>("nid=" + this.messageKey)
            appCore.onRequestJsonData(ProtocolHttpRest.HTTP.NOTICE_BOARD_OBJ_LOAD, null, req_data, null, false, object : Handler() {
                override fun handleMessage(msg : Message) {
                    displayLoading(false)
                    isWaitHttpRes = false
                    // Success needs a reply that is not WEB_RECV_FAIL and a loaded mNoticeDetail.
                    // Anything else shows msg.obj as a message when its text is not empty.
                    if((msg.what != IAppNotify.APP_NOTIFY.WEB_RECV_FAIL.ordinal) && appCore.appDoc!!.mNoticeDetail != null){

                        // If the current screen is gone or finishing, the popped notice is dropped
                        // without a dialog.
                        if(appCore.appCurrentActivity == null ) {
                            return
                        }
                        if(appCore.appCurrentActivity!!.isFinishing) {
                            return
                        }
                        appCore.appDoc!!.mNoticeDetail?.apply {
//						팝업 창을 띄운다
                            if(NoticeBoardQueue.isHaveNoticeBoardData() && 0 >= noticeSum) {
                                noticeSum = NoticeBoardQueue.noticeBoardCount() + 1
                            }
                            appCore.playSound(SoundManager.SOUND_TYPE.Key)
                            var lo_view : View? = null
                            // The counter view and the do-not-show button are added only inside a
                            // multi-notice chain; a single notice gets a plain dialog.
                            if(0 < noticeSum) {
                                lo_view = LayoutInflater.from(appCore.appCurrentActivity).inflate(R.layout.layout_notice_add_view, null)
                                val count_tx = lo_view!!.findViewById<TextView>(R.id.tvw_notice_count)!!
                                val close_b = lo_view!!.findViewById<Button>(R.id.btn_notice_not_show)!!

                                noticeCurCount++
                                count_tx.text = String.format("(%d/%d)", noticeCurCount, noticeSum)
                                // Do-not-show sends NOTICE_BOARD_OBJ_SKIP, empties the queue and
                                // resets both counters, which ends the chain even if notices
                                // remain.
                                close_b.setOnClickListener { v ->
                                    appCore.onRequestJsonData(ProtocolHttpRest.HTTP.NOTICE_BOARD_OBJ_SKIP, null, null, null, false, null)
                                    appCore.appDoc!!.mNoticeDetail = null

                                    NoticeBoardQueue.clearNoticeBoardData()
                                    noticeSum = 0
                                    noticeCurCount = 0
                                    if(noticeDlg != null && noticeDlg?.isShowing == true) {
                                        noticeDlg?.dismiss()
                                        noticeDlg = null
                                    }
                                }
                            }

                            // Example: with noticeSum 3, the second notice (count 2) gets Next and
                            // the third (count 3) gets OK. A lone notice has noticeSum 0 and
                            // always gets OK.
                            val ok_text = if(0 < noticeSum && noticeSum != noticeCurCount) getString(R.string.next) else getString(R.string.ok)
                            noticeDlg = createNoticeMessageBox(head, body, ok_text, object : CustomDialogListener {
                                override fun onOkClickListener() {
                                    // On the last notice of a chain this sends the skip request
                                    // and resets the counters. Otherwise it calls showNoticeBoard
                                    // for the next notice; with a lone notice the queue is empty,
                                    // so that call does nothing.
                                    if(noticeSum != 0 && noticeSum == noticeCurCount) {
                                        appCore.onRequestJsonData(ProtocolHttpRest.HTTP.NOTICE_BOARD_OBJ_SKIP, null, null, null, false, null)
                                        appCore.appDoc!!.mNoticeDetail = null

                                        NoticeBoardQueue.clearNoticeBoardData()
                                        noticeSum = 0
                                        noticeCurCount = 0

                                        if(noticeDlg != null && noticeDlg!!.isShowing) {
                                            noticeDlg!!.dismiss()
                                            noticeDlg = null
                                        }
                                    }
                                    else {
                                        showNoticeBoard()
                                    }
                                }

                                override fun onCancelClickListener() {}

                                // A link that starts with "http" is opened as is, and any other
                                // link is appended to the server URL. Opening it ends the whole
                                // chain the same way the skip button does.
                                override fun onCenterClickListener() {
                                    var url : String
                                    url = if(appCore.appDoc!!.mNoticeDetail!!.link.startsWith("http")){
                                        appCore.appDoc!!.mNoticeDetail!!.link
                                    }
                                    else {
                                        ProtocolHttpRest.getServerUrl() + appCore.appDoc!!.mNoticeDetail!!.link
                                    }

                                    appCore.onWebView(appCore.appCurrentActivity, url)
                                    appCore.appDoc!!.mNoticeDetail = null
                                    NoticeBoardQueue.clearNoticeBoardData()
                                    noticeSum = 0
                                    noticeCurCount = 0
                                    if(noticeDlg != null && noticeDlg!!.isShowing) {
                                        noticeDlg!!.dismiss()
                                        noticeDlg = null
                                    }
                                }
                            }, lo_view)
                            noticeDlg?.show()
                        }
                    }
                    else {
                        noticeSum = 0
                        noticeCurCount = 0
                        if(!TsUtil.isEmptyString(msg.obj.toString())) {
                            showMessageBox(msg.obj.toString())
                        }
                    }
                }
            })
        }
    }

    /**
     * Pops the next queued system message and asks the server for its content by key and type; an
     * empty queue returns before the loading dialog appears. A successful reply that leaves
     * mSystemMessageToClient set passes on to handleSystemMessageReply, which may loop back here
     * through handleSystemFlags.
     */
    private fun requestSystemMessage(){
        val data = appCore?.appDoc?.popSystemMsgData() ?: return

        displayLoading(true)
        isWaitHttpRes = true

        val req_data = arrayOf<String?>("nid=" + data.message_key, "job_type=" + data.message_type)
        appCore?.apply {
            onRequestJsonData(ProtocolHttpRest.HTTP.SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD, null, req_data, null, false, object : Handler(Looper.getMainLooper()){
                override fun handleMessage(msg : Message) {
                    displayLoading(false)
                    isWaitHttpRes = false
                    if(msg.what != IAppNotify.APP_NOTIFY.WEB_RECV_FAIL.ordinal)
                    {
                        if(null != appCore?.appDoc?.mSystemMessageToClient)
                        {
                            handleSystemMessageReply()
                        }
                    }
                }
            })
        }
    }

    /**
     * The payload must be an ObjPushMessage or null; any other type throws ClassCastException,
     * which onRecvControllerEvent catches and shows. An empty title shows the body alone.
     */
    private fun showPushMessage(_obj : Any?){
        val push_msg = _obj as ObjPushMessage?
        if(push_msg != null) {
            if(TsUtil.isEmptyString(push_msg.push_title)) {
                showMessageBox(push_msg.push_body)
            }
            else {
                showMessageBox(push_msg.push_title, push_msg.push_body)
            }
        }
    }

    /**
     * Handles a fetched system message once the current screen is alive. SHUTDOWN or RESTART first
     * releases the sync and real-time servers on the singleton and marks a system-driven sync
     * exit. A non-empty body plays the message sound and shows a toast. Both paths then call
     * handleSystemFlags, which acts on the same flags.
     */
    private fun handleSystemMessageReply(){
        val cc = appCore ?: return
        if(cc.appCurrentActivity == null ) {
            return
        }
        if(cc.appCurrentActivity!!.isFinishing) {
            return
        }
        val systemmessage_obj = cc.appDoc.mSystemMessageToClient
        if(systemmessage_obj != null) {
            if((ObjSystemMessageToClient.OPTION_FLAG.SHUTDOWN.value and cc.appDoc.mSystemMessageToClient.option_flag) > 0 || ((ObjSystemMessageToClient.OPTION_FLAG.RESTART.value and cc.appDoc.mSystemMessageToClient.option_flag) > 0)) {
                if (AppCore.getInstance() != null) {
                    AppCore.getInstance().releaseSyncServer()
                    AppCore.getInstance().releaseRealServer()
                }
                cc.setSystemSyncExit(true)
            }
            if(!TsUtil.isEmptyString(systemmessage_obj.message_body)) {
                cc.playSound(SoundManager.SOUND_TYPE.Msg)
                showToast(systemmessage_obj.message_body, Toast.LENGTH_SHORT)

//				flag 처리
                handleSystemFlags()
            }
            else {
                handleSystemFlags()
            }
        }
    }

    /**
     * The payload must be a PK_SHUTDOWN packet. Its body is toasted and the app exits at once.
     */
    private fun handleShutdownPacket(_obj : Any){
        val shutdown_packet : ProtocolSyncDriverApp.PK_SHUTDOWN = _obj as ProtocolSyncDriverApp.PK_SHUTDOWN
        val msg = shutdown_packet.m_msg_body
        showToast(msg, Toast.LENGTH_SHORT)
        exitApp()
    }

    /**
     * Does nothing when no view has focus. It relies on the input manager set in onCreate.
     */
    fun hideKeyboard()
    {
        if (currentFocus != null) {
            innputMgr!!.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Called once from onCreate with the activity's layoutInflater. It must return a new binding
     * for the screen's layout, and binding is not yet assigned while it runs.
     */
    abstract fun bindingInflater(inflater: LayoutInflater) : VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1) 시스템 바 인셋을 전체 화면에서 "수동 처리"하도록 만들려면:
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Edge-to-edge is switched on just above, so the content draws under the system bars. The
        // insets listener below is what keeps the root view out from under them.
        binding = bindingInflater(layoutInflater)
        (binding as? ViewDataBinding)?.setLifecycleOwner(this)

//		setContentView가 필요함 참조 객체를 설정이 필요한 부분이고, ContentView 개념이 없으면 화면이 표시되지가 않음
        setContentView(binding.root)

        // 3) 네비게이션 바 색상/스타일: 버전별 분기 없이 통일
// 네비 바 배경색 (아이콘이 안 보이면 -> false, 보이면 -> true)
        window.navigationBarColor = Color.GRAY
        // false asks for light navigation-bar icons, drawn on the gray background set above.
        val isDark = false
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightNavigationBars = isDark

        // 시스템 바 / 키보드 인셋만큼 루트 뷰 패딩 적용
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applySystemBarInsets(v, insets)
        }

        // The core is obtained after setContentView, so a subclass can use appCore in its own
        // onCreate code after super.onCreate returns.
        this.appCore = AppCore.obtainInstance(this)

        innputMgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Inserts one row into the ERROR_LOG table. It opens a new helper on every call and closes the
     * database after the insert; any failure is swallowed.
     */
    fun saveErrorMessage(_class_name : String?, _error_msg : String?) {
        try{
            val db_helper = DatabaseHelper(this)
            val db = db_helper.writableDatabase
            if(db != null){
                val record = ContentValues()
                record.put("error_class_name", _class_name)
                record.put("error_log_message", _error_msg)

                db.insert(db_helper.getTableName(DatabaseTableSchema.DB_TABLE.ERROR_LOG), null, record)
                db.close()
            }
        }
        catch (e : Exception){}
    }

     /**
      * Emits -99, the initial value of the flow. A StateFlow does not re-deliver a value equal to
      * its current one, so calling this while the value is already -99 notifies no collector.
      */
     fun setMigrationCallEventEmpty(){
        lifecycleScope.launch {
            _migrationCallEvent.emit(-99)
        }
    }

    /**
     * Mutable side of migrationCallEvent. Collectors of the read-only view below see only the
     * latest value, and intermediate values can be skipped.
     */
    internal val _migrationCallEvent = MutableStateFlow(-99)
    val migrationCallEvent: StateFlow<Int> = _migrationCallEvent.asStateFlow()

    /**
     * Starts the notice-board chain when notices are queued, returning true if it started one. A
     * chain already in progress (noticeCurCount above 0) returns true without popping, unless
     * _is_show is true. It returns false when the queue is empty or the check throws.
     */
    fun checkNoticeBoard(_is_show: Boolean) : Boolean {
        if(0 < noticeCurCount && !_is_show) {
            return true
        }

        try {
            m_is_notice_check = true
            if(NoticeBoardQueue.isHaveNoticeBoardData()) {
                showNoticeBoard()
                return true
            }
        }
        catch(_ex: Exception) {
            Log.e("zenalog", _ex.message!!)
        }
        return false
    }

    /**
     * Dismisses the loading dialog, which is shown under the app-name tag, and the notice dialog,
     * then removes this screen from the core's list. Any exception is ignored, so super.onDestroy
     * always runs.
     */
    override fun onDestroy() {
        try {
            if(loadingDialog != null && loadingDialog!!.isShowDialog(getString(R.string.app_name))){
                loadingDialog!!.dismissDialog(getString(R.string.app_name))
            }

            if(noticeDlg != null && noticeDlg!!.isShowing == true) {
                noticeDlg!!.dismiss()
            }

            appCore?.delActivity(this)

        } catch (ignore : Exception) {}

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    //	메인 스레드 핸들러를 거쳐 이벤트를 전달함 (GPS 및 일부 소켓 패킷은 바로 처리)
    open fun notifyControllerEvent(_what : IAppNotify.APP_NOTIFY?, _obj : Any?) {
        // When checkAppLife fails, the screen is torn down by checkAppErrorExit. GPS_UPDATE is
        // always handled directly on the calling thread. REAL_SOCKET_RECV_PACKET is posted to the
        // main thread only on ControlMapActivity with map type 3 and handled directly elsewhere.
        // Every other event is posted. Overrides of onRecvControllerEvent must therefore cope with
        // being called off the main thread.
        val appCore = this.appCore ?: return
        if(!checkAppLife()) {
            checkAppErrorExit()
            return
        }
        if(!appCore.isAppExit && _what != null) {
            if(_what == IAppNotify.APP_NOTIFY.GPS_UPDATE) {
                onRecvControllerEvent(_what, _obj)
            }
            else if(_what == IAppNotify.APP_NOTIFY.REAL_SOCKET_RECV_PACKET) {
                if(this is ControlMapActivity && 3 == appCore.appDoc.mMapType) {
                    m_notify_handler.sendMessage(Message.obtain(null, _what.ordinal, _obj))
                }
                else {
                    onRecvControllerEvent(_what, _obj)
                }
            }
            else {
                m_notify_handler.sendMessage(Message.obtain(null, _what.ordinal, _obj))
            }
        }
    }

    /**
     * Base routing for core events, which overrides can extend. Unlisted events are ignored, and
     * an exception from any branch is shown as a copyable message box.
     */
    open fun onRecvControllerEvent(_what : IAppNotify.APP_NOTIFY?, _obj : Any?){
        try {
            if( appCore == null ) {
                return
            }
            if(appCore!!.isAppExit){
                return
            }

            when(_what) {
                IAppNotify.APP_NOTIFY.SERVER_COMMON_MESSAGE -> {
                    // Only when bit 0x20000 of mOption is set do common server messages open the
                    // inbox.
                    if((appCore!!.appDoc!!.mOption and 0x20000) > 0) {
                        showPendingMessages()
                    }
                }
                IAppNotify.APP_NOTIFY.SYSTEM_MESSAGE_TO_CLIENT -> {
                    handleSystemMessage()
                }
                IAppNotify.APP_NOTIFY.SERVER_NOTICE_BOARD -> {
                    checkNoticeBoard(false)
                }
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_SHUT_DOWN -> {
                    // The payload must be a non-null PK_SHUTDOWN packet.
                    handleShutdownPacket(_obj!!)
                }
                IAppNotify.APP_NOTIFY.PUSH_MESSAGE -> {
                    showPushMessage(_obj)
                }
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_USER_RECONNECT -> {
                    if(!mIsShowReconnectMsg){
                        showReconnectDialog()
                    }
                }
                // If the login info has a positive retro_error_check_msg, the failure body is
                // shown. The same object is then re-dispatched as WEB_RECV_JSON, so handlers of
                // JSON replies also see failures.
                IAppNotify.APP_NOTIFY.WEB_RECV_FAIL -> {
                    if(null != appCore?.appDoc) {

                        val src_obj = _obj as ProtocolHttpRest?
                        if(appCore!!.appDoc!!.mLoginInfoHttp != null && appCore!!.appDoc!!.mLoginInfoHttp.retro_error_check_msg > 0) {
                            if(!TsUtil.isEmptyString(src_obj!!.bodyMsg)) {
                                showMessageBox(src_obj!!.bodyMsg, true)
                            }
                        }
                        onRecvControllerEvent(IAppNotify.APP_NOTIFY.WEB_RECV_JSON, src_obj)
                    }
                }
                // Acts only while no auto-assign order is awaiting confirmation and the screen is
                // not AssignActivity. The payload must be the order id as a Long.
                IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_3 , IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_4 -> {

                    //	자동배차/자동오더인 경우 오더 확인 대기 처리를 위해서 사용함
                    //	Assign Activity 에서는 메시지 전송하지 않음
                    //	Assign Activity 에서는 알람 발생하지 않음
                    if(appCore!!.appDoc!!.getAutoAssignOrder() == null && this !is AssignActivity) {
                        if(_obj != null)
                        {
                            val auto_order_id : Long = _obj as Long
                            // STATE_4 sends an order-run request with the TYPE_3 flag. STATE_3
                            // sends a dispatch request with the TYPE_2 flag, and only a send
                            // reported as successful adds the id to mAutoRequestAssignOrderPool.
                            if(_what === IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_4)
                            {
                                //	자동배차/자동오더 수락
                                val pk_bind_id = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(auto_order_id,
                                    appCore!!.appDoc!!.mLoginInfoHttp.driver_key, ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_3.getValue())
                                appCore!!.syncServer!!.sendPacketToSocketServer(pk_bind_id)
                            }
                            else {
                                //	자동배차/자동오더 대기 금지
                                val pk_bind_id = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_REQ(auto_order_id  ,appCore!!.appDoc!!.mLoginInfoHttp.driver_key,
                                    ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_2.getValue())
                                if(appCore!!.syncServer!!.sendPacketToSocketServer(pk_bind_id)) {
                                    appCore!!.appDoc!!.mAutoRequestAssignOrderPool.add(auto_order_id)
                                }
                            }
                        }
                    }
                }
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET ->{
                    //	자동배차/자동오더 확인(등록)
                    //	Assign Activity 에서는 메시지 전송하지 않음
                    //	Assign Activity 에서는 알람 발생하지 않음
                    if(this !is AssignActivity) {
                        if(_obj != null){
                            val obj_order = _obj as ObjOrder
                            val order_id = obj_order.order_id
                            if(0 < order_id){
                                if(!isActivityVisible) {
                                    // The notification id is the order id modulo 10,000,000, which
                                    // fits an Int. Example: order 1234567890123 gives id 7890123.
                                    // The notification is raised only while the screen is not
                                    // visible.
                                    ModelNotification(this, (order_id % 10000000).toInt(), getString(R.string.notify_auto_assign),
                                        getString(R.string.notify_assign_name), getString(R.string.alert),
                                        getString(R.string.pushAutoBaechAlert), true, 1, 4, false
                                    ).createNotification()
                                }

                                // A repeat packet for the order already awaiting confirmation
                                // stops here, after the notification step above has already run.
                                if(appCore!!.appDoc!!.getAutoAssignOrder() != null && appCore!!.appDoc!!.getAutoAssignOrder().order_id == obj_order.order_id){
                                    //	이미 동일 오더가 확인 대기중인 경우
                                    return
                                }

                                //	묶인 오더라면 풀에 저장함
                                packBindOrders(obj_order)

                                val intent = Intent(this, AssignActivity::class.java)
                                intent.putExtra(getString(R.string.key_id), obj_order.order_id)
                                // The type extra tells AssignActivity whether this is an
                                // auto-assign or an auto-order check.
                                if(obj_order.isAutoAssign) {
                                    intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.AUTO_ASSIGN.typeName)
                                }
                                else {
                                    intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.AUTO_ORDER.typeName)
                                }

                                // Recording the order before the launch is what makes later
                                // packets for the same id, and STATE_3 or STATE_4 events, skip
                                // their handling while it is pending.
                                appCore!!.appDoc!!.setAutoAssignOrder(obj_order)
                                startActivityWithFadeInOut(intent)

                            }
                        }
                    }
                }
                else -> {}
            }
        }
        catch(_ex : Exception) {
            showMessageBox(String.format(getString(R.string.failed_rect_retro_fit), _ex.message), true)
        }
    }

    /**
     * Registers this screen as current even when it is about to exit. It resets the visibility,
     * waiting and loading state. Onboarding screens, and any state without a document, stop before
     * the message and notice checks.
     */
    override fun onResume() {
        super.onResume()
        if(appCore == null) {
            return
        }

        appCore?.setAppActivity(this)

        if(appCore!!.isAppExit) {
            exitApp()
            return
        }

        isActivityVisible = true
        isWaitHttpRes = false
        displayLoading(false)

        if(this is Intro || this is TermActivity || this is PhoneNumInputActivity || appCore!!.appDoc == null) {
            return
        }

        // With bit 0x20000 of mOption set, pending messages take priority, and the notice board is
        // checked only when no inbox was opened.
        if((appCore!!.appDoc!!.mOption and 0x20000) > 0) {
            if (!showPendingMessages()) {
                checkNoticeBoard(false)
            }
        }
        else {
            checkNoticeBoard(false)
        }

    }

    /**
     * Custom dialogs tied to this screen are cleared through the core before the activity
     * finishes.
     */
    override fun finish() {
        appCore?.clearCustomDialog(this)
        super.finish()
    }

    /**
     * _msg must not be null, because the !! throws on null.
     */
    fun printLog(_tag: String?, _msg: String?) {
        Log.i(_tag, _msg!!)
    }

    /**
     * Sends every current option field of the document to the server in one request with no reply
     * handler. quick_menu_flag is always sent as -1.
     */
    fun requestDriverAppOptionSet() {
        val cc = appCore
        cc?.apply {
            if(cc.appDoc == null) {
                return
            }

            val req_data = arrayOf(
                "option_flag=" + cc.appDoc!!.mOption,
                "skin_type_cd=" + cc.appDoc!!.mSkin,
                "map_type_cd=" + cc.appDoc!!.mMapType,
                "quick_menu_flag=" + -1,
                "address_view_type_cd=" + cc.appDoc!!.mAddressViewType,
                "order_sound_type_cd=" + cc.appDoc!!.mOrderSound,
                "share_order_sound_type_cd=" + cc.appDoc!!.mShareOrderSound,
                "baecha_sound_type_cd=" + cc.appDoc!!.mBaechaSound,
                "navi_type_cd=" + cc.appDoc!!.mNaviType,
                "is_white_list_not=" + cc.appDoc!!.mIsWhiteListGone,
                "app_version=394",
                "order_sort=" + cc.appDoc!!.mOrderSort,
                "show_order_type_cd=" + cc.appDoc!!.mOrderShowOrderType,
                "sel_distance=" + cc.appDoc!!.mOrderSelDistance,
                "order_type_cd=" + cc.appDoc!!.mOrderType,
            )
            onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_APP_OPTION_SET, null, req_data, null, false, null)
        }
    }

    /**
     * Numbers shorter than 9 characters are ignored. ACTION_CALL needs the call-phone permission;
     * when it is refused, the SecurityException falls back to ACTION_DIAL, which opens the dialer
     * without calling. A toast is shown only when both fail.
     */
    fun actionCall(_call_number : String?) {
        if (_call_number == null || 9 > _call_number.length) {
            return
        }
        try {
            var phone_uri = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + _call_number))
            phone_uri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(phone_uri)
        }
        catch (e : SecurityException){
            try{
                //	필요 권한이 존재하지 않는 경우 : 바로 호출되면 security 에러 발생, 다이얼로 앱을 대체 실행.
                //	새로운 인텐트를 만들어서 수행하도록 함
                var phone_uri = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + _call_number))
                phone_uri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(phone_uri)
            }
            catch (_ex : SecurityException){
                showToast("전화걸기 권한이 없습니다. 설정 해 주십시오.", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Uses the same 9-character minimum as actionCall and places the call through actionCall only
     * after the user confirms.
     */
    fun actionCallWithConfirmDlg(_call_number : String?) {
        if (_call_number == null || 9 > _call_number.length) {
            return
        }
        showMessageBox( getString(R.string.connect_call),
            getString(R.string.action_call_confirm),
            getString(R.string.cancel), getString(R.string.ok),
            object: CustomDialogListener {
                override fun onCancelClickListener() {}
                override fun onOkClickListener() {
                    actionCall( _call_number )
                }

                override fun onCenterClickListener() {
                }
            });
    }

    /**
     * Tries the dialer first and falls back to a direct call on SecurityException, the reverse
     * order of actionCall.
     */
    fun actionDial(_call_number : String?) {
        if (_call_number == null || 9 > _call_number.length) {
            return
        }
        try {
            var phone_uri = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + _call_number))
            phone_uri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(phone_uri)
        }
        catch (e : SecurityException){
            try{
                //	새로운 인텐트를 만들어서 수행하도록 함
                var phone_uri = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + _call_number))
                phone_uri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(phone_uri)
            }
            catch (_ex : SecurityException){
                showToast("전화걸기 권한이 없습니다. 설정 해 주십시오.", Toast.LENGTH_SHORT)
            }
        }
    }


    /**
     * Maps a ResultApi state to the loading dialog. Loading shows a non-cancelable dialog; this
     * two-argument call skips the main-thread check, so callers must be on the main thread.
     * Success runs the callback before hiding the dialog, so it stays up while the callback works.
     * ApiError hides it and toasts any non-blank message, and every other state just hides it.
     */
    suspend fun <T> resultApiLoading(
        result: ResultApi<T>,
        successed: suspend (item: T) -> Unit = {}
    ) {
        when (result) {
            is ResultApi.Loading -> {
                displayLoading(true, false)
            }

            is ResultApi.Success<T> -> {
                val item: T = result.data
                successed(item)
                displayLoading(false)
            }
            is ResultApi.ApiError -> {
                displayLoading(false)
                when {
                    result.message.isNotBlank() -> showToast(result.message, Toast.LENGTH_SHORT)
                }
            }
            else -> {
                displayLoading(false)
            }
        }
    }

    /**
     * Onboarding, safety and permission screens are never torn down here. Other screens stop the
     * background service, release the AppCore singleton and finish only this activity.
     */
    fun checkAppErrorExit()
    {
        if(this !is Intro && this !is TermActivity && this !is PhoneNumInputActivity
            && this !is SafetyAndHealthActivity && this !is PermissionCheckActivity) {
            val intent = Intent(this, MyService::class.java)
            stopService(intent)
            if(appCore != null){
                AppCore.releaseInstance()
            }
            finish()
        }
    }

    /**
     * Returns true for excluded screens, when there is no core, or when the app is already
     * exiting. It returns false when the document, current screen or login info is missing, or
     * when the sync server IP is empty or its port is 0. The thrown exceptions only route control
     * to the false result; their messages are discarded.
     */
    fun checkAppLife() : Boolean
    {
        try {
            if(appCore != null && this !is Intro && this !is TermActivity && this !is PhoneNumInputActivity
                && this !is SafetyAndHealthActivity && this !is PermissionCheckActivity) {
                if(appCore!!.isAppExit){
                    return true
                }
                else if(appCore!!.appDoc == null) {
                    throw Exception("AppDoc is Null")
                }
                else if(appCore!!.appCurrentActivity == null ) {
                    throw Exception("getAppCurrentActivity is Null")
                }
                else if(appCore?.appDoc?.mLoginInfoHttp == null) {
                    throw Exception("mLoginInfoHttp is Null")
                }
                else if(TsUtil.isEmptyString(appCore?.appDoc?.mLoginInfoHttp?.sync_server_ip) || appCore?.appDoc?.mLoginInfoHttp?.sync_server_port == 0){
                    throw Exception("sync_server_ip is Null")
                }
            }
        }
        catch(_ex: Exception) {
            return false
        }

        return true
    }

    /**
     * A no-op on the intro, terms and phone-input screens. Otherwise it stops the background
     * service if it is running, sets the exit flag, clears the core's screens and releases the
     * singleton.
     */
    fun exitApp(){
        when(this){
            is Intro -> return
            is TermActivity -> return
            is PhoneNumInputActivity -> return
        }

//	서비스가 구동 중이라면
        if( TsUtil.isServiceRunning(applicationContext )) {
            val intent = Intent(applicationContext, MyService::class.java)
            stopService(intent)
        }

        appCore?.apply {
            setAppExit(true)
            clearActivity()
            AppCore.releaseInstance()
        }
    }

    /**
     * Same life and exit checks as notifyControllerEvent, but the event is always handled
     * synchronously on the caller's thread.
     */
    fun webNotifyControllerEvent(_what: IAppNotify.APP_NOTIFY, _obj : Any?) {

        if(!checkAppLife()) {
            checkAppErrorExit()
            return;
        }

        else if( appCore != null && appCore!!.isAppExit){
            return
        }
        onRecvControllerEvent(_what, _obj)
    }

    /**
     * Created lazily on first show and reused afterwards; it is shown, checked and dismissed under
     * the app-name string as its tag.
     */
    private var loadingDialog : GifDialog? = null

    /**
     * Calls from a non-main thread are ignored, both to show and to hide. The dialog shown here is
     * cancelable.
     */
    fun displayLoading(_is_show: Boolean) {
        //	메인 스레드가 아닌 경우에는 다이얼로그 표시를 하지 않음
        if (Looper.myLooper() == Looper.getMainLooper()) {
            displayLoading(_is_show, true)
        }
    }

    /**
     * A show request is dropped while the screen is not visible, and an already showing dialog is
     * not shown twice. A hide request always dismisses, whatever the visibility.
     */
    fun displayLoading(_is_show: Boolean, _is_cancel_able : Boolean){
        if (_is_show) {
            if (isActivityVisible) {
                if(loadingDialog == null) {
                    loadingDialog = GifDialog.with(this)
                        .setText("")
                        .setResourceId(R.drawable.ic_loading_dialog)
                }

                if(loadingDialog != null && !loadingDialog!!.isShowDialog(getString(R.string.app_name))) {
                    loadingDialog!!.isCancelable(_is_cancel_able)
                    loadingDialog!!.showDialog(getString(R.string.app_name))
                }
            }
        }
        else if( loadingDialog != null ) {
            loadingDialog!!.dismissDialog(getString(R.string.app_name))
        }
    }

    /**
     * Exit confirmation in which cancel only closes the dialog and the exit button calls exitApp.
     */
    fun showExit() {
        customExitDlg = createMessageBox(getString(R.string.app_exit_title), getString(R.string.app_exit_message), getString(R.string.cancel), getString(R.string.exit), object : CustomDialogListener {

            override fun onCancelClickListener()
            {
                if (customExitDlg != null && customExitDlg?.isShowing == true) {
                    customExitDlg?.dismiss()
                }
                customExitDlg = null
            }

            override fun onOkClickListener()
            {
                if (customExitDlg != null&& customExitDlg?.isShowing == true) {
                    customExitDlg?.dismiss()
                }
                customExitDlg = null
                exitApp()
            }

            override fun onCenterClickListener() {}
        }, null)

        customExitDlg?.show()
    }

    /**
     * Same exit dialog as showExit, plus a center-button handler for ending attendance. That
     * handler first checks app life and exits if it fails, then refuses while any received order
     * is in state 3, 4 or 5. Otherwise it marks the attend exit, shows loading on the current
     * screen and sends DRIVER_ATTEND with attend_type 0, with no reply handler.
     */
    fun showAttendExit() {
        val cc = appCore ?: return
        //	타이틀,내용,왼쪽버튼,가운데버튼,오른쪽버튼
        customExitDlg = createMessageBox(getString(R.string.app_exit_title), getString(R.string.app_exit_message), getString(R.string.cancel), "퇴근", getString(R.string.exit), object : CustomDialogListener {

            override fun onCancelClickListener()
            {
                if (customExitDlg != null && customExitDlg!!.isShowing) {
                    customExitDlg?.dismiss()
                }
                customExitDlg = null
            }

            override fun onOkClickListener()
            {
                if (customExitDlg != null&& customExitDlg!!.isShowing) {
                    customExitDlg?.dismiss()
                }
                customExitDlg = null
                exitApp()
            }

            override fun onCenterClickListener()
            {
                if (customExitDlg != null && customExitDlg!!.isShowing) {
                    customExitDlg?.dismiss()
                }
                customExitDlg = null;

                if(!checkAppLife()) {
                    exitApp()
                    return;
                }

                // Example: one order in state 4 and none in states 3 or 5 gives a sum of 1, so the
                // refusal message is shown and no request is sent.
                if(cc.appDoc!!.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_3.ordinal)
                    + cc.appDoc!!.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_4.ordinal)
                    + cc.appDoc!!.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_5.ordinal) > 0
                ) {
                    showMessageBox(getString(R.string.fail_order_running_count_max))
                }
                else {
            //	 서버에 퇴근 요청
                    cc.setAppAttendExit(true)
                    // The waiting flag and the loading dialog are set on the core's current
                    // screen, which may not be this one.
                    cc.appCurrentActivity!!.apply {
                        isWaitHttpRes = true
                        displayLoading(true)
                    }
                    val req_data = arrayOf<String?>("attend_type=0")
                    cc.onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_ATTEND, null, req_data, null, false, null)
                }
            }
        }, null)

        customExitDlg?.show()
    }


    /**
     * Loads baseUrl plus url in a WebView with JavaScript on and caching off, and shows it inside
     * a message box that has only an OK button.
     */
    fun showTermWeb(title: String, url: String, baseUrl: String = "https://policy.example/policy/app/") {

        val view = LayoutInflater.from(this).inflate(R.layout.layout_webview, null)
        val webView = view.findViewById<WebView>(R.id.wvw_view)!!
        webView.webViewClient = WebViewClient()
        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        webView.loadUrl(baseUrl + url)
        showMessageBox(title, "", getString(R.string.ok), null, view)
    }

    /**
     * Builds, but does not show, a dialog through onCreateAlertLocal with a single close button.
     * It returns null when the screen is finishing or there is no core, so callers must null-check
     * before show().
     */
    fun createInstallmentMessageBox(_title: String?, _content: String?, _event: CustomDialogListener?, _view: View?) : CustomDialog?{
        var message_box : CustomDialog? = null
        if( !isFinishing ) {
            if( appCore == null ) {
                return message_box
            }

            message_box = appCore!!.onCreateAlertLocal(this, _title, _content, null, null, getString(R.string.close), _event, _view, false)
        }

        return message_box
    }

    /**
     * Like createInstallmentMessageBox, but the single button carries the caller's label, which
     * showNoticeBoard uses for Next or OK.
     */
    fun createNoticeMessageBox(_title: String?, _content: String?, _ok: String?, _event: CustomDialogListener?, _view: View?) : CustomDialog?{
        var message_box : CustomDialog? = null
        if( !isFinishing ) {
            if( appCore == null ) {
                return message_box
            }

            message_box = appCore!!.onCreateAlertLocal(this, _title, _content, null, null, _ok, _event, _view, false)
        }

        return message_box
    }

    /**
     * The createMessageBox overloads all build through onCreateAlert without showing, and differ
     * only in which button labels they pass. This one has a single close button, and each overload
     * returns null when finishing or without a core.
     */
    fun createMessageBox(_title: String?, _content: String?, _event: CustomDialogListener?, _view: View?) : CustomDialog?{
        var message_box : CustomDialog? = null
        if( !isFinishing ) {
            if( appCore == null ) {
                return message_box
            }

            message_box = appCore!!.onCreateAlert(this, _title, _content, null, null, getString(R.string.close), _event, _view, false)
        }
        return message_box
    }

    /**
     * Single button with the caller's label.
     */
    fun createMessageBox(_title: String?, _content: String?, _ok: String?, _event: CustomDialogListener?, _view: View?) : CustomDialog?{
        var message_box : CustomDialog? = null
        if( !isFinishing ) {
            if( appCore == null ) {
                return message_box
            }

            message_box = appCore!!.onCreateAlert(this, _title, _content, null, null, _ok, _event, _view, false)
        }
        return message_box
    }

    /**
     * Cancel and OK buttons with no center button.
     */
    fun createMessageBox(_title: String?, _content: String?, _cancel : String?, _ok : String?, _event: CustomDialogListener?, _view: View?) : CustomDialog?{
        var message_box : CustomDialog? = null
        if( !isFinishing ) {
            if( appCore == null ) {
                return message_box
            }

            message_box = appCore!!.onCreateAlert(this, _title, _content, _cancel, null, _ok, _event, _view, false)
        }
        return message_box
    }

    /**
     * All three buttons, with labels from the caller.
     */
    fun createMessageBox(_title: String?, _content: String?, _cancel : String?, _center: String?, _ok: String?, _event: CustomDialogListener?, _view: View?) : CustomDialog?{
        var message_box : CustomDialog? = null
        if( !isFinishing ) {
            if( appCore == null ) {
                return message_box
            }

            message_box = appCore!!.onCreateAlert(this, _title, _content, _cancel, _center, _ok, _event, _view, false)
        }
        return message_box
    }

    /**
     * The showMessageBox overloads open the alert at once through onOpenAlert and do nothing on a
     * finishing screen or without a core. Labels they leave out are passed as null.
     */
    fun showMessageBox(_content: String?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, null, _content, null, null, null, null, null, false)
        }
    }

    fun showMessageBox(_content: String?, _event: CustomDialogListener?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, null, _content, null, null, null, _event, null, false)
        }
    }

    fun showMessageBox(_title: String?, _content: String?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, _title, _content, null, null, null, null, null, false)
        }
    }

    fun showMessageBox(_title: String?, _content: String?, _event: CustomDialogListener?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, _title, _content, null, null, null, _event, null, false)
        }
    }

    /**
     * Only this overload and the next one pass the copy option through; all the others send false.
     */
    fun showMessageBox(_content: String?, _is_copy: Boolean) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, null, _content, null, null, null, null, null, _is_copy)
        }
    }

    fun showMessageBox(_content: String?, _event: CustomDialogListener?, _is_copy: Boolean) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, null, _content, null, null, null, _event, null, _is_copy)
        }
    }

    fun showMessageBox(_title: String?, _content: String?, _ok : String?, _event: CustomDialogListener?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, _title, _content, null, null, _ok, _event, null, false)
        }
    }

    fun showMessageBox(_title: String?, _content: String?, _ok : String?, _event: CustomDialogListener?, _view: View?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, _title, _content, null, null, _ok, _event, _view, false)
        }
    }

    fun showMessageBox(_title: String?, _content: String?, _cancel : String?, _ok: String?, _event: CustomDialogListener?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, _title, _content, _cancel, null, _ok, _event, null, false)
        }
    }

    fun showMessageBox(_title: String?, _content: String?, _cancel : String?,_ok: String?, _event: CustomDialogListener?, _view: View?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, _title, _content, _cancel, null, _ok, _event, _view, false)
        }
    }

    fun showMessageBox(_title: String?, _content: String?, _cancel : String?, _center: String?, _ok: String?, _event: CustomDialogListener?, _view: View?) {
        if(!isFinishing) {
            appCore?.onOpenAlert(this, _title, _content, _cancel, _center, _ok, _event, _view, false)
        }
    }

    /**
     * Same as the two-argument form with no extras.
     */
    fun startActivityWithFadeInOut(targetClass: Class<*>?) {
        startActivityWithFadeInOut(targetClass, null)
    }

    /**
     * Refuses and tears down the screen when checkAppLife fails. The fade animation is applied
     * unless bit 0x1000 of mOption is set. Any exception, including a failed start, is swallowed
     * silently.
     */
    fun startActivityWithFadeInOut(intent: Intent?) {
        try
        {
            if(!checkAppLife()) {
                checkAppErrorExit()
                return
            }

            startActivity(intent)
            appCore?.apply {
                if ((appCore!!.appDoc!!.mOption and 0x1000) <= 0) {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
        catch (e: java.lang.Exception) {}
    }

    /**
     * Posts to the main dispatcher through lifecycleScope, so it can be called from any thread. A
     * toast still pending when the screen is destroyed is dropped with the scope.
     */
    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        lifecycleScope.launch(Dispatchers.Main){
            Toast.makeText(this@BaseActivity, msg, duration).show()
        }
    }

    /**
     * Builds the intent from the class and copies any extras, then applies the same life check and
     * fade rule as the intent overload.
     */
    fun startActivityWithFadeInOut(targetClass: Class<*>?, extra : Bundle?) {
        try{
            if(!checkAppLife()) {
                checkAppErrorExit()
                return
            }

            val intent_inst = Intent(this, targetClass)
            if(extra != null){
                intent_inst.putExtras(extra)
            }
            startActivity(intent_inst)

            appCore?.apply {
                if ((appCore!!.appDoc!!.mOption and 0x1000) <= 0) {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
        catch (_e : Exception){


        }

    }

    /**
     * Sends the error to the server with the driver key, or 0 when there is no login info,
     * together with the device model and SDK level. It does not wait for a reply, and failures are
     * swallowed.
     */
    fun sendErrorMessage( _class_name : String, _error_msg : String ) {
        try {

            appCore?.apply {
                val item = if(appCore!!.appDoc?.mLoginInfoHttp?.driver_key != null) appCore!!.appDoc?.mLoginInfoHttp?.driver_key else 0
                val req_data = arrayOf(
                    "login_user_id=$item",
                    "app_version=394",
                    "class_name=" + _class_name,
                    "error_message=" + _error_msg,
                    "device_name=" + TsUtil.getDevicePhoneModel(),
                    "sdk_version=" + Build.VERSION.SDK_INT
                )
                onRequestJsonData(ProtocolHttpRest.HTTP.APP_ERROR_LOG, null, req_data, null, false, null)
            }
        }
        catch (e : Exception){}
    }

    /**
     * Sends one order-receipt log entry built from the given fields as key=value strings, without
     * waiting for a reply; failures are swallowed.
     */
    fun sendOrderLog( _order_id : Long, _order_biz_date : Int, _order_state_cd : Int, _driver_order_flag : Int,
                      _order_delay_time : Int, _is_show_order : Int, _reg_datetime : String ) {

        try{
            val req_data = arrayOf(
                "order_id=" + _order_id,
                "order_biz_date=" + _order_biz_date,
                "order_state_cd=" + _order_state_cd,
                "driver_order_flag=" + _driver_order_flag,
                "order_delay_time=" + _order_delay_time,
                "is_show_order=" + _is_show_order,
                "reg_datetime=" + _reg_datetime
            )
            appCore?.apply {
                appCore!!.onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_RECV_LOG, null, req_data, null, false, null)
            }
        }
        catch(_ex: Exception) {
        }
    }

}
