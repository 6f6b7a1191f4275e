/*
 * Runs the driver-control map screen: a map fragment picked from the stored map type, a list of
 * monitored drivers that can be filtered by name, and the orders and call action for one selected
 * driver. ControlMapViewModel holds the state. The activity collects its eventFlow,
 * currentViewMarker and orderList flows and turns them into view visibility changes and adapter
 * submissions. A loop asks the view model for the driver control list every 10 seconds, and
 * real-socket packets reach the view model through onRecvControllerEvent. onResume sets the real
 * server's driver control timer to -1 and onDestroy sets it to 0, each only while the real
 * connection is up.
 */
package norsaria.driver.mobileapp.ui.map_control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityControlMapBinding
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.adapter.RecycleViewINaviMarkerListAdapter
import norsaria.driver.mobileapp.ui.adapter.RecyclerViewOrderListAdapter
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverNaverFragment
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment

@AndroidEntryPoint
class ControlMapActivity : Hilt_ControlMapActivity<ActivityControlMapBinding>() {
    /**
     * Injected main-dispatcher context, used only as the outer context in updateDriverRunningList;
     * every other coroutine here runs on viewModel.mainContext() or viewModel.ioContext().
     */
    @Inject
    @Qualifier.MainDispatcher
    lateinit var mainContext: CoroutineContext    // 엑티비티 내장 코루틴 쓰레드
    internal val viewModel: ControlMapViewModel by viewModels()
    /**
     * Created lazily on first use, so the click handler is bound to this activity instance; the
     * currentViewMarker collector and updateDriverRunningList both submit lists to this one
     * adapter, so the list shown is whichever submission came last.
     */
    internal val rvDriverAdapter: RecycleViewINaviMarkerListAdapter by lazy {
        RecycleViewINaviMarkerListAdapter(DriverClickHandler(this))
    }

    internal val rvDriverOrderAdapter: RecyclerViewOrderListAdapter by lazy {
        RecyclerViewOrderListAdapter()
    }

    /**
     * Supplies the view binding that the base activity exposes as binding, which onCreate and
     * every view update below read.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityControlMapBinding {
        return ActivityControlMapBinding.inflate(inflater)
    }

    /**
     * The binding variables are set before any collector starts, so the layout can reach this
     * activity and the view model. The map fragment is added last, after the driver lists are
     * wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.vm = viewModel

        setupToolbar()
        startCollectors()
        setupDriverLists()
        loadMapFragment()
    }

    /**
     * Sets the driver control timer to 0 on teardown; onResume uses -1 instead, and neither call
     * is made without a live real connection.
     */
    override fun onDestroy() {
        super.onDestroy()

        appCore?.run {
            if (isRealConnected) {
                realServer?.setDriverControlTimer(0)
            }
        }
    }

    // 노티피케이션 이벤트 처리
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        // Without an app core, while the app is exiting, or while the activity is not visible,
        // every notification goes straight to the base class and the view model sees nothing.
        val core = appCore ?: return super.onRecvControllerEvent(what, obj)

        if (core.isAppExit || !isActivityVisible) return super.onRecvControllerEvent(
            what,
            obj
        )

