/*
 * Shows the driver's order list tab and turns a swipe on an order into a request to the server.
 * onViewReady wires many MainViewModel flows to adapter and view updaters, and it picks a swipe
 * mode that decides whether an ItemTouchHelper is attached. A swipe runs tryProcessOrder, then
 * checkForcedAssignBlock, handleOrderSwipe and checkOrderPreconditions. It ends in one of three
 * calls: a state change request, requestOrderRun or requestBaechaOrder. isReqBaecha stops a second
 * request while one is pending; socket replies 1212 or 1222, a failed send or onResume clear it.
 * Taps on the empty list are counted by checkOrderClickLimit, which can open a timed lock dialog.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.custom.CustomTimerDialog
import norsaria.driver.mobileapp.databinding.FragmentMainOrderList2Binding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp.DRIVER_CONFIG_FLAG
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.getPairObject
import norsaria.driver.mobileapp.ui.adapter.KeyStringPairAdapter
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.main.MainActivity
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.OrderListAdapter

@AndroidEntryPoint
class MainOrderListTabFragment : Hilt_MainOrderListTabFragment<FragmentMainOrderList2Binding>(R.layout.fragment_main_order_list2), View.OnTouchListener {
    /**
     * Start, in milliseconds, of the current window in which empty-list taps are counted;
     * checkOrderClickLimit sets it on the first tap and whenever a window has expired.
     */
    private var emptyViewCurrentTimeMillis: Long = 0
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Built once on first use, which is in onViewReady; both listeners hold this fragment so
     * adapter callbacks can reach its methods.
     */
    val orderAdapter by lazy {
        OrderListAdapter(
            DirectRunOrderClickListener(this),
            OrderMapLauncher(this)
        )

    }
    /**
     * Set while a baecha or run request is in flight so a second swipe cannot send another;
     * requestBaechaOrder and requestOrderRun set it, and socket replies, send failures and
     * onResume clear it.
     */
    private var isReqBaecha: Boolean = false
    /**
     * Taps counted in the current window; reset to zero when the window expires or when the lock
     * dialog opens.
     */
    private var touchCount: Int = 0

    /**
     * The mode travels as its Int code through bindSwipeAction, tryProcessOrder and
     * handleOrderSwipe; fromCode maps any unknown code to NONE, so fromCode(5) gives NONE.
     */
    enum class SwipeMode(val code: Int) {
        NONE(0), ENABLED(1), ONLY_SWIPE(2);

        companion object {
            fun fromCode(code: Int) = values().firstOrNull { it.code == code } ?: NONE
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        orderAdapter.setLoginInfoData(mainViewModel.loginInfo)
        binding.fragmentRecyclerView.setHasFixedSize(false)
        binding.fragmentRecyclerView.adapter = orderAdapter
        // With no appCore the option is 0, so item animations are removed; for example option 3
        // keeps the default animator and option 1 drops it.
        val option = (appCore?.appDoc?.mOption ?: 0)
        if ((option and 2) <= 0) {
            binding.fragmentRecyclerView.itemAnimator = null
        }
        // Each flow has its own block so a slow handler on one flow does not hold up the others;
        // collectLatest cancels a handler still running when a newer value arrives.
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.appOption.collectLatest(AppOptionSyncer(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.orderTextSizeFlow.collectLatest(OrderTextSizeUpdater(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.addressViewTypeFlow.collectLatest(AddressViewTypeUpdater(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.mainTabTextColorFlow.collectLatest(OrderTextColorUpdater(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.recArvOrderColorFlow.collectLatest(OrderArvColorUpdater(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.recArvOrderDistanceFlow.collectLatest(OrderArvDistanceUpdater(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.shareOrderColorFlow.collectLatest(OrderShareColorUpdater(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.shareCompanyList.collectLatest(CallCompanyListUpdater(this@MainOrderListTabFragment)::invoke)
        }
        // debounce(30) passes on only the last list of a burst that changes within 30 ms, and
        // buffer lets the upstream keep producing while OrderListSubmitter works.
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.viewOrderList
                .debounce(30)
                .buffer()
                .collectLatest(OrderListSubmitter(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.driverCallMoneyFlow.collectLatest(DriverCallMoneyUpdater(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            // appOption is collected a second time here, separately from AppOptionSyncer, to drive
            // the call-money visibility.
            mainViewModel.appOption.collectLatest(DriverCallMoneyVisibility(this@MainOrderListTabFragment)::invoke)
        }
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.driverAttendType.collectLatest(RestUnlockVisibility(this@MainOrderListTabFragment)::invoke)
        }


        // Sliding the rest-unlock control and tapping the attend button both call
        // setDriverAttend(1).
        binding.staDriverRestUnlock.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    mainViewModel.setDriverAttend(1)
                }
            }
        // These feature bits are read once when the view is built, so later changes to loginInfo
        // show only after the view is recreated.
        if ((mainViewModel.loginInfo.driver_config_flag and DRIVER_CONFIG_FLAG.ORDER_SEARCH.value) > 0) {
            binding.tvwOrderSearch.visibility = View.VISIBLE
        } else {
            binding.tvwOrderSearch.visibility = View.GONE
        }
        if (mainViewModel.loginInfo.driverMultiBaechaCount > 0) {
            binding.tvwMultiMarkerMap.visibility = View.VISIBLE
        } else {
            binding.tvwMultiMarkerMap.visibility = View.GONE
        }
        if (mainViewModel.loginInfo.use_attendance <= 0) {
            binding.btnDriverAttend.visibility = View.GONE
        }


        // Both empty-list views share onTouch, so taps on either count toward the click limit.
        binding.viewEmpty.setOnTouchListener(this@MainOrderListTabFragment)
        binding.layEmptyRecyclerView.setOnTouchListener(this@MainOrderListTabFragment)
        binding.tvwOrderMarkerMap.setOnClickListener {
            startMapActivity(false, false)
        }
        binding.tvwRunMarkerMap.setOnClickListener {
            startMapActivity(true, false)
        }
        binding.tvwMultiMarkerMap.setOnClickListener {
            startMapActivity(false, true)
        }
        binding.btnDriverAttend.setOnClickListener {
            mainViewModel.setDriverAttend(1)
        }
        binding.fabListTop.setOnClickListener {
            binding.fragmentRecyclerView.smoothScrollToPosition(0)
        }
        // The list-top button area hides when the list cannot scroll further up, meaning it
        // already sits at its first item.
        binding.fragmentRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!binding.fragmentRecyclerView.canScrollVertically(-1)) {
                binding.rayListTop.visibility = View.GONE
            } else binding.rayListTop.visibility = View.VISIBLE
        }
        binding.tvwOrderSearch.setOnClickListener {
            showOrderSearchDialog()
        }
        // The mode is chosen on each start. USE_ONLY_DIRECT_RUN gives ONLY_SWIPE. Otherwise
        // DIRECT_RUN_ABLE with bit 0x40000000 of appOption clear gives ENABLED. Any other case
        // detaches the touch helper, so swiping does nothing. For example, DIRECT_RUN_ABLE set and
        // appOption 0 gives ENABLED.
        repeatOnStarted(mainViewModel.mainContext()) {
            if ((mainViewModel.driverAppConfigFlag and DRIVER_APP_CONFIG_FLAG.USE_ONLY_DIRECT_RUN.value) > 0) {
                bindSwipeAction(SwipeMode.ONLY_SWIPE.code)
            } else if ((mainViewModel.loginInfo.company_driver_config_flag and DRIVER_COMPANY_CONFIG_FLAG.DIRECT_RUN_ABLE.value) > 0
                && ((mainViewModel.appOption.value.toInt() and 0x40000000) <= 0)) {
                bindSwipeAction(SwipeMode.ENABLED.code)
            } else {
                mainViewModel.detachOrderRecyclerView()
            }
        }
    }

    /**
     * Builds the search dialog from the current selOrderSearchText. Clear resets it to key 0 with
     * empty text, and OK stores the chosen type with the typed text; both then rebuild the list
     * through setOrderListView.
     */
    private fun showOrderSearchDialog() {
        val customView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_input_order_search, null)
        val tvw_input: EditText = customView.findViewById<EditText>(R.id.edt_input_address)!!
        val tvw_type: TextView = customView.findViewById<TextView>(R.id.tvw_input_type)!!
        // Looks up the label for the stored search key; if the key is not in the list the result
        // is null and the type label stays blank.
        val keyStringValue = mainViewModel.selListOrderSearchType.getPairObject(mainViewModel.selOrderSearchText.key)
        tvw_type.text = keyStringValue?.value
        tvw_input.setText(mainViewModel.selOrderSearchText.value)
        // If the driver does not pick a type, OK keeps the type of the earlier search.
        var type = mainViewModel.selOrderSearchText.key
        var input = ""
        tvw_type.setOnClickListener {
            showFilterTypeDialog(tvw_type) { type = it }
        }
        (requireActivity() as MainActivity).showMessageBox(
            getString(R.string.search),
            "",
            getString(R.string.text_clear),
            getString(R.string.search),
            object : CustomDialogListener {
                override fun onCancelClickListener() {
                    //검색어 클리어
                    mainViewModel.selOrderSearchText = KeyStringValue(0, "")
                    mainViewModel.setOrderListView()
                }

                override fun onCenterClickListener() {
                }

                override fun onOkClickListener() {
                    input = tvw_input.text.toString()
                    mainViewModel.selOrderSearchText = KeyStringValue(type, input)
                    mainViewModel.setOrderListView()
                }
            },
            customView
        )
    }

    /**
     * Opening a map needs attend type 1. The multi flag takes precedence: only one of the two
     * extras is put, so a multi request never carries the running-order extra.
     */
    private fun startMapActivity(isRun: Boolean, isMulti: Boolean) {
        if (isAdded) {
            if (1 != mainViewModel.driverAttendType.value) {
                Toast.makeText(requireContext(), getString(R.string.isNotAttendWorkType), Toast.LENGTH_SHORT).show()
                return
            }
            appCore?.let {
                val intent = Intent(
                    requireActivity(),
                    TsUtil.getMapMarkerClass(it.appDoc.mMapType)
                )
                if (isMulti) {
                    intent.putExtra(getString(R.string.flag_is_multi_order), true)
                } else {
                    intent.putExtra(getString(R.string.flag_is_running_order), isRun)
                }
                ( requireActivity() as MainActivity).startActivity(intent)
            }

        }
    }

    /**
     * Only sync socket packets are handled, and only while the fragment is attached, so
     * requireActivity in the handler has an activity.
     */
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        if(isAdded){
            when (what) {
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> {
                    handleSocketPacket(obj)
                }
                else -> {}
            }
        }
    }

    /**
     * Replies with head command 1212 or 1222 end a pending request: they clear isReqBaecha and
     * hide the loading view that requestBaechaOrder or requestOrderRun showed. Other commands are
     * ignored.
     */
    private fun handleSocketPacket(data: Any?) {
        data ?: return
        val socketPkBase = data as PK_BASE_SYNC
        when (socketPkBase.headCmd.toInt()) {
            1212 -> {
                isReqBaecha = false
                (requireActivity() as MainActivity).displayLoading(false)
            }
            1222 -> {
                isReqBaecha = false
                (requireActivity() as MainActivity).displayLoading(false)
            }
        }
    }

    /**
     * Clearing the guard on resume keeps a request left pending while the fragment was paused from
     * blocking later swipes.
     */
    override fun onResume() {
        super.onResume()
        isReqBaecha = false
    }

    /**
     * ACTION_MASK strips the pointer index, so a finger lifted from any pointer counts as a tap.
     * Returning false leaves the event unconsumed, so the views still handle it normally.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event ?: return false
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            // 주문 목록 빈 화면에 터치 발생 시 터치 카운트 적용
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP-> {
                if(isAdded && !requireActivity().isFinishing) checkOrderClickLimit()
            }
        }
        return false
    }

    /**
     * Example with sec 10, count 5 and lock 30: the first tap starts the window and makes
     * touchCount 1. The fifth tap within 10 seconds meets count and currentSec, resets the counter
     * and opens CustomTimerDialog. If the fifth tap lands at 12 seconds, a new window starts with
     * touchCount 1 and no dialog opens.
     */
    private fun checkOrderClickLimit() {
        val sec = mainViewModel.loginInfo.driver_order_click_sec_limit
        val count = mainViewModel.loginInfo.driver_order_click_count_limit
        val lock = mainViewModel.loginInfo.driver_order_click_lock_limit
        // 터치 카운트 실행 조건은 제한시간, 제한횟수, 제한초가 모두 0보다 크고
        // 버튼 Lock상태가 아니며, 근무상태일 때 검사
        if (sec > 0
            && count > 0
            && lock > 0
            && mainViewModel.isOrderTouchLock.value == false
            && mainViewModel.loginInfo.driver_attend > 0) {
            if (touchCount <= 0) emptyViewCurrentTimeMillis = System.currentTimeMillis()
            val currentSec = (System.currentTimeMillis() - emptyViewCurrentTimeMillis) / 1000
            // A tap more than sec seconds after the window start opens a new window from that tap,
            // which the increment below counts as its first. currentSec still holds the old gap
            // on that tap, so the dialog cannot open on it.
            if (currentSec > sec) {
                emptyViewCurrentTimeMillis = System.currentTimeMillis()
                touchCount = 0
            }
            touchCount++
            if (count <= touchCount && currentSec <= sec) {
                touchCount = 0
                val resetTimerOnTouchFlag = ((mainViewModel.loginInfo.company_driver_app_config_flag and DRIVER_APP_CONFIG_FLAG.RESET_TIMER_ON_TOUCH_WITHIN_LIMIT.value) > 0)
                // Made non-cancelable so the driver cannot close the lock dialog with back or an
                // outside tap before it ends.
                CustomTimerDialog(lock, sec, count, resetTimerOnTouchFlag, mainContext).apply {
                    isCancelable = false
                }.run {
                    this.show(this@MainOrderListTabFragment.requireActivity().supportFragmentManager, "")
                }
            }
        }
    }


    /**
     * When tryProcessOrder rejects the swiped order, it is put back into the list through
     * addOrder.
     */
    private fun bindSwipeAction(swipeMode: Int) {
        attachSwipeCallback {
            if (!tryProcessOrder(it, swipeMode))
                mainViewModel.addOrder(it.orderId)
        }
    }

    /**
     * The dialog is created only when the host is MainActivity, so with another host nothing is
     * shown. Its buttons do nothing; a pick is handled by DropdownItemSelectListener, which gets
     * the label view, the callback and the dialog.
     */
    private fun showFilterTypeDialog(textView: TextView, onClick: (Int) -> Unit) {
        val title = getString(R.string.choose)
        val selListOrderSearchType = mainViewModel.selListOrderSearchType
        var dialog: CustomDialog? = null
        val customView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recycler_view, null)
        val rvwList: RecyclerView = customView.findViewById<RecyclerView>(R.id.recycler_view)!!
        val listener = object : CustomDialogListener {
            override fun onCancelClickListener() {}
            override fun onCenterClickListener() {}
            override fun onOkClickListener() {}
        }
        val activity = requireActivity() as? MainActivity
        if (activity != null) dialog = activity.createMessageBox(title, "", listener, customView)
        val pairAdapter = KeyStringPairAdapter(DropdownItemSelectListener(textView, onClick, dialog))
        rvwList.adapter = pairAdapter
        rvwList.layoutManager = CustomLinearLayoutManager(requireActivity())
        pairAdapter.submitList(selListOrderSearchType)
        dialog?.show()
    }

    /**
     * The checks run in order: touch lock, attend type, then marking the order selected, then the
     * forced-assign block and handleOrderSwipe. Every false path after the mark clears it again.
     * The result is true only when handleOrderSwipe accepts the order.
     */
    fun tryProcessOrder(order: OrderModel.Order, swipeMode: Int): Boolean {
        if (mainViewModel.isOrderTouchLock.value == true) {
            Toast.makeText(requireContext(), getString(R.string.text_order_touch), Toast.LENGTH_SHORT).show()
            return false
        }
        if (1 != mainViewModel.driverAttendType.value) {
            Toast.makeText(requireContext(), getString(R.string.isNotAttendWorkType), Toast.LENGTH_SHORT).show()
            return false
        }
        mainViewModel.selectedOrder(order.orderId, true)
        if (checkForcedAssignBlock()) {
            // Any pack held for the map is cleared before a new request builds its own pack in
            // collectBindOrderPack.
            appCore?.appDoc?.clearMapPackOrder()
            if (!handleOrderSwipe(order, false, swipeMode)) {
                mainViewModel.selectedOrder(order.orderId, false)
                return false
            }
        } else {
            mainViewModel.selectedOrder(order.orderId, false)
            return false
        }
        return true
    }

    /**
     * The old helper is detached first so that two helpers never act on the list; the new one is
     * handed to the view model through setOrderItemTouchHelper before it attaches.
     */
    private fun attachSwipeCallback(
        swipe: (OrderModel.Order) -> Unit
    ) {
        val swipeCallback = BaseSwipeOrderCallback(
            fragment = this,
            function = swipe,
            activity = requireActivity()
        )
        mainViewModel.detachOrderRecyclerView()
        ItemTouchHelper(swipeCallback).run {
            mainViewModel.setOrderItemTouchHelper(this)
            this.attachToRecyclerView(binding.fragmentRecyclerView)
        }
    }

    /**
     * isContinue true skips the attention-shop prompt in checkOrderPreconditions. ENABLED mode
     * sends a state change request with arguments 4, -1 and 1 and returns true. Other modes send a
     * run request when DIRECT_RUN_ABLE and bit 0x100 of appOption are set, and a baecha request
     * otherwise. Both build the bound pack first.
     */
    fun handleOrderSwipe(order: OrderModel.Order, isContinue: Boolean, swipeMode: Int): Boolean {
        if (!checkOrderPreconditions(order, isContinue, swipeMode)) return false

        if (SwipeMode.ENABLED.code == swipeMode) {
            mainViewModel.requestOrderStateChange(order.orderId, order.stateCd, 4, -1, 1)
            return true
        }

        return if ((mainViewModel.loginInfo.company_driver_config_flag and DRIVER_COMPANY_CONFIG_FLAG.DIRECT_RUN_ABLE.value) > 0 &&
            ((mainViewModel.appOption.value.toInt() and 0x100) > 0)
        ) {
            val isPack = collectBindOrderPack(order)
            requestOrderRun(order, isPack)
        } else {
            val isPack = collectBindOrderPack(order)
            requestBaechaOrder(order, isPack)
        }
    }

    /**
     * Three gates apply. First, the running count: with a max of 3 and one pool order in each of
     * STATE_3, STATE_4 and STATE_5, the sum of 3 reaches the cap and blocks. Second, the click
     * lock: with orderClickLockSec 60 and dateTicks2 45 seconds ago, 15 remaining seconds are
     * shown. Third, an attention-shop order opens a confirm dialog and returns false; the dialog's
     * listener gets swipeMode and the order.
     */
    private fun checkOrderPreconditions(order: OrderModel.Order, isContinue: Boolean, swipeMode: Int): Boolean {
        val maxRunningCnt = mainViewModel.loginInfo.order_max_running_count
        if (maxRunningCnt > 0) {
            val appCore = appCore
            if (appCore != null && maxRunningCnt <= appCore.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_3.ordinal) + appCore.appDoc.mRecvOrderPool.getCount(
                    ObjOrder.ORDER_STATE.STATE_4.ordinal
                ) + appCore.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_5.ordinal)) {
                showToast(getString(R.string.fail_order_running_count_max))
                return false
            }
        }

        if (order.orderClickLockSec > 0) {
            val elapsed = TsUtil.getCurrentTimeStampSecond() - order.dateTicks2
            val remaining = order.orderClickLockSec - elapsed
            if (remaining > 0) {
                showToast(String.format(getString(R.string.fail_order_click_lock), remaining))
                return false
            }
        }
        val isCheckAttentionFlag = (order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_CHECK_ATTENTION_SHOP.value) > 0
        if (!isContinue && isCheckAttentionFlag) {
            (requireActivity() as MainActivity).showMessageBox(
                getString(R.string.alert),
                getString(R.string.checkAttentionShopOrder),
                getString(R.string.cancel),
                getString(R.string.assign),
                CheckOrderBaechaDialogListener(swipeMode, this, order)
            )
            return false
        }
        return true
    }

    /**
     * Empties the app doc pack list under its lock, then pushes each pool order whose
     * bind_order_id matches and that isAcceptOrder. The result is true whenever bindOrderId is
     * positive, even if nothing matched, and false when there is no appCore or the order is
     * unbound.
     */
    fun collectBindOrderPack(order: OrderModel.Order): Boolean {
        val appCore = appCore
        if (appCore != null) {
            synchronized(appCore.appDoc.mLockOrderPackList) {
                appCore.appDoc.mOrderPackList.clear()
            }

            if (0L < order.bindOrderId) {
                appCore.appDoc.mRecvOrderPool.getList().forEach { packOrder ->
                    if (order.bindOrderId == packOrder.bind_order_id && packOrder.isAcceptOrder) {
                        appCore.appDoc.pushPackOrder(packOrder)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Without either assign-request flag, the pool order is marked as a reorder, stored as the
     * baecha order with 0, and opened on the order screen as ASSIGN_ORDER. The guard then clears
     * at once, since no reply is awaited. With a flag, PK_DRIVER_BAECHA_REQ is sent. On success
     * the order leaves the list and is stored with 3, and the guard waits for the socket reply; on
     * a send failure the guard clears and false is returned.
     */
    private fun requestBaechaOrder(order: OrderModel.Order, isPack: Boolean): Boolean {
        if (isReqBaecha) return false
        isReqBaecha = true
        val appCore = appCore ?: return false
        if(appCore.appDoc.getBaechaOrder() != null) appCore.appDoc.setBaechaOrder(null, 0)
        val orderAssign = ((mainViewModel.loginInfo.company_driver_config_flag and DRIVER_COMPANY_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.value) > 0
                || (mainViewModel.loginInfo.driver_config_flag and DRIVER_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.value) > 0)
        if (!orderAssign) {
            val pOrder: ObjOrder? = appCore.appDoc.mRecvOrderPool.get(order.orderId)
            val reOrder: ObjOrder? = pOrder?.apply {
                m_is_reorder = true
                appCore.appDoc.setBaechaOrder(this, 0)
            }
            val intent = Intent(
                requireActivity(),
                TsUtil.getOrderClass(mainViewModel.appOption.value.toInt(), mainViewModel.loginInfo.isOldAssignView, true)
            )
            intent.putExtra(getString(R.string.key_id), order.orderId)
            intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.ASSIGN_ORDER.typeName)
            (requireActivity() as MainActivity).startActivity(intent)
            val mOption = appCore.appDoc.mOption
            // The order leaves the list only when REORDER_VIEW_FIX is clear and bit 0x40 of
            // mOption is set; otherwise it stays and its sound flag is set.
            if ((mainViewModel.loginInfo.company_driver_config_flag and DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.value) <= 0 && (mOption and 0x40) > 0) {
                mainViewModel.delOrder(order.orderId)
            } else {
                reOrder?.m_is_sound_play = true
            }
            isReqBaecha = false
        } else {
            (requireActivity() as MainActivity).displayLoading(true, false)
            val reqPacket = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_REQ(order.orderId, mainViewModel.loginInfo.driver_key, 1)
            if (appCore.syncServer.sendPacketToSocketServer(reqPacket)) {
                mainViewModel.delOrder(order.orderId)
                appCore.appDoc.mRecvOrderPool.get(order.orderId)?.apply {
                    m_is_reorder = true
                    appCore.appDoc.setBaechaOrder(this, 3)
                }
            } else {
                isReqBaecha = false
                (requireActivity() as MainActivity).displayLoading(false)
                return false
            }
        }
        return true
    }

    /**
     * A packed order is requested by its bindOrderId and a single order by its own id. The id is
     * registered with addOrderRunReuqest before sending. On success the swiped order leaves the
     * list, and the loading view stays until reply 1212 or 1222.
     */
    private fun requestOrderRun(order: OrderModel.Order, isPack: Boolean): Boolean {
        if (isReqBaecha) return false
        val appCore = appCore ?: return true
        isReqBaecha = true
        (requireActivity() as MainActivity).displayLoading(true, false)
        appCore.appDoc.setBaechaOrder(null, 0)
        if (isPack) {
            appCore.appDoc.addOrderRunReuqest(order.bindOrderId, 6)
            val reqPacket = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(order.bindOrderId, mainViewModel.loginInfo.driver_key, 1)
            if (!appCore.syncServer.sendPacketToSocketServer(reqPacket)) {
                (requireActivity() as MainActivity).displayLoading(false)
                isReqBaecha = false
                return false
            }
            mainViewModel.delOrder(order.orderId)
        } else {
            appCore.appDoc.addOrderRunReuqest(order.orderId, 6)
            val reqPacket = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(order.orderId, mainViewModel.loginInfo.driver_key, 1)
            if (!appCore.syncServer.sendPacketToSocketServer(reqPacket)) {
                (requireActivity() as MainActivity).displayLoading(false)
                isReqBaecha = false
                return false
            }
            mainViewModel.delOrder(order.orderId)
        }
        return true
    }

    /**
     * When the block flag is set, any pool order that is both running and a company baecha order
     * stops the swipe with a toast and returns false. With the flag clear, or with no appCore, it
     * returns true.
     */
    private fun checkForcedAssignBlock(): Boolean {
        // 강제배차 차단 설정 시 진행중인 강제배차 주문이 있는지 확인
        if ((mainViewModel.loginInfo.driver_config_flag and DRIVER_CONFIG_FLAG.FORCED_ORDER_ASSIGN_BLOCK.value) > 0) {
            val appCore = appCore ?: return true
            appCore.appDoc.mRecvOrderPool.getList().forEach { otherOrder ->
                if (otherOrder.isRunningOrder && otherOrder.isFlagCompanyBaechaOrder) {
                    showToast(getString(R.string.failed_focures_order_block))
                    return false
                }
            }
        }
        return true
    }

    /**
     * Puts the position into the arguments under "position".
     */
    companion object {
        @JvmStatic
        fun newInstance(position: Int): MainOrderListTabFragment {
            val fragment = MainOrderListTabFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
