/*
 * Shows a driver's daily reports for a chosen date range and sums them into summary figures. On
 * creation the start field is set from a calendar day offset by -7 days of month and the end field
 * from the current day, and both date ints are pushed to the view model. Every date change clears
 * the shown list, the summary and the view model's list, so old results never sit beside a new
 * range. Tapping search shows loading and asks the view model for reports. The reportList flow,
 * collected on the IO context while the screen is started, feeds showReportList, which totals the
 * rows and writes to the views on the main context.
 */
package norsaria.driver.mobileapp.ui.myDailyReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityMyDailyReportBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DriverDailyReport
import norsaria.driver.mobileapp.tsutility.DateUtility
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.myDailyReport.adapter.DriverDailyAdapter

@AndroidEntryPoint
class MyDailyReportActivity : Hilt_MyDailyReportActivity<ActivityMyDailyReportBinding>() {

    /**
     * Holds the search dates, the report list and event flows, and the IO and main contexts this
     * screen switches between.
     */
    private val viewModel: MyDailyReportViewModel by viewModels()

    /**
     * Lazy, so one adapter instance is shared by setupViews, clearSummary and showReportList.
     */
    private val adapter: DriverDailyAdapter by lazy {
        DriverDailyAdapter()
    }

    /**
     * Empties the list and puts zero-count text in the summary views; runs on every date change
     * through updateDateField.
     */
    private fun clearSummary() {
        adapter.submitList(emptyList())

        binding.tvwReportDoneCnt.text = getString(R.string.text_zero_count)
        binding.tvwReportDriverOrderFee.text = getString(R.string.text_zero_count)
        binding.tvwReportShopCost.text = getString(R.string.text_zero_count)
        binding.tvwReportBenefit.text = getString(R.string.text_zero_count)
        binding.tvwReportDriverShopCostTaxAmount.text = getString(R.string.text_zero_count)
        binding.tvwReportEmploymentInsuranceAmount.text = getString(R.string.text_zero_count)
    }

    /**
     * The picker opens on the given date int, and its result goes through updateDateField so
     * storing, showing and clearing happen together.
     */
    private fun openDatePicker(view: View, date: Int, setDateInt: (value: Int) -> Unit) {
        DateUtility.showDatePicker(this, date) { year, month, day, dateInt ->
            updateDateField(view, year, month, day, dateInt, setDateInt)
        }
    }

    /**
     * Loading is hidden only for a message box or event number 6000; every other event or number
     * is ignored.
     */
    private fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.createMessageBox -> {
                displayLoading(false)
                showMessageBox(event.content)
            }

