/*
 * Runs the driver's main screen: a tabbed pager of order list, running orders, done orders and,
 * depending on a company flag, chat, plus a navigation drawer with attendance buttons, filter
 * controls and menu links. onCreate builds the tabs and drawer, then starts lifecycle-scoped
 * coroutines that collect view-model flows into handler objects and UI updates. Socket packets,
 * HTTP results and other controller events arrive through onRecvControllerEvent, which updates the
 * view model from the packet command and forwards most events to the fragment of the selected tab.
 * Tab clicks, pager swipes and programmatic switches all end in showScreenMode, which keeps
 * fragmentClass, tabSelectedItem and currScreenMode in step with the pager. onResume re-reads
 * stored settings, checks location permission, restarts the background service when needed and
 * reconnects the sync and real servers.
 */
package norsaria.driver.mobileapp.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.custom.CustomRecyclerView
import norsaria.driver.mobileapp.database.DatabaseHelper
import norsaria.driver.mobileapp.database.DatabaseTableSchema
import norsaria.driver.mobileapp.databinding.ActivityMainSlideBinding
import norsaria.driver.mobileapp.databinding.DrawerMenuHeaderBinding
import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.MessageData
import norsaria.driver.mobileapp.model.NoticeBoardQueue
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.protocol_real.PK_BASE_REAL
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.service.MyService
import norsaria.driver.mobileapp.service.LocationManager
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.getPairObject
import norsaria.driver.mobileapp.tsutility.migrationNoticeList
import norsaria.driver.mobileapp.tsutility.migrationStringPair
import norsaria.driver.mobileapp.ui.adapter.DlgAdapter
import norsaria.driver.mobileapp.ui.adapter.KeyStringPairAdapter
import norsaria.driver.mobileapp.ui.area.AreaMapActivity
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.cashMisuList.CashMisuListActivity
import norsaria.driver.mobileapp.ui.cashPointList.CashPointListActivity
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestActivity
import norsaria.driver.mobileapp.ui.help.HelpActivity
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity
import norsaria.driver.mobileapp.ui.main.adapter.CompanyCheckListAdapter
import norsaria.driver.mobileapp.ui.main.adapter.TabMainAdapter
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity
import norsaria.driver.mobileapp.ui.myDailyReport.MyDailyReportActivity
import norsaria.driver.mobileapp.ui.myInfo.MyInfoActivity
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListActivity
import norsaria.driver.mobileapp.ui.orderPastList.OrderPastListActivity
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity
import norsaria.driver.mobileapp.ui.sendCash.SendCashActivity
import norsaria.driver.mobileapp.ui.setting.SettingActivity
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListActivity
import norsaria.driver.mobileapp.ui.web.WebViewActivity