        // Only received real-socket packets are handled here, and they are parsed by the view
        // model; all other notification kinds keep the base class behaviour.
        if (what == IAppNotify.APP_NOTIFY.REAL_SOCKET_RECV_PACKET) {
            viewModel.onNotifyParsingRealSocketRecvPacket(obj)
        } else {
            super.onRecvControllerEvent(what, obj)
        }
    }

    override fun onResume() {
        super.onResume()

        // 엑티비티 생존 체크
        if (!checkAppLife()) {
            // When the life check fails the error-exit path runs and the timer below is left
            // unchanged.
            return checkAppErrorExit()
        }

        // The timer is set to -1 only when the app document reports the driver control map and the
        // real connection is up; a missing appDoc leaves the run block early.
        appCore?.run {
            val appDoc = appDoc ?: return@run
            if (appDoc.isDriverControlMap()) {
                if (isRealConnected) {
                    realServer?.setDriverControlTimer(-1)
                }
            }
        }
    }

    private fun setupToolbar() {
        // The toolbar is made the support action bar with its built-in title, logo and home/up all
        // turned off, so only the custom title view and back layout inside it are visible.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        // 액션바 설정
        supportActionBar?.let {
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)

            // 갭션바 타이틀 설정
            toolbar.findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.title_activity_driver_control)

            // 뒤로가기 버튼 설정
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!
                .setOnClickListener {
                    onBackPressed()
                }
        }
    }

    private fun startCollectors() {
        binding.apply {
            // Closing the driver panel hides the area and call layouts before telling the view
            // model to cancel the selected driver; the resulting driver change comes back through
            // the event flow.
            btnDriverClose.setOnClickListener {
                layArea.visibility = View.GONE
                layDriverCall.visibility = View.GONE
                viewModel.cancelDriver()
            }
        }

        // The events update views, so they are handled on the main context.
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest { event ->
                handleEvent(event)
            }
        }

        // 기사 Control 주기적 호출
        repeatOnStarted(viewModel.ioContext()) {
            // Endless polling on the IO context. When isRequestDriverControlList is true, a
            // request is sent only if the app core exists and is not real-connected. When it is
            // false, a request is sent every pass.
            do {
                if(viewModel.isRequestDriverControlList.value) {
                    appCore?.let {
                        if(!it.isRealConnected) {
                            viewModel.requestDriverControlList()
                        }
                    }
                } else {
                    viewModel.requestDriverControlList()
                }

                // A 10000 ms pause between passes, so with the flag false the list is requested
                // once every 10 seconds.
                delay(10000)
            } while (true)
        }
    }

    /**
     * Only two event kinds change the screen: Event number 4001 refreshes the selected-driver
     * views, and VisibleDriverRunningList redraws the driver list; any other event, or null, is
     * ignored.
     */
    internal fun handleEvent(event: AppEvent?) {
        if (event is AppEvent.Event) {
            if (event.num == 4001) {
                updateSelectedDriver()
            }
        } else if (event is AppEvent.VisibleDriverRunningList) {
            updateDriverRunningList(event.isShow, event.isSelected)
        }
    }

    /**
     * The selected-driver label is written on the caller's context, while the visibility changes
     * are launched on the view model's main context and may run after this method returns.
     */
    private fun updateSelectedDriver() {
        binding.apply {
            tvwDriverSelected.text = String.format(
                getString(
                    R.string.driver_selected
                ), viewModel.selDriver.value.driverName
            )
        }

        lifecycleScope.launch(viewModel.mainContext()) {
            binding.apply {
                // A driverId above 0 counts as a selection: the driver list is hidden, the
                // show-list and call controls appear and search is hidden. Otherwise the area and
                // call layout are hidden and the list and search buttons come back.
                if (viewModel.selDriver.value.driverId > 0) {
                    rayList.visibility = View.GONE
                    btnViewDriver.text = getString(R.string.visible)
                    btnDriverView.visibility = View.VISIBLE
                    btnViewDriver.visibility = View.INVISIBLE

                    layDriverCall.visibility = View.VISIBLE
                    buttonDriverSearch.visibility = View.GONE
                    // The list follows orderList (clickDriver cleared the previous driver's orders).
                } else {
                    layArea.visibility = View.GONE
                    btnDriverView.visibility = View.GONE
                    btnViewDriver.visibility = View.VISIBLE
                    layDriverCall.visibility = View.GONE
                    buttonDriverSearch.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 모니터링 기사 리스트 화면 갱신
     */
    private fun updateDriverRunningList(isShow: Boolean, isSelected: Boolean) {
        // Three view states: isShow false hides the list, area, staff area and search button;
        // isShow with isSelected shows the area and staff area and hides search; isShow alone
        // hides the area and shows search.
        lifecycleScope.launch(mainContext) {
            binding.apply {
                if (!isShow) {
                    rayList.visibility = View.GONE
                    layArea.visibility = View.GONE
                    rawStaffArea.visibility = View.GONE
                    buttonDriverSearch.visibility = View.GONE
                } else if (isSelected) {
                    layArea.visibility = View.VISIBLE

                    if (rawStaffArea.visibility != View.VISIBLE) {
                        rawStaffArea.visibility = View.VISIBLE
                    }
                    buttonDriverSearch.visibility = View.GONE
                } else {
                    layArea.visibility = View.GONE
                    buttonDriverSearch.visibility = View.VISIBLE
                }
            }

            // The list is rebuilt only when isShow is true. An empty search text submits every
            // driver, and any other text submits only drivers whose name contains it.
            if (isShow) {
                // The adapters are fed on the main context.
                launch(viewModel.mainContext()) {
                    var list: MutableList<DriverControl>?

                    if(TsUtil.isEmptyString(viewModel.driverSearch.value)) {
                        viewModel.driverList.value.let {
                            // The driver list is copied into a new list sized to the source
                            // before it is submitted.
                            list = ArrayList<DriverControl>(it.size)
                            list?.addAll(it)
                            // The adapter is first given null. The copied list is then submitted
                            // from a separate coroutine launched on the view model's main context.
                            rvDriverAdapter.submitList(null)

                            launch(viewModel.mainContext()) {
                                binding.apply {
                                    rvDriverAdapter.submitList(list)
                                    // An empty result clears the adapter again, sets the count
                                    // label to "0", shows the nothing-found toast and leaves the
                                    // search button as it is; a non-empty result hides the search
                                    // button.
                                    if (list?.size == 0) {
                                        rvDriverAdapter.submitList(null)
                                        tvwDriverCount.text = "0"

                                        showToast(
                                            getString(R.string.driver_search_nothing),
                                            Toast.LENGTH_SHORT
                                        )
                                        return@launch
                                    }

                                    if (buttonDriverSearch.visibility != View.GONE) {
                                        buttonDriverSearch.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } else {
                        // Case-sensitive substring match on driverName; for example names "AB",
                        // "CD" and "ABX" with search "AB" give a two-driver list, and search "ab"
                        // gives none and takes the empty path below.
                        viewModel.driverList.value.filter {
                            it.driverName.contains(viewModel.driverSearch.value!!)
                        }.let {
                            list = ArrayList<DriverControl>(it.size)
                            list?.addAll(it)
                            rvDriverAdapter.submitList(null)

                            launch(viewModel.mainContext()) {
                                binding.apply {
                                    rvDriverAdapter.submitList(list)
                                    if (list?.size == 0) {
                                        rvDriverAdapter.submitList(null)
                                        tvwDriverCount.text = "0"

                                        showToast(
                                            getString(R.string.driver_search_nothing),
                                            Toast.LENGTH_SHORT
                                        )
                                        return@launch
                                    }

                                    if (buttonDriverSearch.visibility != View.GONE) {
                                        buttonDriverSearch.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation only when a driver is selected (driverId above 0); with no selection
     * the tap does nothing.
     */
    fun onClickDriverCall() {
        if (viewModel.selDriver.value.driverId > 0) {

            showMessageBox(
                getString(R.string.alert),
                String.format(
                    "[%s] 전화 연결 하시겠습니까?",
                    viewModel.selDriver.value.driverName
                ),
                getString(R.string.close),
                getString(R.string.send_call),
                object : CustomDialogListener {
                    override fun onCancelClickListener() {
                        // do nothing.
                    }

                    override fun onCenterClickListener() {
                        // do nothing.
                    }

                    override fun onOkClickListener() {
                        // The contact number is read when OK is pressed, not when the dialog
                        // opened, so a selection change while the dialog is up calls the newly
                        // selected driver.
                        actionCall(viewModel.selDriver.value.driverContactNum)
                    }
                })
        }
    }

    /**
     * Toggles the driver list and sets the button text to match: "unvisible" while the list shows,
     * "visible" while it is hidden.
     */
    fun onClickDriverListView() {
        binding.apply {
            if (rayList.visibility == View.VISIBLE) {
                rayList.visibility = View.GONE
                btnViewDriver.text = getString(R.string.visible)
            } else {
                rayList.visibility = View.VISIBLE
                btnViewDriver.text = getString(R.string.unvisible)
            }
        }
    }

    /**
     * The search button switches between two modes. With an empty search it opens the input
     * dialog. With a search set it clears the search and restores the search icon.
     */
    fun onClickDriverSearch() {
        if (TsUtil.isEmptyString(viewModel.driverSearch.value)) {
            callDriverSearchDialog()
        } else {
            viewModel.setDriverSearch("")
            binding.buttonDriverSearch.setImageResource(R.drawable.ic_search_white_36dp)
        }
    }

    private fun callDriverSearchDialog() {
        val layout =
            LayoutInflater.from(this).inflate(R.layout.layout_input_text_search, null)
        val edtAddr: EditText = layout.findViewById<EditText>(R.id.edt_input_address)!!
        edtAddr.hint = getString(R.string.text_driver_search_hint)

        val btnSearch: Button = layout.findViewById<Button>(R.id.btn_address_search)!!
        // Held in a var so the dialog callbacks and the in-layout search button can null it out,
        // and the search button only dismisses a dialog that is still open.
        var customDialog: CustomDialog? = null
        customDialog = createMessageBox(
            getString(R.string.driver_cash_move_02),
            "",
            object : CustomDialogListener {
                override fun onCancelClickListener() {
                    customDialog = null
                }

                override fun onCenterClickListener() {
                    // do nothing.
                }

                override fun onOkClickListener() {
                    customDialog = null
                }
            }, layout
        )

        // The search button inside the dialog closes the dialog, stores the typed text as the
        // driver search, and switches the toolbar search icon to the close icon that marks an
        // active filter.
        btnSearch.setOnClickListener {
            if (customDialog != null) {
                customDialog?.dismiss()
                customDialog = null
            }

            viewModel.setDriverSearch(edtAddr.text.toString())
            binding.buttonDriverSearch.setImageResource(R.drawable.ic_icon_close)
        }

        customDialog?.show()
    }


    /**
     * Sets up both recycler views and starts two main-context collectors: currentViewMarker feeds
     * the driver list and orderList feeds the selected driver's order list.
     */
    private fun setupDriverLists() {
        binding.apply {
            // 기사 리스트
            recyclerDriverView.setHasFixedSize(true)
            recyclerDriverView.layoutManager =
                CustomLinearLayoutManager(this@ControlMapActivity)
            recyclerDriverView.adapter = rvDriverAdapter

            // Each currentViewMarker emission replaces the driver adapter's list, and
            // collectLatest drops a pending emission when a newer one arrives.
            repeatOnStarted(viewModel.mainContext()) {
                viewModel.currentViewMarker.collectLatest {
                    rvDriverAdapter.submitList(it)
                }
            }

            // 기사 오더 리스트
            val itemDecoration = DividerItemDecoration(this@ControlMapActivity, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(resources.getDrawable(R.drawable.shape_divider))

            recyclerDriverOrderView.setHasFixedSize(true)
            recyclerDriverOrderView.layoutManager = CustomLinearLayoutManager(this@ControlMapActivity)
            recyclerDriverOrderView.addItemDecoration(itemDecoration)
            recyclerDriverOrderView.adapter = rvDriverOrderAdapter
        }

        // The order list follows orderList directly, so clearing that flow in the view model
        // empties this view.
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.orderList.collectLatest {
                rvDriverOrderAdapter.submitList(it)
            }
        }
    }

    private fun loadMapFragment() {
        appCore?.run {
            // If the container already holds a fragment, for example one restored by the
            // FragmentManager after recreation, no second map fragment is added.
            if (supportFragmentManager.findFragmentById(R.id.driver_fragment) != null) return@run
            val fragment = when(appDoc.mMapType) {
                2 -> {
                    ControlDriverTMApFragment.newInstance()
                }

                3 -> {
                    ControlDriverKakaoMapFragment.newInstance()
                }

                5 -> {
                    // Map type 5 gives the Naver fragment only when the IS_USE_MOBILE_NAVER_MAP
                    // bit is set in both the company flag and the level-1 company flag; if only
                    // one has it, the Inavi fragment is used, as for every type other than 2 and
                    // 3.
                    if( (viewModel.loginInfo.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP) > 0
                        && (viewModel.loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP) > 0) {
                        ControlDriverNaverFragment.newInstance()
                    } else {
                        ControlDriverInaviFragment.newInstance()
                    }
                }

                else -> {
                    ControlDriverInaviFragment.newInstance()
                }
            }

            supportFragmentManager.beginTransaction().run {
                add(R.id.driver_fragment, fragment)
                commit()
            }
        }
    }
}
