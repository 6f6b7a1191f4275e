/*
 * Shows a driver's past orders for a chosen date range and opens their receipts. onCreate starts
 * the range at the two dates from DateUtility.getCalendarDay and then wires the pickers, the state
 * toggles and the search button to the view model. It then collects the view model's flows to draw
 * the list, the toggle styles, the loading state, messages and receipt results. Both dates go
 * through applyDateSelection, which updates the view model, redraws the label and clears the shown
 * list. Network work runs as view model jobs, and each job is cancelled before a new one starts.
 */
package norsaria.driver.mobileapp.ui.orderPastList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityPastOrderListBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderPastItem
import norsaria.driver.mobileapp.model.setItem
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.tsutility.DateUtility
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.orderPastList.adapter.OrderPastAdapter
import norsaria.driver.mobileapp.ui.orderPastList.adapter.ReceiptSelectAdapter

/**
 * 지난 주문 조회
 */
@AndroidEntryPoint
class OrderPastListActivity : Hilt_OrderPastListActivity<ActivityPastOrderListBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityPastOrderListBinding.inflate(inflater)

    /**
     * Activity-scoped view model that holds the search dates, the state toggles, the running jobs
     * and every flow collected in onCreate.
     */
    private val viewModel : OrderPastListViewModel by viewModels()

    private val adapter: OrderPastAdapter by lazy {
        // Tapping an order cancels any receipt lookup still running before starting one for this
        // order. The result arrives through orderReceiptList, not through this lambda.
        OrderPastAdapter { item ->
            viewModel.orderReceiptJob?.cancel()
            viewModel.orderReceiptJob = viewModel.getOrderReceiptList(item.orderId)
        }
    }

    /**
     * Opens the picker with the current dateInt. A picked date goes through applyDateSelection, so
     * a user's choice updates the view model, the label and the list the same way the initial
     * dates do.
     */
    private fun showDatePicker(view: View, date:Int, callBack: (Int) -> Unit) {
        DateUtility.showDatePicker(this@OrderPastListActivity, date) { year, month, day, dateInt ->
            applyDateSelection(view, year, month, day, dateInt, callBack)
        }
    }

    /**
     * Only createMessageBox is handled. Loading is turned off first so the message is not left
     * under the loading state. Every other event is ignored.
     */
    private fun handleEvent(event: AppEvent){
        when (event) {
            is AppEvent.createMessageBox -> {
                displayLoading(false)
                showMessageBox(event.content)
            }
            else -> {}
        }
    }

    /**
     * Puts the chosen receipt on appCore.appDoc.selOrderReceipt before launching ReceiptActivity.
     * If appCore or appDoc is null, the safe call skips the assignment but the activity still
     * starts.
     */
    private fun openReceipt(item: ObjOrderReceipt.Item){
        val intent = Intent(this, ReceiptActivity::class.java)
        appCore?.appDoc?.selOrderReceipt = item
        startActivityWithFadeInOut(intent)
    }

    /**
     * Styles a toggle as selected or unselected: opposite text on the button selector, or primary
     * text on the neutral state shape.
     */
    private fun setPayTypeStyle(view: TextView, isChecked: Boolean){
        if (isChecked) {
            view.setTextColor(this.getColor(R.color.appThemeTextOpposite))
            view.setBackgroundResource(R.drawable.selector_basic_button_01)
        } else {
            view.setTextColor(this.getColor(R.color.appThemeTextPrimary))
            view.setBackgroundResource(R.drawable.shape_order_proc_state_none)
        }
    }

    /**
     * Numbers every row 1..n in list order, writing into each item's num, and totals the money
     * fields over STATE_6 and STATE_7 rows. STATE_7 rows add neither employment insurance nor
     * shop-cost tax. Example: a STATE_6 row with shopCost 10000 and discount 1000, plus a STATE_7
     * row with shopCost 5000 and no discount, gives count 2 and totalShopCost 14000.
     */
    private fun showOrderList(list: ArrayList<OrderPastItem>) {
        val resultList = ArrayList<OrderPastItem>()
        if (list.isNotEmpty()) {
            var num = 0
            var count = 0
            var totalShopCost = 0 // 음식값
            var totalShopCostFast = 0 // 급송비
            var totalCustomerCost = 0
            var totalDriverOrderFee = 0
            var totalEmploymentInsurance = 0
            var totalShopCostTaxAmount = 0 // 음식값 세금금액

            list.let {
                var item: OrderPastItem
                for (i in it.indices) {
                    item = it[i]
                    num += 1

                    item.num = num.toString()
                    resultList.add(item)

                    // stateCd is compared with the enum ordinal, so this depends on the
                    // declaration order of ObjOrder.ORDER_STATE.
                    if (ObjOrder.ORDER_STATE.STATE_6.ordinal == item.stateCd) {
                        count += 1

                        // Food cost is counted after the driver's shop-cost discount.
                        totalShopCost += (item.shopCost - item.driverShopCostDiscountAmount)   //음식금액
                        totalShopCostFast += item.shopCostFastAmount    //급송비
                        totalCustomerCost += item.customerCost
                        totalDriverOrderFee += item.driverOrderFee
                        totalEmploymentInsurance += item.employmentInsuranceAmount
                        totalShopCostTaxAmount += item.driverShopCostTaxAmount
                    } else if (ObjOrder.ORDER_STATE.STATE_7.ordinal == item.stateCd) {
                        count += 1

                        totalShopCost += (item.shopCost - item.driverShopCostDiscountAmount)   //음식금액
                        totalShopCostFast += item.shopCostFastAmount    //급송비
                        totalCustomerCost += item.customerCost
                        totalDriverOrderFee += item.driverOrderFee
                    }
                }

                // The total row is appended last, only when at least one STATE_6 or STATE_7 row
                // exists. stateCd 99 and customerPayTypeCd -1 mark it apart from real orders.
                if(count > 0) {
                    // orderNum becomes the row count followed by the text_count string, such as
                    // "2" plus that suffix. The date column holds the total label instead of a
                    // date.
                    val onetime = OrderPastItem(
                        num = "-",
                        orderNum = "${count}${this.getString(R.string.text_count)}",
                        stateCd = 99,
                        shopCost = totalShopCost,
                        shopCostFastAmount = totalShopCostFast,
                        customerCost = totalCustomerCost,
                        driverOrderFee = totalDriverOrderFee,
                        customerPayTypeCd = -1,
                        employmentInsuranceAmount = totalEmploymentInsurance,
                        driverShopCostTaxAmount = totalShopCostTaxAmount,
                        shopName = "",
                        dptLocateName = "-",
                        arvLocateName = "-",
                        date = "합계"
                    )
                    resultList.add(onetime)
                }
            }
        }
        // An empty list is also submitted, which clears rows left over from an earlier search.
        adapter.submitList(resultList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 오늘 날짜 -1주일
        val (dfYear, dfMonth, dfDay) = DateUtility.getCalendarDay(5, -7)
        // Each initial date goes through applyDateSelection, so the view model gets the range
        // before any search can run.
        applyDateSelection(binding.tvwSearchDf, dfYear, dfMonth, dfDay, DateUtility.toDateInt(dfYear, dfMonth, dfDay)){ fromDay ->
            viewModel.setSearchDf(fromDay)
        }


        // 오늘 날짜
        val (dtYear, dtMonth, dtDay) = DateUtility.getCalendarDay()
        applyDateSelection(binding.tvwSearchDt, dtYear, dtMonth, dtDay, DateUtility.toDateInt(dtYear, dtMonth, dtDay)){ form ->
            viewModel.setSearchDt(form)
        }


        // The empty layout appears whenever the adapter has no rows, including after a date change
        // clears the list.
        binding.recyclerView.setEmptyView(findViewById(R.id.lay_empty_recycler_view))
        binding.recyclerView.setLayoutManager(CustomLinearLayoutManager(this@OrderPastListActivity))
        binding.recyclerView.adapter = adapter
        adapter.setLoginInfoData(viewModel.loginInfo)

        // The fast-delivery column header is shown only when the IS_USE_QUICK_DELIVERY_BRAND bit
        // is set in the login's extend flag.
        binding.tvwHeaderShopCostFastAmount.visibility =
            if((viewModel.loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_QUICK_DELIVERY_BRAND.toLong()) > 0L) View.VISIBLE else View.GONE

        // The picker opens on the date the view model holds now, not on the label text.
        binding.tvwSearchDf.setOnClickListener { view ->
            showDatePicker(view, viewModel.searchDf.value) { df ->
                viewModel.setSearchDf(df)
            }
        }

        binding.tvwSearchDt.setOnClickListener { view ->
            showDatePicker(view, viewModel.searchDt.value) { dt ->
                viewModel.setSearchDt(dt)
            }
        }

        binding.toolbarBtnBack.setOnClickListener {
            finish()
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        // Indexes 0–2 here match the first three entries of stateType, which style these same
        // three views.
        binding.tvwPayTypeSel0.setOnClickListener { viewModel.setStateType(0) }
        binding.tvwPayTypeSel1.setOnClickListener { viewModel.setStateType(1) }
        binding.tvwPayTypeSel2.setOnClickListener { viewModel.setStateType(2) }

        binding.tvwStateSelT.setOnClickListener {
            viewModel.setStateAll()
        }

        binding.btnSearch.setOnClickListener {
            // The search runs only when TsUtil.checkDiffByDay accepts the range with limit 7.
            // Otherwise a message formatted with 7 is shown and no request is made.
            if(TsUtil.checkDiffByDay(viewModel.searchDf.value, viewModel.searchDt.value, 7)) {
                // Cancelling first means a quick second tap replaces the running request instead
                // of adding a second one.
                viewModel.orderPastJob?.cancel()
                viewModel.orderPastJob = viewModel.getPastOrderList()
            } else {
                showMessageBox(String.format(this.getString(R.string.failed_day_over_request), 7))
            }
        }

        // 이벤트가 전달될 때 실행할 함수
        repeatOnStarted(this@OrderPastListActivity, viewModel.mainContext()) {
            // collectLatest cancels unfinished handling of an event when a newer one arrives.
            viewModel.eventFlow.collectLatest {
                handleEvent(it)
            }
        }

        // 지난 주문 목록 갱신
        repeatOnStarted(this@OrderPastListActivity, viewModel.mainContext()) {
            // Every emission redraws the whole list, total row included.
            viewModel.orderPastList.collectLatest {
                showOrderList(it)
            }
        }

        // 상태 선택 버튼 표시
        repeatOnStarted(this@OrderPastListActivity, viewModel.mainContext()) {
            // Each emission must hold at least three Booleans, one for each toggle.
            viewModel.stateType.collectLatest {
                setPayTypeStyle(binding.tvwPayTypeSel0, it[0])
                setPayTypeStyle(binding.tvwPayTypeSel1, it[1])
                setPayTypeStyle(binding.tvwPayTypeSel2, it[2])
            }
        }

        // 네트워크 Loading 처리를 위함.
        repeatOnStarted(this@OrderPastListActivity, viewModel.mainContext()) {
            // Passes each API result state to resultApiLoading.
            viewModel.apiResultFlow.collectLatest {
                resultApiLoading(it)
            }
        }

        // 영수증 조회 결과
        repeatOnStarted(this@OrderPastListActivity, viewModel.mainContext()) {
            // No receipts shows a toast. Exactly one receipt opens directly when setItem gives a
            // non-null item. Several receipts open a dialog where the driver picks one.
            viewModel.orderReceiptList.collectLatest { list ->
                if(list.size == 0) {
                    showToast(this@OrderPastListActivity.getString(R.string.failed_list_size_0))
                }else if(list.size == 1) {
                    list.firstOrNull()?.let { sel ->
                        sel.setItem()?.let { item ->
                            openReceipt(item)
                        }
                    }
                }else if(list.size > 1) {
                    val view = LayoutInflater.from(this@OrderPastListActivity).inflate(R.layout.layout_recycler_view, null)
                    // The `!!` throws if layout_recycler_view has no recycler_view child.
                    val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)!!
                    var dialog: CustomDialog? = null
                    // The dialog is declared before it is built so the adapter lambda below can
                    // dismiss it. Its button listeners do nothing, so closing happens through a
                    // selection.
                    dialog = createMessageBox(this@OrderPastListActivity.getString(R.string.text_receipt_choice),
                        "",
                        object : CustomDialogListener {
                            override fun onCancelClickListener() {}
                            override fun onCenterClickListener() {}
                            override fun onOkClickListener() {}
                        },
                        view
                    )

                    // Picking a receipt opens it and then closes the dialog.
                    val adapter =  ReceiptSelectAdapter { sel ->
                        openReceipt(sel.setItem())
                        dialog?.dismiss()
                    }
                    recyclerView.adapter = adapter

                    adapter.submitList(list)

                    // The dialog is shown only after its list has been submitted.
                    dialog?.show()
                }
            }
        }
    }

    /**
     * The date goes to the view model first and the label is redrawn only for TextViews. Clearing
     * the list last keeps results from the old range off screen until the next search.
     */
    private fun applyDateSelection(view: View, year: Int, month: Int, day: Int, dateInt: Int, setDateInt: (Int) -> Unit){
        setDateInt(dateInt)
        if (view is TextView) {
            view.text = DateUtility.setDateText(year, month, day)
        }
        viewModel.clearOrderPastList()
    }
}