/**
 * Many entry points below read appCore and return early when it is null, so most wiring, packet
 * handling and dialogs do nothing without the app core in place.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainSlideBinding>() {
    /**
     * Shared state for the whole screen: login info, order counts, sort and filter settings and
     * the flows collected in onCreate. The viewModels delegate creates it lazily on first access
     * and keeps it across configuration changes.
     */
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Ordinals double as pager positions and as indices into supportFragmentManager.fragments in
     * showScreenMode, so the order of the first five entries must match the tab order built in
     * initTabs. NONE stays last, and its ordinal, 5, sizes the tab view arrays.
     */
    enum class SCREEN_MODE { ORDER_LIST, ORDER_RUN, ORDER_DONE, ORDER_CHAT, ORDER_MENU, NONE;
        // Any index outside the table maps to NONE instead of throwing: fromOrdinal(2) gives
        // ORDER_DONE, while fromOrdinal(7) and fromOrdinal(-1) both give NONE through getOrNull.
        companion object { private val values = entries.toTypedArray(); fun fromOrdinal(i: Int) = values.getOrNull(i) ?: NONE }
    }
    private companion object {
        /**
         * Log tag for the database read failures in loadStandardTexts and
         * insertStandardTextRepository.
         */
        const val TAG = "RoundedImageView"
    }

    /**
     * Cached fragment of the current screen, the target of forwarded controller events.
     * showScreenMode replaces it on each switch, and getCurrentFragment fills it lazily when it is
     * still null.
     */
    private var fragmentClass: BaseFragment? = null
    /**
     * Pager position of the screen last shown. getCurrentFragment uses it as an index into the
     * fragment manager's list when the cache is empty.
     */
    private var tabSelectedItem: Int = 0
    /**
     * Null until initTabs sets ORDER_LIST. showScreenMode compares against it and does nothing
     * when asked for the mode already shown.
     */
    private var currScreenMode: SCREEN_MODE? = null
    /**
     * Holds the company selection dialog while it is open. Each of its three buttons sets this
     * back to null.
     */
    private var customDialog: CustomDialog? = null
    /**
     * Both company adapters are created only on the first showCompanySelectDialog call and reused
     * afterwards. Check states therefore carry over between openings, but later changes to
     * shareCompanyList do not reach the dialog's lists.
     */
    private var companyOrderAdapter: CompanyCheckListAdapter? = null
    private var companyShareAdapter: CompanyCheckListAdapter? = null
    /**
     * Binding of the drawer header, set in initDrawer. It stays null when initDrawer returns
     * early, and updateAttendButtons then returns without touching any view.
     */
    internal var drawerMenuHeaderBinding: DrawerMenuHeaderBinding? = null
    /**
     * Becomes true after the first notice board list is handled, so showNoticeBoards calls
     * checkNoticeBoard at most once for each activity instance.
     */
    private var isMainNoticeCheck: Boolean = false

    // Prevent duplicate callback registration
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Enabled from construction, so back presses never reach the default handler while the
     * activity is started. An open drawer is closed first. Otherwise a driver with driver_attend
     * 1, while checkAppLife holds, gets showAttendExit, and everyone else gets showExit. Example:
     * with the drawer closed and driver_attend 2, the press falls through to showExit.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                binding.rootLayout.isDrawerOpen(binding.mainNavigationView) -> {
                    binding.rootLayout.closeDrawer(binding.mainNavigationView)
                }
                checkAppLife()
                        && 1 == mainViewModel.loginInfo.driver_attend -> {
                    showAttendExit()
                }
                else -> showExit()
            }
        }
    }

    /**
     * All three arrays have NONE.ordinal = 5 slots and are indexed by tab position in initTabs. A
     * slot stays null when no tab exists at that position or the tab layout lacks the matching
     * view, and the readers use ?.let to skip null slots.
     */
    private val ivwTabTitleArray = arrayOfNulls<ImageView>(SCREEN_MODE.NONE.ordinal)
    private val tvwTabTitleArray = arrayOfNulls<TextView>(SCREEN_MODE.NONE.ordinal)
    /**
     * Internal so count handlers elsewhere in the module can write the badge text. updateTabCounts
     * writes only the ORDER_LIST slot.
     */
    internal val tvwTabTextArray = arrayOfNulls<TextView>(SCREEN_MODE.NONE.ordinal)

    /**
     * Activity result launchers must be registered before the activity reaches STARTED, which is
     * why they are property initializers. None of the three callbacks reads the ActivityResult, so
     * a cancelled screen triggers the same follow-up as a completed one.
     */
    private val appOptionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAppOptionResult(it) }
    private val autoAssignCustomResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onArvDistanceResult(it) }
    private val orderLocateOrigin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOrderLocateResult(it) }

    /**
     * Setup order matters: the tabs must exist before moveToScreenMode can find a tab, and the
     * back callback and drawer listeners are attached only when the app-life check passes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the app is not alive, the error exit path runs and every later step is skipped, so
        // no binding variables, listeners or collectors are set up for this instance.
        if (!checkAppLife()) {
            checkAppErrorExit()
            return
        }

        // Collected on the IO context. collectLatest cancels a reload still running when the
        // standard-text emptiness flag changes again.
        launchInLifecycle(this, mainViewModel.ioContext()) {
            mainViewModel.isStandardTextEmpty.collectLatest { flagReloadCoroutine(this@MainActivity, it) }
        }

        // Registering with this activity as owner removes the callback automatically when the
        // lifecycle is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        binding.vm = mainViewModel

        initTabs()
        initDrawer()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Must follow initTabs: moveToScreenMode returns when the tab index is at or beyond
        // tabCount, which would be 0 before the pager and mediator are attached.
        moveToScreenMode(SCREEN_MODE.ORDER_LIST)

        // Tags later crash reports from this process with the driver key from the login info.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "driver_id",
            mainViewModel.loginInfo.driver_key,
        )
        // The notice board list is shown only when a NOTICEBOARD_LIST response later arrives
        // through handleHttpEvent.
        mainViewModel.requestNoticeList()

        launchInLifecycle(this, mainViewModel.mainContext()) {
            // Each handler object wraps this activity, and its invoke is used as the collector.
            // collectLatest cancels a handler call still suspended when a newer value arrives.
            mainViewModel.driverCallMoneyFlow.collectLatest(DriverCallMoneyHandler(this@MainActivity)::invoke)
        }

        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.bohumDriverInfoFlow.collectLatest(BohumInfoHandler(this@MainActivity)::invoke)
        }

        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.orderLocateOriginName.collectLatest(OrderLocateOriginNameHandler(this@MainActivity)::invoke)
        }

        // Emulator check
        launchInLifecycle(this, mainViewModel.ioContext()) {
            // Ends only this coroutine when appDoc has no emulator list. The accessibility manager
            // and the list are handed to the package flow, whose results EmulatorCheckCollector
            // consumes on the IO context.
            val emulatorList = appCore?.appDoc?.mEmulatorList ?: return@launchInLifecycle
            val accessibilityManager = applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            flow(EmulatorPackageFlow(emulatorList, this@MainActivity, accessibilityManager))
                .collect(EmulatorCheckCollector(this, this@MainActivity))
        }

        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.shareCompanyList.collectLatest(ShareCompanyListHandler(this@MainActivity)::invoke)
        }

        launchInLifecycle(this, mainViewModel.ioContext()) {
            val packageNameList = ArrayList<String>()
            // Gathers the package names visible to this app. On Android 11 and later,
            // getInstalledApplications returns only packages allowed by the app's package
            // visibility declarations.
            packageManager.getInstalledApplications(0).forEach { app ->
                packageNameList.add(app.packageName)
            }

            // checkOpenAppAndRun runs once per matching emulator entry, so two matching entries
            // call it twice.
            appCore?.appDoc?.mEmulatorList?.forEach { emuInfo ->
                if (packageNameList.contains(emuInfo.packageName)) checkOpenAppAndRun()
            }
        }

        // Copies the stored display settings from appDoc into the view model once at start, on the
        // IO context. Nothing here pushes later changes to appDoc.
        launchInLifecycle(this, mainViewModel.ioContext()) {
            appCore?.let {
                mainViewModel.setOrderTextSize(it.appDoc.mOrderNewTextSize)
                mainViewModel.setRunTextSize(it.appDoc.mOrderRunTextSize)
                mainViewModel.setDoneTextSize(it.appDoc.mOrderDoneTextSize)
                mainViewModel.setAddressViewType(it.appDoc.mAddressViewType)
                mainViewModel.setMainTabTextColor(it.appDoc.mMainTabTextColor)
                mainViewModel.setRecArvOrderColorFlow(it.appDoc.mRecArvOrderColor)
                mainViewModel.setRecArvOrderDistanceFlow(it.appDoc.mRecArvOrderDistance)
                mainViewModel.setShareOrderColorFlow(it.appDoc.mShareOrderColor)
            }
        }

        launchInLifecycle(this, mainViewModel.ioContext()) {
            // collectLatest drops a tick still being handled when the next one arrives, so a slow
            // TimerHandler never queues up ticks.
            mainViewModel.timerFlow(1000).collectLatest(TimerHandler(this@MainActivity)::invoke)
        }

        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.resultApiLoading.collectLatest { apiResultCoroutine(this@MainActivity, it) }
        }

        launchInLifecycle(this, mainViewModel.mainContext()) {
            // The BooleanRef lives outside the collector lambda, so listLockCoroutine gets one
            // mutable flag shared by all emissions. It starts at the lock value present when
            // collection begins.
            val orderLock = Ref.BooleanRef().apply { element = mainViewModel.isOrderTouchLock.value }
            mainViewModel.isOrderTouchLock.collectLatest { listLockCoroutine(this@MainActivity, orderLock, it) }
        }

        launchInLifecycle(this, mainViewModel.mainContext()) {
            // combine emits only after all three flows have produced a value, then again on any
            // change. The attendance value is discarded, but including it makes an attendance
            // change re-emit the current count pair.
            combine(
                mainViewModel.filterOrderCountState,
                mainViewModel.allOrderCountState,
                mainViewModel.driverAttendType,
            ) { filterCount, allCount, _ -> Pair(filterCount, allCount) }
                .collectLatest(OrderCountHandler(this@MainActivity)::invoke)
        }

        // Each flow gets its own coroutine on the main context, so a slow handler on one flow does
        // not delay the others.
        launchInLifecycle(this, mainViewModel.mainContext()) { mainViewModel.allOrderRunningCountState.collectLatest(RunningCountHandler(this@MainActivity)::invoke) }
        launchInLifecycle(this, mainViewModel.mainContext()) { mainViewModel.allOrderDoneCountState.collectLatest(DoneCountHandler(this@MainActivity)::invoke) }
        launchInLifecycle(this, mainViewModel.mainContext()) { mainViewModel.allChatDataCount.collectLatest(ChatCountHandler(this@MainActivity)::invoke) }
        launchInLifecycle(this, mainViewModel.mainContext()) { mainViewModel.driverAttendType.collectLatest(DriverAttendTypeHandler(this@MainActivity)::invoke) }
        launchInLifecycle(this, mainViewModel.mainContext()) { mainViewModel.appExitFlow.collectLatest(AppExitHandler(this@MainActivity)::invoke) }
        launchInLifecycle(this, mainViewModel.mainContext()) { mainViewModel.runSortTypeFlow.collectLatest(RunSortTypeHandler(this@MainActivity)::invoke) }
        launchInLifecycle(this, mainViewModel.mainContext()) { mainViewModel.doneSortTypeFlow.collectLatest(DoneSortTypeHandler(this@MainActivity)::invoke) }
    }

    /**
     * Supplies the base class with the binding for this layout.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityMainSlideBinding = ActivityMainSlideBinding.inflate(inflater)
    override fun onDestroy() {
        // runBlocking blocks the main thread until clearOrder finishes on the IO context, so
        // orders are cleared before super.onDestroy runs and before lifecycleScope cancels the
        // collectors.
        runBlocking(mainViewModel.ioContext()) {
            mainViewModel.clearOrder()
        }
        // Unregisters the exact callback instance stored by initTabs and drops the reference, so
        // the pager no longer calls back into this activity.
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Gate order: with no app core, or while the app is exiting, only the base class sees the
     * event. While the activity is not visible, only SCREEN_DATA_RELOAD is processed here.
     * Branches that end in return skip the base class. GPS_DISABLED, ORDER_FILTER_TEXT and
     * unmatched events fall through to it.
     */
    override fun onRecvControllerEvent(what: APP_NOTIFY?, obj: Any?) {
        val core = appCore ?: return super.onRecvControllerEvent(what, obj)
        if (core.isAppExit) {
            super.onRecvControllerEvent(what, obj)
            return
        }
        if (!isActivityVisible && what != APP_NOTIFY.SCREEN_DATA_RELOAD) {
            super.onRecvControllerEvent(what, obj)
            return
        }

        when (what) {
            // After the sync socket connects, the card pay result is saved, the company selection
            // is checked against the login flags, and appDoc's standard text list is rebuilt from
            // the local database before the loading indicator is hidden.
            APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS -> {
                mainViewModel.saveOrderCardPayResult()
                checkCompanySelectable()
                loadStandardTexts()
                displayLoading(false)
                return
            }

            // The base class sees connection loss first, then the loading indicator is hidden.
            APP_NOTIFY.SYNC_SOCKET_CONNECT_FAIL, APP_NOTIFY.SYNC_SOCKET_DISCONNECTED -> {
                super.onRecvControllerEvent(what, obj)
                displayLoading(false)
                return
            }

            // The activity updates order state from the packet first, and then the current
            // fragment receives the same packet.
            APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> {
                handleSyncPacket(obj)
                getCurrentFragment()?.onRecvControllerEvent(what, obj)
                return
            }

            APP_NOTIFY.REAL_SOCKET_RECV_PACKET -> {
                handleRealPacket(obj)
                getCurrentFragment()?.onRecvControllerEvent(what, obj)
                return
            }

            // These events only concern the current fragment, which receives them unchanged.
            APP_NOTIFY.REAL_SOCKET_CONNECT_SUCCESS, APP_NOTIFY.REAL_SOCKET_DISCONNECTED, APP_NOTIFY.GPS_RECV_LOCATE, APP_NOTIFY.GPS_UPDATE -> {
                getCurrentFragment()?.onRecvControllerEvent(what, obj)
                return
            }

            // The only event processed while the activity is hidden, so the notify bar and order
            // list are current when it becomes visible again.
            APP_NOTIFY.SCREEN_DATA_RELOAD -> {
                updateMainNotify(mainViewModel.sortTypeFlow.value)
                mainViewModel.setOrderListView()
                return
            }

            APP_NOTIFY.LIST_DATA_CHANGE -> {
                mainViewModel.setOrderListView()
                return
            }

            // Shows the exit dialog when the core reports GPS off, and also lets the base class
            // handle the event.
            APP_NOTIFY.GPS_DISABLED -> {
                checkGpsOff()
            }

            APP_NOTIFY.WEB_RECV_JSON -> {
                handleHttpEvent(what, obj)
                return
            }

            // Re-applies the saved show-type and distance filters, then passes the event on to the
            // base class.
            APP_NOTIFY.ORDER_FILTER_TEXT -> {
                applySavedFilters()
            }

            else -> {}
        }
        super.onRecvControllerEvent(what, obj)
    }

    /**
     * Each resume re-syncs settings from appDoc, enforces location permission, ensures the
     * background service and socket connections, checks GPS and applies any pending screen mode.
     */
    override fun onResume() {
        super.onResume()
        checkGpsOff()

        // Without the app core, none of the checks below run, including the permission check.
        val core = appCore ?: return
        core.appDoc?.let { doc ->
            if (doc.mOrderSort != mainViewModel.sortTypeFlow.value) {
                mainViewModel.setOrderSortType(doc.mOrderSort)
            }

            mainViewModel.setOption(doc.mOption)
            mainViewModel.setOrderListView()
            mainViewModel.setOrderRunList()

            // A refreshed login info with a blank or null login key is ignored, and the current
            // info is kept.
            doc.mLoginInfoHttp?.let { updated ->
                if (!updated.login_key.isNullOrBlank()) {
                    mainViewModel.loginInfo.setInfo(updated)
                }
            }
        }

        // Blocks the screen when fine location is missing, or on Android 10 and later when coarse
        // location is missing. The early return skips starting the service and reconnecting the
        // sockets.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            Log.e("BackgroundService", "Required permissions are not granted.")

            showMessageBox(
                "위치 권한이 없으면 앱을 시작 할 수 없습니다.",
                object : CustomDialogListener {
                    override fun onOkClickListener() {
                        // commit writes the reset value to disk synchronously, so the 0 under
                        // key_permission_type is stored before exitApp runs.
                        val preferences =
                            getSharedPreferences("PrefData", MODE_PRIVATE)
                        val editor = preferences.edit()
                        editor.putInt(
                            getString(R.string.key_permission_type),
                            0
                        )
                        editor.commit()
                        exitApp()
                    }

                    override fun onCancelClickListener() {}
                    override fun onCenterClickListener() {}
                },
            )
            return
        }

        // When the service is not running, it is started. Android 8 and later requires
        // startForegroundService for this, and the service must then call startForeground within
        // the platform's time limit. When it is running but the core holds no service reference,
        // it is stopped and started again.
        if (!TsUtil.isServiceRunning(applicationContext)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(applicationContext, MyService::class.java))
            } else {
                startService(Intent(applicationContext, MyService::class.java))
            }
        } else if (core.service == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopService(Intent(applicationContext, MyService::class.java))
                startForegroundService(Intent(applicationContext, MyService::class.java))
            } else {
                stopService(Intent(applicationContext, MyService::class.java))
                startService(Intent(applicationContext, MyService::class.java))
            }
        }

        if (!core.isSystemSyncExit) {
            // A released sync server decides whether the current one connects, as described below.
            if (core.releaseSyncServer != null) {
                // A released server of another login key belongs to an earlier login: the
                // current server connects for this one.
                if (core.releaseSyncServer.getSyncServerLoginKey() != mainViewModel.loginInfo.login_key
                    && core.syncServer != null && !core.isSyncConnected) {
                    core.syncServer.connectServer(false)
                }
            } else if (core.syncServer != null && !core.isSyncConnected) {
                // With no released sync server, the current one connects whenever it exists and is
                // not connected yet.
                core.syncServer.connectServer(false)
            }

            // The real server reconnects only when no released real server is held.
            if (core.releaseRealServer == null && core.realServer != null && !core.isRealConnected) {
                core.realServer.connectServer(false)
            }
        }

        // checkGpsState also refreshes the notify bar, so the bar is rebuilt on every resume
        // whether or not GPS is on.
        checkGpsState()
        // A screen mode queued in appDoc is applied on resume. The same check runs after
        // assignment packets 1201 and 1204.
        if (core.appDoc.isHaveNextMainScreenMode) {
            moveToScreenMode(core.appDoc.popNextMainScreenMode())
        }

        // A drawer left open when another activity was launched from it is closed when this screen
        // returns.
        if (binding.rootLayout.isDrawerOpen(binding.mainNavigationView)) {
            binding.rootLayout.closeDrawer(binding.mainNavigationView)
        }
    }

    /**
     * Called from an IO coroutine. The blocking action is switched to the main context, and it
     * runs only when the open-app option equals exactly 1.
     */
    internal suspend fun checkOpenAppAndRun() {
        val option = mainViewModel.getIsOpenApp()
        if (1 == option) {
            withContext(mainViewModel.mainContext()) { blockExitCoroutine(this@MainActivity) }
        }
    }

    /**
     * Any failure, including a missing package, is caught by runCatching and yields false. Android
     * 13 and later use the PackageInfoFlags overload. The result is true only when a package info
     * with non-null applicationInfo comes back.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        return runCatching {
            val packageManager = applicationContext.packageManager
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
                )
            } else {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            packageInfo.applicationInfo
        }.getOrNull() != null
    }

    // === Packet handlers ===
    private fun handleRealPacket(obj: Any?) {
        // A null event object is ignored. Among real-socket commands, 1222 is the only one acted
        // on here, and it calls setReadChatData.
        if (obj == null) return
        if ((obj as PK_BASE_REAL).headCmd.toInt() == 1222) {
            mainViewModel.setReadChatData()
        }
    }

    /**
     * Dispatches on the packet's header command. Each branch downcasts the same object to the
     * packet class of that command, and commands not listed are ignored.
     */
    private fun handleSyncPacket(obj: Any?) {
        if (obj == null) return
        val core = appCore ?: return
        val packet = obj as PK_BASE_SYNC
        val cmd = packet.headCmd.toInt()
        when {
            cmd == 7001 -> displayLoading(false)
            // Answers command 1002 by sending a state info request built from the login key and
            // the mobile number stored in appDoc.
            cmd == 1002 -> {
                val req = ProtocolSyncDriverApp.PK_STATE_INFO_REQ(mainViewModel.loginInfo.login_key, core.appDoc.loginMobileNo)
                core.syncServer.sendPacketToSocketServer(req)
            }
            // Commands 1101 and 1103 carry the same fields in two packet classes. A state code of
            // 2 adds the id to the open order list, and any other state adds it to the driver's
            // own orders.
            cmd == 1101 -> (obj as ProtocolSyncDriverApp.PK_ORDER_ADD_OLD).run {
                if (2 == m_state_cd) mainViewModel.addOrder(m_order_id) else mainViewModel.addMyOrder(m_order_id)
            }
            cmd == 1103 -> (obj as ProtocolSyncDriverApp.PK_ORDER_ADD).run {
                if (2 == m_state_cd) mainViewModel.addOrder(m_order_id) else mainViewModel.addMyOrder(m_order_id)
            }
            cmd == 1102 -> (obj as ProtocolSyncDriverApp.PK_ORDER_DEL).run {
                mainViewModel.delOrder(m_order_id)
            }
            // Handled only for positive order ids. Result 1 removes the order, resets the
            // remaining count and opens the order screen when appDoc holds a baecha order. A
            // negative result puts the order back in the list, and any other value, such as 0 or
            // 2, removes it.
            cmd == 1212 -> {
                displayLoading(false, false)
                (obj as ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES).run {
                    if (0L < m_order_id) when {
                        1 == m_result_value -> {
                            mainViewModel.delOrder(m_order_id)
                            // The count comes from driver_baecha_hold_sec, or 10 when that is
                            // missing. The next line also turns 0 or a negative value into 10.
                            // Example: 15 stays 15, null becomes 10, and -3 becomes 10.
                            core.appDoc.mOrderRemainCount = core.appDoc.mLoginInfoSyncSocket?.driver_baecha_hold_sec ?: 10
                            if (core.appDoc.mOrderRemainCount <= 0) core.appDoc.mOrderRemainCount = 10
                            if (core.appDoc.baechaOrder != null) {
                                val intent = Intent(
                                    this@MainActivity,
                                    TsUtil.getOrderClass(
                                        core.appDoc.mOption, mainViewModel.loginInfo.isOldAssignView, true
                                    )
                                ).putExtra(getString(R.string.key_id), m_order_id)
                                    .putExtra(getString(R.string.key_type), OrderCheck.OrderType.ASSIGN_ORDER.typeName)
                                startActivity(intent)
                            }
                        }
                        m_result_value < 0 -> mainViewModel.addOrder(m_order_id)
                        else -> mainViewModel.delOrder(m_order_id)
                    }
                }
            }
            // For a positive order id, result 1 sets the order's state to 4 and returns to the
            // order list. A negative result re-adds the order, and any other value removes it. A
            // non-empty message body is toasted in every case.
            cmd == 1222 -> (obj as ProtocolSyncDriverApp.PK_ORDER_RUN_RES).run {
                displayLoading(false, false)
                if (0L < m_order_id) {
                    when {
                        1 == m_result_value -> { mainViewModel.updateOrderState(m_order_id, 4); moveToScreenMode(SCREEN_MODE.ORDER_LIST) }
                        m_result_value < 0 -> mainViewModel.addOrder(m_order_id)
                        else -> mainViewModel.delOrder(m_order_id)
                    }
                    if (!m_msg_body.isNullOrEmpty()) showToast(m_msg_body.toString())
                }
            }
            // Commands 1201 and 1204 both add the assigned order to the driver's own list, hide
            // the loading indicator and apply any screen mode queued in appDoc.
            cmd == 1201 -> {
                mainViewModel.addMyOrder((obj as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD).m_order_id)
                displayLoading(false, false)
                if (core.appDoc.isHaveNextMainScreenMode) {
                    moveToScreenMode(core.appDoc.popNextMainScreenMode())
                }
            }
            cmd == 1204 -> {
                mainViewModel.addMyOrder((obj as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN).m_order_id)
                displayLoading(false, false)
                if (core.appDoc.isHaveNextMainScreenMode) {
                    moveToScreenMode(core.appDoc.popNextMainScreenMode())
                }
            }
            // The hold and done responses set the order's state to 5 and 6 respectively.
            cmd == 1232 -> mainViewModel.updateOrderState((obj as ProtocolSyncDriverApp.PK_ORDER_HOLD_RES).m_order_id, 5)
            cmd == 1242 -> mainViewModel.updateOrderState((obj as ProtocolSyncDriverApp.PK_ORDER_DONE_RES).m_order_id, 6)
        }
    }

    // === HTTP Events ===
    private fun handleHttpEvent(what: APP_NOTIFY?, obj: Any?) {
        // Dispatches on the request name of the HTTP result. Names not listed are forwarded to the
        // current fragment unchanged.
        if (obj == null) return
        when ((obj as ProtocolHttpRest).procName) {
            ProtocolHttpRest.HTTP.ORDER_LIST, ProtocolHttpRest.HTTP.ORDER_LIST2 -> { mainViewModel.setOrderListView(); mainViewModel.setOrderRunList() }
            // The notice list is read from appDoc, not from the event object, and only when the
            // app core exists.
            ProtocolHttpRest.HTTP.NOTICEBOARD_LIST -> {
                val core = appCore
                if (core != null) {
                    val list = core.appDoc.mNoticeList.list
                    showNoticeBoards(list.migrationNoticeList())
                }
            }
            // Refreshes the notify bar and hides the loading indicator. It forwards the event to
            // the fragment, then takes appDoc's login info only when its login key is non-blank.
            ProtocolHttpRest.HTTP.DRIVER_LOGIN_INFO -> {
                updateMainNotify(mainViewModel.sortTypeFlow.value)
                displayLoading(false)
                getCurrentFragment()?.onRecvControllerEvent(what, obj)

                appCore?.appDoc?.let { doc ->
                    doc.mLoginInfoHttp?.let {
                        if (!it.login_key.isNullOrBlank()) {
                            mainViewModel.loginInfo.setInfo(it)
                        }
                    }
                }
            }
            else -> getCurrentFragment()?.onRecvControllerEvent(what, obj)
        }
    }

    /**
     * Queues each notice whose nid is greater than its noticeLastNid. Example: nid 12 with last 10
     * is queued, and nid 10 with last 10 is not. The notice check dialog opens only on the first
     * call, and only when m_is_notice_check is set. The call money refresh runs on every call.
     */
    private fun showNoticeBoards(list: List<SimpleNoticeItem>) {
        for (noticeItem in list) {
            if (noticeItem.nid > noticeItem.noticeLastNid) {
                MessageData(MessageData.MESSAGE_TYPE.NOTICE_BOARD.value, noticeItem.nid).let { msg ->
                    NoticeBoardQueue.pushNoticeBoardData(msg)
                }
            }
        }

        if (m_is_notice_check && !isMainNoticeCheck) {
            checkNoticeBoard(false)
        }
        isMainNoticeCheck = true
        mainViewModel.requestDriverCallMoney(0)
    }

    /**
     * lifecycleScope is cancelled when the activity is destroyed, so every collector started
     * through here stops then. Collection continues while the activity is stopped.
     */
    private fun launchInLifecycle(
        lifecycleOwner: LifecycleOwner,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch(context, block = block)
    }

    // === Company selection ===
    private fun checkCompanySelectable() {
        // Clears any company selection when company selection is not allowed, or when either
        // show-only flag is set. Example: ALLOW_SELECT_ORDER_COMPANY clear gives
        // setSelCompany(null). In every other case the current selection is left as it is.
        val info = mainViewModel.loginInfo
        if (0 >= (info.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_SELECT_ORDER_COMPANY.value)) {
            mainViewModel.setSelCompany(null)
            return
        }
        if (0 < (info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value)
            || 0 < (info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value)
        ) {
            mainViewModel.setSelCompany(null)
            return
        }
    }

    /**
     * Runs on mainContext, so callers on other threads can use it. The text joins the driver
     * notify text, a pickup delay line when the delay is positive, and the names of shown share
     * companies after a label.
     */
    fun updateMainNotify(orderSort: Int) {
        lifecycleScope.launch(mainViewModel.mainContext()) {
            val loginInfo = mainViewModel.loginInfo
            // A missing delay counts as 0, which adds no delay text.
            val pickupDelaySeconds = loginInfo.pickup_delay_time ?: 0
            val pickupDelayString = if (pickupDelaySeconds > 0) String.format("▶ 픽업 %d분 지연 입니다 ◀", pickupDelaySeconds) else ""
            var notifyText = loginInfo.driver_notify_text + pickupDelayString

            // Only companies with isShow set are listed. Example: companies A (shown), B (hidden)
            // and C (shown) append the label followed by "A, C".
            val shareCompanyList = mainViewModel.shareCompanyList.value
            val checkedCompanyItems = ArrayList<Company.CompanyItem>()
            for (shareCompanyItem in shareCompanyList) {
                if (shareCompanyItem.isShow) checkedCompanyItems.add(shareCompanyItem)
            }

            if (checkedCompanyItems.isNotEmpty()) {
                notifyText += "선택된 대리점 : "
                for ((i, companyItem) in checkedCompanyItems.withIndex()) {
                    if (i > 0) notifyText += ", "
                    notifyText += companyItem.companyName
                }
            }

            // A blank result hides the bar instead of leaving old text visible.
            if (notifyText.isNotBlank()) {
                binding.tvwMainNotify.text = notifyText
                binding.tvwMainNotify.visibility = View.VISIBLE
                // Setting the view as selected lets it scroll, if its layout uses marquee
                // ellipsizing.
                binding.tvwMainNotify.isSelected = true
            } else {
                binding.tvwMainNotify.visibility = View.GONE
            }
        }
    }

    /**
     * The pair holds the filtered count first and the total second, and only the ORDER_LIST badge
     * is written. Example: (3, 10) shows "10 (3)", and (3, -1) shows "3" because a negative total
     * means no total is shown.
     */
    fun updateTabCounts(pair: Pair<Number, Number>) {
        tvwTabTextArray[SCREEN_MODE.ORDER_LIST.ordinal]?.let { tv ->
            if (mainViewModel.loginInfo.driver_attend == 0){
                // A driver with driver_attend 0 always sees "0", whatever the counts.
                tv.text = "0"
            } else if (0 < (mainViewModel.loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.value)) {
                val cnt = appCore?.appDoc?.mCompanyBaechaOrders?.size ?: 0
                if (cnt > 0) { tv.text = "0"; return@let }
                val currFilterCount = pair.first.toInt()
                val allCount = pair.second.toInt()
                if (allCount < 0) tv.text = currFilterCount.toString()
                else tv.text = "$allCount ($currFilterCount)"
            }
            else {
                val currFilterCount = pair.first.toInt()
                val allCount = pair.second.toInt()
                if (allCount < 0) tv.text = currFilterCount.toString()
                else tv.text = "$allCount ($currFilterCount)"
            }
        }
    }

    /**
     * Rebuilds appDoc's standard text list from the local table. The list is set to null first,
     * then pushStandardTextList runs for each row in cursor order. A null cursor leaves the list
     * null. An exception is logged, and rows already pushed stay.
     */
    private fun loadStandardTexts() {
        val core = appCore ?: return
        val helper = DatabaseHelper(this)
        val db: SQLiteDatabase = helper.readableDatabase ?: return
        core.appDoc.mDlgSelStandardTextList = null
        try {
            val cursor = db.query(helper.getTableName(DatabaseTableSchema.DB_TABLE.STANDARD_TEXT), null, null, null, null, null, null, null)
            if (cursor == null) {
                db.close()
                return
            }
            // Reads columns by name through getColumnIndexOrThrow, so a missing column ends the
            // loop through the exception handlers.
            while (cursor.moveToNext()) {
                val nid = cursor.getInt(cursor.getColumnIndexOrThrow("nid"))
                val text = cursor.getString(cursor.getColumnIndexOrThrow("standard_text"))
                core.appDoc.pushStandardTextList(nid, text)
            }
            cursor.close()
            db.close()
        } catch (e: SQLiteException) {
            Log.d(TAG, e.message!!)
        } catch (e: Exception) {
            Log.d(TAG, e.message!!)
        }
        db.close()
        core.appDoc.isStandardTextList
    }

    /**
     * Copies the standard texts from the local database into the repository.
     */
    fun insertStandardTextRepository() {
        val helper = DatabaseHelper(this)
        val db: SQLiteDatabase = helper.readableDatabase ?: return
        try {
            // All rows are gathered before the view model receives them in one call, so an
            // exception partway through the read hands over nothing.
            val list = ArrayList<TypeStandardText>()
            val cursor = db.query(helper.getTableName(DatabaseTableSchema.DB_TABLE.STANDARD_TEXT), null, null, null, null, null, null, null)
            while (cursor.moveToNext()) {
                val nid = cursor.getInt(cursor.getColumnIndexOrThrow("nid"))
                val standardText = cursor.getString(cursor.getColumnIndexOrThrow("standard_text"))
                list.add(TypeStandardText(nid, standardText))
            }
            mainViewModel.standardTextInsertRepository(list)
            cursor.close()
            db.close()
        } catch (e: SQLiteException) {
            Log.d(TAG, e.message!!)
        } catch (e: Exception) {
            Log.d(TAG, e.message!!)
        }
    }

    fun updateAttendButtons(attend: Int) {
        val bind = drawerMenuHeaderBinding ?: return
        // Highlights one of the three header buttons and resets the other two. 0 is work out, 1 is
        // start work and 2 is rest, the same values the click handlers pass to setDriverAttend.
        // Any other value leaves the buttons as they are.
        when (attend) {
            0 -> {
                bind.tvWorkOut.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                bind.btnWorkOut.setBackgroundResource(R.drawable.drawer_header_button_enabled)
                bind.tvStartWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                bind.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
                bind.tvRestWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                bind.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
            }
            1 -> {
                bind.tvStartWork.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                bind.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_enabled)
                bind.tvRestWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                bind.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
                bind.tvWorkOut.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                bind.btnWorkOut.setBackgroundResource(R.drawable.drawer_header_button_normal)
            }
            2 -> {
                bind.tvRestWork.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                bind.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_enabled)
                bind.tvStartWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                bind.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
                bind.tvWorkOut.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                bind.btnWorkOut.setBackgroundResource(R.drawable.drawer_header_button_normal)
            }
        }
    }

    private fun showCompanySelectDialog() {
        val title = getString(R.string.select_user_company)
        val root = LayoutInflater.from(this).inflate(R.layout.layout_company_check_listview, null)
        val orderCompanyText = root.findViewById<TextView>(R.id.tvwOrderCompany)!!
        val shareCompanyText = root.findViewById<TextView>(R.id.tvwShareCompany)!!
        val orderCompanyRecycler = root.findViewById<CustomRecyclerView>(R.id.recyclerOrderView)!!.apply { setHasFixedSize(true) }
        val shareCompanyRecycler = root.findViewById<CustomRecyclerView>(R.id.recyclerShareView)!!.apply { setHasFixedSize(true) }

        orderCompanyRecycler.layoutManager = CustomLinearLayoutManager(this)
        shareCompanyRecycler.layoutManager = CustomLinearLayoutManager(this)

        // Splits shareCompanyList by level-1 company. Example: companies with level ids 7, 7 and 9
        // and a driver id of 7 put two in the order list and one in the share list.
        val levelId = mainViewModel.loginInfo.company_lev1_id
        val companies = mainViewModel.shareCompanyList.value

        if (companyOrderAdapter == null) {
            companyOrderAdapter = CompanyCheckListAdapter(
                companies.filter { it.companyLevel1Id == levelId }.map { it },
                false,
            )
        }
        if (companyShareAdapter == null) {
            companyShareAdapter = CompanyCheckListAdapter(
                companies.filter { it.companyLevel1Id != levelId }.map { it },
                true,
            )
        }

        orderCompanyRecycler.adapter = companyOrderAdapter
        shareCompanyRecycler.adapter = companyShareAdapter
        // A section whose adapter has no items hides both its heading and its list.
        if (0 >= (companyOrderAdapter?.itemCount ?: 0)) { orderCompanyText.visibility = View.GONE; orderCompanyRecycler.visibility = View.GONE }
        if (0 >= (companyShareAdapter?.itemCount ?: 0)) { shareCompanyText.visibility = View.GONE; shareCompanyRecycler.visibility = View.GONE }

        // Tapping a section heading toggles every check in that section.
        orderCompanyText.setOnClickListener { toggleOrderCompanyChecks(it) }
        shareCompanyText.setOnClickListener { toggleShareCompanyChecks(it) }

        // Button order passed here is close, all companies, then ok. Center clears the selection
        // with null, and ok applies the ids checked in both lists.
        val dialog = createMessageBox(
            title, "",
            getString(R.string.close), getString(R.string.text_all_company), getString(R.string.ok),
            object : CustomDialogListener {
                override fun onOkClickListener() { customDialog = null
                    // An ok press with nothing checked passes an empty list, not null, which
                    // differs from the all-companies button.
                    val selected = mutableListOf<Int>()
                    companyOrderAdapter?.getList()?.forEach { if (it.isCheck) selected += it.companyId }
                    companyShareAdapter?.getList()?.forEach { if (it.isCheck) selected += it.companyId }
                    mainViewModel.setSelCompany(selected)
                    mainViewModel.setOrderListView()
                }
                override fun onCancelClickListener() { customDialog = null }
                override fun onCenterClickListener() {
                    customDialog = null
                    mainViewModel.setSelCompany(null)
                    mainViewModel.setOrderListView()
                }
            },
            root,
        )
        customDialog = dialog
        customDialog?.show()
    }

    private fun toggleOrderCompanyChecks(view: View) {
        val adapter = companyOrderAdapter ?: return
        // If nothing is checked, every item is checked. If even one is checked, all are cleared.
        // Example: two of five checked become zero checked, and a second tap checks all five.
        val allUnchecked = adapter.getList().none { it.isCheck }
        adapter.getList().forEach { it.isCheck = allUnchecked }
        adapter.notifyDataSetChanged()
    }
    private fun toggleShareCompanyChecks(view: View) {
        val adapter = companyShareAdapter ?: return
        val allUnchecked = adapter.getList().none { it.isCheck }
        adapter.getList().forEach { it.isCheck = allUnchecked }
        adapter.notifyDataSetChanged()
    }

    private fun checkGpsOff() {
        val core = appCore ?: return
        // Shows the exit dialog only while the core reports GPS off. Its ok button exits the app.
        if (core.m_is_gps_off) showMessageBox(getString(R.string.failed_gps_off_app_exit), object : CustomDialogListener {
            override fun onOkClickListener() { exitApp() }
            override fun onCancelClickListener() {}
            override fun onCenterClickListener() {}
        })
    }

    private fun showDistanceDialog() {
        val core = appCore ?: return
        val title = getString(R.string.button_distance)
        val list = core.appDoc.mDlgSelListDistance.list
        val root = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recycler = root.findViewById<RecyclerView>(R.id.recycler_view)!!

        // The dialog is created first because the selection listener takes it as an argument. The
        // list comes from appDoc and is converted by migrationStringPair before submission.
        val dialog = createMessageBox(title, "", DistanceDialogListener(), root)
        val adapter = KeyStringPairAdapter(
            DistanceSelectListener(dialog, core, this)
        )
        recycler.adapter = adapter
        recycler.layoutManager = CustomLinearLayoutManager(this)
        adapter.submitList(list.migrationStringPair())
        dialog?.show()
    }

    private fun showOrderDoneSortingDialog() {
        val core = appCore ?: return
        val title = getString(R.string.button_order_sorting)
        val list = mainViewModel.selListOrderDoneSorting
        val root = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recycler = root.findViewById<RecyclerView>(R.id.recycler_view)!!

        // Same build order as the distance dialog, but the list is the view model's done-sorting
        // list, passed without conversion.
        val dialog = createMessageBox(title, "", OrderDoneSortingDialogListener(), root)
        val adapter = KeyStringPairAdapter(
            DoneSortSelectListener(dialog, core, this)
        )
        recycler.adapter = adapter
        recycler.layoutManager = CustomLinearLayoutManager(this)
        adapter.submitList(list)
        dialog?.show()
    }

    private fun onArvDistanceResult(result: ActivityResult) {
        val core = appCore ?: return
        // Runs for any result, including a cancel, and stores appDoc's current arrival distance
        // through the device.
        core.device.writeRecOrderArvDistance(core.appDoc.mRecArvOrderDistance)
    }

    private fun openDrawer() {
        binding.rootLayout.openDrawer(binding.mainNavigationView)
    }

    /**
     * 진행 순서 정렬 다이얼로그 표시
     */
    private fun showOrderRunSortingDialog() {
        val title = getString(R.string.button_order_sorting)
        // Seven fixed choices whose ids and values both run from 0 to 6. The list is passed
        // straight to DlgAdapter, with no marker for the current choice.
        val list = listOf(
            DialogItem(0L, 0, "접수순▲"),
            DialogItem(1L, 1, "접수순▼"),
            DialogItem(2L, 2, "진행순▲"),
            DialogItem(3L, 3, "진행순▼"),
            DialogItem(4L, 4, "거리순"),
            DialogItem(5L, 5, "묶음접수순▲"),
            DialogItem(6L, 6, "묶음접수순▼")
        )

        val root = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recycler = root.findViewById<RecyclerView>(R.id.recycler_view)!!
        recycler.setHasFixedSize(false)

        val dialog = createMessageBox(title, "", RunSortDialogListener(), root)
        val adapter = DlgAdapter(
            list,
            RunSortSelectListener(dialog, this)
        )
        recycler.adapter = adapter
        recycler.layoutManager = CustomLinearLayoutManager(this)
        dialog?.show()
    }

    private fun moveToScreenMode(screenMode: SCREEN_MODE) {
        try {
            val index = getTabIndex(screenMode)
            // Returns when the mode has no tab position or the tab does not exist. Example:
            // ORDER_CHAT maps to 3, so with a three-page pager tabCount is 3 and nothing happens.
            if (index == -1 || index >= binding.tabs.tabCount) return
            val tab = binding.tabs.getTabAt(index) ?: return
            if (appCore == null) return
            if (this.isFinishing) return
            // The tab is selected in a coroutine on the main context, so a call from a packet
            // handler only queues the switch. Any exception in this method is swallowed.
            lifecycleScope.launch(mainViewModel.mainContext()) { tabSelectCoroutine(tab) }
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun showOrderSortingDialog() {
        val core = appCore ?: return
        val title = getString(R.string.button_order_sorting)

        // Mark the currently selected sort type
        val list = mutableListOf<ObjKeyStringPair>().apply {
            // Appends a marker to the entry whose key equals the current sort type. Example: with
            // sort type 2, only the entry keyed 2 gets " <<<" after its label.
            for (src in orderSortingList) {
                val isSelected = (src.key == mainViewModel.sortTypeFlow.value)
                val label = if (isSelected) "${src.value} <<<" else src.value
                add(ObjKeyStringPair(src.key, label))
            }
        }

        val root = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recycler = root.findViewById<RecyclerView>(R.id.recycler_view)!!

        val dialog = createMessageBox(title, "", OrderSortingDialogListener(), root)
        val adapter = KeyStringPairAdapter(
            OrderSortSelectListener(dialog, core, this)
        )
        recycler.adapter = adapter
        recycler.layoutManager = CustomLinearLayoutManager(this)
        adapter.submitList(list.migrationStringPair())
        dialog?.show()
    }

    private fun showShowOrderTypeDialog() {
        // Returns without a dialog when either show-only flag is set, the same flags that make
        // initDrawer hide this button.
        if (0 < (mainViewModel.loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value)
            || 0 < (mainViewModel.loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value)
        ) return
        val core = appCore ?: return
        val title = getString(R.string.button_show_order_type)
        val list = mainViewModel.selListShowOrderType
        val root = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recycler = root.findViewById<RecyclerView>(R.id.recycler_view)!!

        val dialog = createMessageBox(title, "", ShowOrderTypeDialogListener(), root)
        val adapter = KeyStringPairAdapter(
            ShowOrderTypeSelectListener(dialog, core, this)
        )
        recycler.adapter = adapter
        recycler.layoutManager = CustomLinearLayoutManager(this)
        adapter.submitList(list)
        dialog?.show()
    }

    private fun checkGpsState() {
        if (!isFinishing) {
            val ok = LocationManager.isGpsUseOn(this)
            if (!ok) {
                val message = getString(R.string.need_gps_check)
                showToast(message)
            }
        }
        // Runs even when the activity is finishing, while the toast is skipped in that case.
        updateMainNotify(mainViewModel.sortTypeFlow.value)
    }

    private fun openLinkNote() {
        val loginKey = mainViewModel.loginInfo.login_key
        // The URL is built as the note URL plus "?loginKey=" and the key. An empty key or an empty
        // note URL shows an error toast instead of opening the web view.
        val url = mainViewModel.loginInfo.linkNoteUrl + "?loginKey=" + loginKey
        if (loginKey.isNullOrEmpty() || mainViewModel.loginInfo.linkNoteUrl.isEmpty()) {
            Toast.makeText(this, getString(R.string.linkNoteUrlError), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(this, WebViewActivity::class.java)
            .putExtra(getString(R.string.key_url), url)
            .putExtra(getString(R.string.key_title), getString(R.string.link_note))
        startActivityWithFadeInOut(intent)
    }

    /**
     * The result contents are ignored. Returning from settings always sends the driver app options
     * request.
     */
    private fun onAppOptionResult(result: ActivityResult) {
        requestDriverAppOptionSet()
    }

    private fun applySavedFilters() {
        val core = appCore ?: return

        // Show order type
        mainViewModel.selListShowOrderType.getPairObject(core.appDoc.mOrderShowOrderType)?.let {
            // A saved show type or distance with no matching entry leaves both the label and the
            // view model value unchanged.
            mainViewModel.setShowOrderType(it.key)
            binding.tvwShowOrderType.text = it.value
        }

        // Distance
        core.appDoc.mDlgSelListDistance.getObject(core.appDoc.mOrderSelDistance)?.let {
            mainViewModel.setOrderDistance(it.key)
            binding.tvwDistance.text = it.value
        }
    }

    private fun showScreenMode(nextMode: SCREEN_MODE) {
        // Re-selecting the current mode does nothing, so tab reselection and the pager callback
        // can both call this freely.
        if (nextMode == currScreenMode) return
        val fm = supportFragmentManager
        val nextFragment = try {
            // When the fragment slot exists but is null, the bare return inside try leaves the
            // whole method and nothing switches. An index out of range, or a fragment that is not
            // a BaseFragment, is caught instead, and the switch goes on with a null fragment that
            // getCurrentFragment fills in later.
            fm.fragments[nextMode.ordinal] as BaseFragment? ?: return
        } catch (_: Exception) {
            null
        }

        // Visibility table: the list screen shows the filter row and lock, the run screen shows
        // the map rotate switch and run sorting, and the done screen shows done sorting. INVISIBLE
        // keeps the filter row's and lock's space in the layout, while GONE releases it.
        when (nextMode) {
            SCREEN_MODE.ORDER_LIST -> {
                binding.tvwOrderDoneSorting.visibility = View.GONE
                binding.containerFilter.visibility = View.VISIBLE
                binding.ivHomeListLock.visibility = View.VISIBLE
                binding.switchAssignMapRotate.visibility = View.GONE
                binding.tvwOrderRunSorting.visibility = View.GONE
            }
            SCREEN_MODE.ORDER_RUN -> {
                binding.tvwOrderDoneSorting.visibility = View.GONE
                binding.containerFilter.visibility = View.INVISIBLE
                binding.ivHomeListLock.visibility = View.INVISIBLE
                binding.switchAssignMapRotate.visibility = View.VISIBLE
                binding.tvwOrderRunSorting.visibility = View.VISIBLE
            }
            SCREEN_MODE.ORDER_DONE -> {
                binding.tvwOrderDoneSorting.visibility = View.VISIBLE
                binding.containerFilter.visibility = View.INVISIBLE
                binding.ivHomeListLock.visibility = View.INVISIBLE
                binding.switchAssignMapRotate.visibility = View.GONE
                binding.tvwOrderRunSorting.visibility = View.GONE
            }
            else -> {
                binding.tvwOrderDoneSorting.visibility = View.GONE
                binding.containerFilter.visibility = View.INVISIBLE
                binding.ivHomeListLock.visibility = View.INVISIBLE
                binding.switchAssignMapRotate.visibility = View.GONE
                binding.tvwOrderRunSorting.visibility = View.GONE
            }
        }

        // The mode is saved to appDoc before the local state changes. The pager item, the selected
        // index and currScreenMode are all set to the same ordinal.
        appCore?.appDoc?.setMainScreenMode(nextMode)
        fragmentClass = nextFragment
        binding.pager.currentItem = nextMode.ordinal
        tabSelectedItem = nextMode.ordinal
        currScreenMode = nextMode
    }

    private fun getCurrentFragment(): BaseFragment? {
        // Falls back to the fragment manager's list at tabSelectedItem. A failed cast or an index
        // out of range leaves the result null, and callers then skip forwarding.
        if (fragmentClass == null) {
            try {
                fragmentClass = supportFragmentManager.fragments[tabSelectedItem] as BaseFragment
            } catch (_: Exception) {
            }
        }
        return fragmentClass
    }

    /**
     * The values 2, 1 and 0 sent by these three handlers are the cases updateAttendButtons
     * renders.
     */
    private fun onRestWorkClick(view: View) {
        mainViewModel.setDriverAttend(2)
    }

    private fun onStartWorkClick(view: View) {
        mainViewModel.setDriverAttend(1)
    }

    private fun onWorkOutClick(view: View) {
        mainViewModel.setDriverAttend(0)
    }

    private fun onWithdrawClick(view: View) {
        val intent = Intent(this, CashPointRequestActivity::class.java)
        startActivityWithFadeInOut(intent)
    }

    private fun onAutoAssignSwitched(core: AppCore, button: CompoundButton, checked: Boolean) {
        // Only bit 0x20 of mOption changes, and a checked switch clears it. Example: mOption 0x25
        // checked becomes 0x05, and 0x05 unchecked becomes 0x25. The new value is written to the
        // device before the view model is updated.
        if (checked) {
            core.appDoc.mOption = (core.appDoc.mOption and 0x20.inv())
        } else {
            core.appDoc.mOption = (core.appDoc.mOption or 0x20)
        }
        core.device.writeOrderOption(core.appDoc.mOption)
        mainViewModel.setOption(core.appDoc.mOption)
    }

    /**
     * Both auto-assign entries open the same screen, and both results go to onArvDistanceResult.
     */
    private fun onCustomAutoAssignClick(view: View) {
        autoAssignCustomResult.launch(Intent(this, AutoAssignCustomActivity::class.java))
    }

    private fun onCustomAutoAssignFallbackClick(view: View) {
        autoAssignCustomResult.launch(Intent(this, AutoAssignCustomActivity::class.java))
    }

    private fun onOrderLockClick(view: View) {
        mainViewModel.setOrderLock()
    }

    private fun onDrawerItemSelected(core: AppCore, loginInfo: LoginInfo, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.drawer_menu_driver_info -> {
                startActivityWithFadeInOut(MyInfoActivity::class.java)
            }
            R.id.drawer_menu_driver_view -> {
                startActivityWithFadeInOut(TsUtil.getMapControlClass(core.appDoc.mMapType))
            }
            R.id.drawer_menu_my_locate -> {
                // Passes -2L under flag_order_type to the map screen chosen by appDoc's map type.
                val intent = Intent(this, TsUtil.getMapClass(core.appDoc.mMapType))
                    .putExtra(getString(R.string.flag_order_type), -2L)
                startActivityWithFadeInOut(intent)
            }
            R.id.drawer_menu_area -> {
                startActivityWithFadeInOut(AreaMapActivity::class.java)
            }
            R.id.drawer_menu_tongjang -> {
                startActivityWithFadeInOut(CashPointListActivity::class.java)
            }
            R.id.drawer_menu_misu_list -> {
                startActivityWithFadeInOut(CashMisuListActivity::class.java)
            }
            R.id.drawer_menu_move_cash -> {
                startActivityWithFadeInOut(SendCashActivity::class.java)
            }
            R.id.drawer_menu_past_list -> {
                startActivityWithFadeInOut(OrderPastListActivity::class.java)
            }
            R.id.drawer_menu_message -> {
                // Opens a chat with the driver's company, using the company id, type code 0 and
                // the company name.
                val intent = Intent(this, ChatActivity::class.java)
                    .putExtra(getString(R.string.key_target_id), loginInfo.company_id)
                    .putExtra(getString(R.string.key_type_cd), 0)
                    .putExtra("targetName", loginInfo.company_name)
                startActivityWithFadeInOut(intent)
            }
            R.id.drawer_menu_message_list -> {
                startActivityWithFadeInOut(MessageBoxActivity::class.java)
            }
            R.id.drawer_menu_recommendation_video -> {
                startActivityWithFadeInOut(RecommendationVideoActivity::class.java)
            }
            R.id.drawer_menu_notice -> {
                startActivityWithFadeInOut(NoticeListActivity::class.java)
            }
            R.id.drawer_menu_standard -> {
                startActivityWithFadeInOut(StandardTextListActivity::class.java)
            }
            R.id.drawer_menu_setting -> {
                // Launched through appOptionResult, so returning from settings triggers the option
                // request.
                val intent = Intent(this, SettingActivity::class.java)
                appOptionResult.launch(intent)
            }
            R.id.drawer_menu_report -> {
                startActivityWithFadeInOut(MyDailyReportActivity::class.java)
            }
            R.id.drawer_menu_help -> {
                startActivityWithFadeInOut(HelpActivity::class.java)
            }
            R.id.drawer_menu_link_note -> {
                openLinkNote()
            }
        }
        // Returns true for every item, including ids not listed, so NavigationView marks the
        // tapped item as selected.
        return true
    }

    private fun onDrawerDrawerStateChanged(newState: Int) {
        // Refreshes call money each time the drawer settles in the open state, not while it is
        // still moving.
        if (newState == DrawerLayout.STATE_IDLE && binding.rootLayout.isDrawerOpen(binding.mainNavigationView)) {
            mainViewModel.requestDriverCallMoney(0)
        }
    }

    private fun onDrawerMenuClick(view: View) {
        openDrawer()
    }

    private fun onShowOrderTypeClick(view: View) {
        showShowOrderTypeDialog()
    }

    private fun onDistanceClick(view: View) {
        showDistanceDialog()
    }

    private fun onCallCompanyClick(view: View) {
        showCompanySelectDialog()
    }

    private fun onOrderSortingClick(view: View) {
        showOrderSortingDialog()
    }

    private fun onOrderDoneSortingClick(view: View) {
        showOrderDoneSortingDialog()
    }

    private fun onDriverLocateOrderClick(view: View) {
        orderLocateOrigin.launch(Intent(this, OrderLocateOriginBookmarkActivity::class.java))
    }

    private fun onOrderLocateResult(result: ActivityResult) {
        mainViewModel.getOrderLocateOrigin()
    }

    private fun onOrderRunSortingClick(view: View) {
        showOrderRunSortingDialog()
    }

    /**
     * Wire drawer header and click listeners.
     */
    private fun initDrawer() {
        // Without the app core, no drawer header, menu or filter listeners are attached at all.
        val core = appCore ?: return
        val title = getString(R.string.app_name) + " [ver.1.13.0]"
        setTitle(title)
        val loginInfo = mainViewModel.loginInfo

        // The header binding is stored so updateAttendButtons can restyle these same buttons
        // later.
        drawerMenuHeaderBinding = DrawerMenuHeaderBinding.bind(binding.mainNavigationView.getHeaderView(0)).apply {
            btnStartWork.setOnClickListener { onStartWorkClick(it) }

            // The rest button is hidden with no listener when DRIVER_REST_DISABLE is set. The
            // withdraw button below is hidden unless use_payment_transfer is at least 1.
            if (0 < (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.DRIVER_REST_DISABLE.value)) {
                btnRestWork.visibility = View.GONE
            } else {
                btnRestWork.setOnClickListener { onRestWorkClick(it) }
            }

            btnWorkOut.setOnClickListener { onWorkOutClick(it) }

            if (1 > loginInfo.use_payment_transfer) {
                btnWithdraw.visibility = View.GONE
            } else {
                btnWithdraw.setOnClickListener { onWithdrawClick(it) }
            }

            // Three outcomes. The shop auto-assign flag shows the switch, checked when bit 0x20 of
            // mOption is clear. Without it, the custom entry still shows while
            // RECOMMEND_ORDER_ARV_LOCATE_NOT_USE is clear, with the switch INVISIBLE. Otherwise
            // all three views are GONE.
            if (0 < (loginInfo.company_shop_config_flag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.value)) {
                switchAutoAssignOrderNotUse.visibility = View.VISIBLE
                switchAutoAssignOrderNotUse.isChecked = (0 >= (core.appDoc.mOption and 0x20))
                switchAutoAssignOrderNotUse.setOnCheckedChangeListener { button, isChecked ->
                    onAutoAssignSwitched(core, button, isChecked)
                }

                // With the shop flag on, the custom entry is hidden only when both the block flag
                // and RECOMMEND_ORDER_ARV_LOCATE_NOT_USE are set.
                if (0 < (loginInfo.company_shop_config_flag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_CUSTOM_ASSIGN_BLOCK.value) &&
                    0 < (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE.value)) {
                    tvwCustomAutoAssign.visibility = View.GONE
                    viewCustomAutoAssign.visibility = View.GONE
                } else {
                    tvwCustomAutoAssign.visibility = View.VISIBLE
                    viewCustomAutoAssign.visibility = View.VISIBLE
                    tvwCustomAutoAssign.setOnClickListener { onCustomAutoAssignClick(it) }
                }
            } else {
                if (0 >= (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE.value)) {
                    switchAutoAssignOrderNotUse.visibility = View.INVISIBLE
                    tvwCustomAutoAssign.visibility = View.VISIBLE
                    viewCustomAutoAssign.visibility = View.VISIBLE

                    tvwCustomAutoAssign.setOnClickListener { onCustomAutoAssignFallbackClick(it) }
                } else {
                    switchAutoAssignOrderNotUse.visibility = View.GONE
                    tvwCustomAutoAssign.visibility = View.GONE
                    viewCustomAutoAssign.visibility = View.GONE
                }
            }

            val companyLevel1OrderConfigFlag = mainViewModel.loginInfo.companyLevel1OrderConfigFlag
            val companyOrderConfigFlag = mainViewModel.loginInfo.companyOrderConfigFlag
            val driverOrderConfigFlag = mainViewModel.loginInfo.driverOrderConfigFlag

            // The driver order origin entry appears only when all three hold: the level-1 company
            // allows it, the company uses it, and the driver has not opted out.
            if (0 < (companyLevel1OrderConfigFlag and ObjLoginInfoHttp.CompanyOrderConfigFlag.POSSIBLE_USE_DRIVER_ORDER_ORIGIN_LOCATION.value) &&
                0 < (companyOrderConfigFlag and ObjLoginInfoHttp.CompanyOrderConfigFlag.IS_USE_DRIVER_ORDER_ORIGIN_LOCATION.value) &&
                0 >= (driverOrderConfigFlag and ObjLoginInfoHttp.DriverOrderConfigFlag.IS_NOT_USE_DRIVER_ORDER_ORIGIN_LOCATION.value)) {
                tvwDriverLocateOrder.visibility = View.VISIBLE
                tvwDriverLocateOrder.setOnClickListener { onDriverLocateOrderClick(it) }
            } else {
                tvwDriverLocateOrder.visibility = View.GONE
            }
        }

        // Sets visibility only for the listed menu ids. The others keep the visibility from the
        // menu resource.
        binding.mainNavigationView.menu.let { menu ->
            for (i in 0 until menu.size()) {
                val menuItem: MenuItem = menu.getItem(i)
                when (menuItem.itemId) {
                    R.id.drawer_menu_area -> {
                        val allow = (loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP.value) > 0
                        menuItem.isVisible = allow
                    }
                    R.id.drawer_menu_driver_view -> {
                        menuItem.isVisible = (loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.DRIVER_CONTROL.value) > 0
                    }
                    R.id.drawer_menu_link_note -> {
                        menuItem.isVisible = (loginInfo.linkNoteUrl.isNotBlank())
                    }
                    R.id.drawer_menu_recommendation_video -> {
                        menuItem.isVisible = true
                    }
                    R.id.drawer_menu_move_cash -> {
                        val show = (0 >= (loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISABLE_APP_SEND_CASH_TO_DRIVER.value))
                        menuItem.isVisible = show
                    }
                    else -> { }
                }
            }
            // The listener captures this core and login info, so later changes to loginInfo's
            // contents are seen, but a replaced object is not.
            binding.mainNavigationView.setNavigationItemSelectedListener { onDrawerItemSelected(core, loginInfo, it) }
        }


        binding.ivwHomeDrawerMenu.setOnClickListener { onDrawerMenuClick(it) }

        // SimpleDrawerListener lets only the state change be overridden. The super call keeps its
        // default behavior.
        binding.rootLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                onDrawerDrawerStateChanged(newState)
            }
        })

        // The call company button is hidden here by either show-only flag, and again below when
        // company selection is not allowed. The branch that allows selection attaches a listener
        // but never sets the button visible, so either check can keep it hidden.
        if (0 < (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value) ||
            0 < (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value)) {
            binding.tvwCallCompany.visibility = View.GONE
            binding.tvwShowOrderType.visibility = View.GONE
        } else {
            binding.tvwShowOrderType.setOnClickListener { onShowOrderTypeClick(it) }
            binding.tvwShowOrderType.visibility = View.VISIBLE
        }

        // With DISTANCE_CIRCLE_LOCK set, the distance button is hidden and gets no listener.
        if (0 < (loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK.value)) {
            binding.tvwDistance.visibility = View.GONE
        } else {
            binding.tvwDistance.setOnClickListener { onDistanceClick(it) }
        }

        if (0 >= (loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_SELECT_ORDER_COMPANY.value)) {
            binding.tvwCallCompany.visibility = View.GONE
        } else {
            binding.tvwCallCompany.setOnClickListener { onCallCompanyClick(it) }
        }

        // The order sorting button appears only when more than one sort option exists.
        if (1 >= orderSortingList.size) {
            binding.tvwOrderSorting.visibility = View.GONE
        } else {
            binding.tvwOrderSorting.visibility = View.VISIBLE
            binding.tvwOrderSorting.setOnClickListener { onOrderSortingClick(it) }
        }
        // 진행 순서 정렬 리스너 연결 (다이얼로그 표시)
        binding.tvwOrderDoneSorting.setOnClickListener { onOrderDoneSortingClick(it) }
        // These two buttons are always wired. showScreenMode decides when they are visible.
        binding.tvwOrderRunSorting.setOnClickListener { onOrderRunSortingClick(it) }

        // Apply persisted filters to UI right away
        applySavedFilters()

        // The lock icon toggles the order lock in the view model, and the lock flow collected in
        // onCreate reacts to it.
        binding.ivHomeListLock.setOnClickListener { onOrderLockClick(it) }
    }

    /**
     * Sets up the pager, the tabs and their listeners.
     */
    private fun initTabs() {
        val loginInfo = mainViewModel.loginInfo
        // Bit 0x0010 of company_config_flag removes the chat tab. Example: a flag of 0x0011 gives
        // three tabs, and 0x0001 gives four.
        val OPT1 = loginInfo.company_config_flag and 0x0010
        val mChatList = OPT1 > 0

        val screenModes = arrayListOf<SCREEN_MODE>().apply {
            add(SCREEN_MODE.ORDER_LIST)
            add(SCREEN_MODE.ORDER_RUN)
            add(SCREEN_MODE.ORDER_DONE)
            if (!mChatList) {
                add(SCREEN_MODE.ORDER_CHAT)
            }
        }

        // Set directly without calling showScreenMode, so the first showScreenMode(ORDER_LIST)
        // returns early and fragmentClass stays null until getCurrentFragment fills it.
        currScreenMode = SCREEN_MODE.ORDER_LIST

        val pageAdapter = TabMainAdapter(this, screenModes, TabFragmentFactory(screenModes)::invoke)
        binding.pager.adapter = pageAdapter
        // With at most four pages, a limit of 3 keeps every page within range of any current page,
        // so all pages stay attached.
        binding.pager.offscreenPageLimit = min(3, pageAdapter.itemCount)

        // With autoRefresh false, the mediator does not rebuild tabs when the adapter changes, so
        // the custom views set below stay in place. With smoothScroll false, a tab tap jumps
        // straight to the page.
        TabLayoutMediator(binding.tabs, binding.pager, false, false) { tab, position ->
            tab.text = getTabTitle(screenModes[position])
        }.attach()

        // Custom tab view binding by index order
        for (i in 0 until binding.tabs.tabCount) {
            // Each tab gets the custom layout, and its views are stored by tab index. The title is
            // written again here because the custom view replaces the mediator's default text.
            binding.tabs.getTabAt(i)?.apply {
                setCustomView(R.layout.list_item_tab)
                customView?.apply {
                    findViewById<View>(R.id.ivw_tab_title)?.let { if (it is ImageView) ivwTabTitleArray[i] = it }
                    findViewById<View>(R.id.tvw_tab_title)?.let { if (it is TextView) it.text = getTabTitle(screenModes[i]) }
                    findViewById<View>(R.id.tvw_tab_text)?.let { if (it is TextView) tvwTabTextArray[i] = it }
                }
            }
        }

        // Clearing first avoids duplicate listeners. Reselection also goes through selectTab,
        // which showScreenMode ignores when the mode is unchanged.
        binding.tabs.clearOnTabSelectedListeners()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { selectTab(tab.position) }
            override fun onTabReselected(tab: TabLayout.Tab) { selectTab(tab.position) }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Remove previous ViewPager2 listener before adding
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        // Kept in a field so onDestroy and a repeated initTabs can unregister this exact instance.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // showScreenMode sets currScreenMode itself once the screen is switched.
                selectTab(position)
            }
        }.also { binding.pager.registerOnPageChangeCallback(it) }

        // Tab visibility follows the options flow for this activity's lifetime and uses the same
        // screenModes list as the adapter.
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.options.collectLatest { tabVisibilityCoroutine(this@MainActivity, screenModes, it) }
        }
    }

    /**
     * Fixed positions that match the order screenModes is built in. ORDER_MENU maps to 4, and NONE
     * maps to -1, which moveToScreenMode rejects.
     */
    private fun getTabIndex(mode: SCREEN_MODE): Int = when (mode) {
        SCREEN_MODE.ORDER_LIST -> 0
        SCREEN_MODE.ORDER_RUN -> 1
        SCREEN_MODE.ORDER_DONE -> 2
        SCREEN_MODE.ORDER_CHAT -> 3
        SCREEN_MODE.ORDER_MENU -> 4
        else -> -1
    }

    /**
     * Titles exist only for the four pager screens. Any other mode gives an empty string.
     */
    private fun getTabTitle(mode: SCREEN_MODE): String = when (mode) {
        SCREEN_MODE.ORDER_LIST -> getString(R.string.tab_0)
        SCREEN_MODE.ORDER_RUN -> getString(R.string.tab_1)
        SCREEN_MODE.ORDER_DONE -> getString(R.string.tab_2)
        SCREEN_MODE.ORDER_CHAT -> getString(R.string.tab_3)
        else -> ""
    }

    /**
     * Inverse of getTabIndex for positions 0 to 3. Any other position falls back to ORDER_LIST.
     */
    private fun getScreenModeAt(index: Int): SCREEN_MODE = when (index) {
        0 -> SCREEN_MODE.ORDER_LIST
        1 -> SCREEN_MODE.ORDER_RUN
        2 -> SCREEN_MODE.ORDER_DONE
        3 -> SCREEN_MODE.ORDER_CHAT
        else -> SCREEN_MODE.ORDER_LIST
    }

    /**
     * Shared by the tab listener and the pager callback, so both switching paths end in the same
     * screen update.
     */
    private fun selectTab(position: Int) { showScreenMode(getScreenModeAt(position)) }
}
