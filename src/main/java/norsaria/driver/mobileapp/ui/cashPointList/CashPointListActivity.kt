/*
 * Shows call-money records for a chosen date in a recycler view that has an empty-state view.
 * Picking a date stores it in the viewModel, updates the date label and clears the list. Search
 * cancels any running request job before it starts a new one. Two collectors started in onCreate
 * push the viewModel's list into the adapter and its API results into resultApiLoading.
 */
package norsaria.driver.mobileapp.ui.cashPointList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityDriverCashPointListBinding
import norsaria.driver.mobileapp.tsutility.DateUtility
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.cashPointList.adapter.DriverCallMoneyAdapter

@AndroidEntryPoint
class CashPointListActivity : Hilt_CashPointListActivity<ActivityDriverCashPointListBinding>() {

    private val viewModel by viewModels<CashPointListViewModel>()

    private val adapter: DriverCallMoneyAdapter by lazy { DriverCallMoneyAdapter() }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onDateClicked(view: View) {
        val date = viewModel.searchDate.value
        // The stored search date is converted with toInt and passed to the picker, and the chosen
        // year, month and day go through onDatePicked.
        DateUtility.showDatePicker(this, date.toInt()) { year, month, day, _ ->
            this.onDatePicked(year, month, day)
        }
    }

    private fun onSearchClicked(view: View) {
        // Cancelling the previous job first keeps repeated taps from leaving several list requests
        // running at once.
        viewModel.requestCallMoneyJob?.cancel()
        viewModel.requestCallMoneyJob = viewModel.requestCallMoneyList()
    }


    private fun onDatePicked(year: Int, month: Int, day: Int) {
        viewModel.setSearchDate(DateUtility.toDateInt(year, month, day))
        binding.tvwSearchDate.text = DateUtility.getDateText(this, year, month, day)
        // Clearing the list stops rows from the old date from showing under the new date label
        // until Search is pressed again.
        adapter.submitList(listOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarBtnBack.setOnClickListener { onBackClicked(it) }
        binding.tvwSearchDate.setOnClickListener { onDateClicked(it) }
        binding.btnSearch.setOnClickListener { onSearchClicked(it) }

        binding.recyclerView
            .setEmptyView(findViewById(R.id.lay_empty_recycler_view))
        binding.recyclerView
            .setLayoutManager(CustomLinearLayoutManager(this))
        binding.recyclerView
            .setAdapter(adapter)

        // The screen starts on the DateUtility calendar day and sets it through onDatePicked, so
        // the viewModel's date and the label match from the start.
        val calendarDay = DateUtility.getCalendarDay()
        this.onDatePicked(calendarDay.year, calendarDay.month, calendarDay.day)

        repeatOnStarted(lifecycleOwner = this, context = viewModel.mainContext()) {
            // collectLatest cancels the handling of an older list when a newer one arrives.
            viewModel.callMoneyList.collectLatest { list ->
                adapter.submitList(list)
            }
        }

        repeatOnStarted(lifecycleOwner = this, context = viewModel.mainContext()) {
            viewModel.apiResultFlow.collectLatest {
                resultApiLoading(it)
            }
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityDriverCashPointListBinding {
        return ActivityDriverCashPointListBinding.inflate(inflater)
    }
}