            is AppEvent.Event -> when (event.num) {
                6000 -> {
                    displayLoading(false)
                }
            }
            else -> {}
        }
    }

    private fun setupViews() {
        val lastWeek = DateUtility.getCalendarDay(Calendar.DAY_OF_MONTH, -7)
        // Going through updateDateField sends the starting dates to the view model by the same
        // setter a picked date uses.
        updateDateField(binding.tvwSearchDf, lastWeek.year, lastWeek.month, lastWeek.day, DateUtility.toDateInt(lastWeek.year, lastWeek.month, lastWeek.day)) {
            viewModel.setSearchDf(it)
        }

        val today = DateUtility.getCalendarDay()
        updateDateField(binding.tvwSearchDt, today.year, today.month, today.day, DateUtility.toDateInt(today.year, today.month, today.day)) {
            viewModel.setSearchDt(it)
        }

        binding.recyclerView.run {
            setEmptyView(this@MyDailyReportActivity.findViewById(R.id.lay_empty_recycler_view))
            layoutManager = CustomLinearLayoutManager(this@MyDailyReportActivity)
            adapter = this@MyDailyReportActivity.adapter
        }
    }

    /**
     * Called from the reportList collector, so it runs on the IO context; summing happens there
     * and view writes hop to the main context. Example: two rows with totalDriverOrderFee 12000
     * and 3500 sum to 15500, shown as "15,500" plus money_tail because "%,d" adds grouping
     * separators.
     */
    private fun showReportList(list: List<DriverDailyReport>) {
        var reportDoneCnt = 0
        var reportDriverOrderFee = 0
        var reportToShopCost = 0
        var reportDriverBenefit = 0
        var reportDriverTax = 0
        var reportDriverEmploymentInsurance = 0
        var reportDriverIndustrialAccidentInsurance = 0
        var takeFareAmount = 0
        var useFareAmount = 0

        // An empty list skips both the submit and the summing, so every total stays 0 and the
        // views show zero amounts.
        if (list.isNotEmpty()) {
            // The list arrives on the IO context; the adapter takes it on the main thread.
            lifecycleScope.launch(viewModel.mainContext()) { adapter.submitList(list) }

            list.forEach { item ->
                reportDoneCnt += item.totalDoneCnt
                reportDriverOrderFee += item.totalDriverOrderFee
                reportToShopCost += item.totalShopCost
                reportDriverBenefit += item.totalBenefit
                reportDriverTax += item.totalDriverShopCostTaxAmount
                reportDriverEmploymentInsurance += item.totalEmploymentInsuranceAmount
                reportDriverIndustrialAccidentInsurance += item.totalAccidentInsuranceAmount
                takeFareAmount += item.driverDailyDeductAmount
                useFareAmount += item.companyShopCostCompanySupportAmount
            }
        }

        lifecycleScope.launch(viewModel.mainContext()) {
            binding.tvwReportDoneCnt.text = "${reportDoneCnt}${getString(R.string.text_count)}"
            binding.tvwReportDriverOrderFee.text = String.format("%,d%s", reportDriverOrderFee, getString(R.string.money_tail))
            binding.tvwReportShopCost.text = String.format("%,d%s", reportToShopCost, getString(R.string.money_tail))
            binding.tvwReportBenefit.text = String.format("%,d%s", reportDriverBenefit, getString(R.string.money_tail))
            binding.tvwReportDriverShopCostTaxAmount.text = String.format("%,d%s", reportDriverTax, getString(R.string.money_tail))
            binding.tvwReportEmploymentInsuranceAmount.text = String.format("%,d%s", reportDriverEmploymentInsurance, getString(R.string.money_tail))
            binding.tvwReportAccidentInsuranceAmount.text = String.format("%,d%s", reportDriverIndustrialAccidentInsurance, getString(R.string.money_tail))
            binding.tvwReportDriverDailyDeductAmount.text = String.format("%,d%s", takeFareAmount, getString(R.string.money_tail))
            binding.tvwReportCompanyShopCostCompanySupportAmount.text = String.format("%,d%s", useFareAmount, getString(R.string.money_tail))

            // Each layout is hidden only when its sum is negative; a sum of 0 stays visible.
            binding.layReportDriverDailyDeductAmount.visibility = if(takeFareAmount < 0) View.GONE else View.VISIBLE
            binding.layReportCompanyShopCostCompanySupportAmount.visibility = if(useFareAmount < 0) View.GONE else View.VISIBLE
        }
    }

    private fun updateDateField(
        view: View,
        year: Int,
        month: Int,
        day: Int,
        dateInt: Int,
        setDateInt: (value: Int) -> Unit
    ) {
        // The value is stored before the text is set and the old results are cleared.
        setDateInt(dateInt)

        if (view is TextView)
            view.text = DateUtility.setDateText(year, month, day)

        clearSummary()
        // The view model's list is cleared as well, so the next search starts from nothing.
        viewModel.clearReportList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

        // Collected on the IO context, which is why showReportList launches its UI work on the
        // main context.
        repeatOnStarted(this, viewModel.ioContext()){
            viewModel.reportList.collectLatest {
                showReportList(it)
            }
        }

        // Events are collected on the main context, so handleAppEvent can touch views directly.
        repeatOnStarted(this, viewModel.mainContext()){
            viewModel.eventFlow.collectLatest {
                handleAppEvent(it)
            }
        }

        binding.toolbarBtnBack.setOnClickListener {
            finish()
        }

        // The picker starts from the view model's current start date, not from the text in the
        // view.
        binding.tvwSearchDf.setOnClickListener { view ->
            openDatePicker(view, viewModel.searchDf.value) {
                viewModel.setSearchDf(it)
            }
        }

        binding.tvwSearchDt.setOnClickListener { view ->
            openDatePicker(view, viewModel.searchDt.value) {
                viewModel.setSearchDt(it)
            }
        }

        binding.btnSearch.setOnClickListener {
            // Loading stays on until handleAppEvent gets a message box or event 6000; a new report
            // list does not hide it.
            displayLoading(true)
            viewModel.requestDailyReportList()
        }
    }

    /**
     * Supplies the layout binding that the base class uses as binding.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityMyDailyReportBinding {
        return ActivityMyDailyReportBinding.inflate(inflater)
    }

}
