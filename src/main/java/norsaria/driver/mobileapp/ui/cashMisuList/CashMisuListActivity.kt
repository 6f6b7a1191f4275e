/*
 * Shows the current user's cash misu items in a list, with their total charge amount below it.
 * While the screen is started, the activity collects two view model flows. Each list emission is
 * copied into the adapter and summed for the total text. Each API result is passed to the base
 * class loading handler, and the toolbar back button closes the screen.
 */
package norsaria.driver.mobileapp.ui.cashMisuList

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityCashMisuListBinding
import norsaria.driver.mobileapp.model.CashMisuItem
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.cashMisuList.adapter.CashMisuAdapter

@AndroidEntryPoint
class CashMisuListActivity : Hilt_CashMisuListActivity<ActivityCashMisuListBinding>() {
    /**
     * Scoped to this activity, so the same view model and its flows outlive configuration changes.
     */
    private val viewModel by viewModels<CashMisuListViewModel>()
    override fun bindingInflater(inflater: LayoutInflater): ActivityCashMisuListBinding = ActivityCashMisuListBinding.inflate(inflater)

    /**
     * Created once, on first access when onCreate assigns it to the recycler view.
     */
    private val adpater by lazy { CashMisuAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            recyclerView.setEmptyView(findViewById(R.id.lay_empty_recycler_view))
            recyclerView.layoutManager = CustomLinearLayoutManager(this@CashMisuListActivity)
            recyclerView.adapter = adpater

            repeatOnStarted(viewModel.mainContext()) {
                // collectLatest cancels an unfinished block when a newer list arrives; this block
                // does not suspend, so each emission is handled in full.
                viewModel.cashMisuList.collectLatest {
                    // Copy the items for the adapter while summing their charge amounts
                    var totalAmount = 0
                    val data = mutableListOf<CashMisuItem>().apply {
                        for (item in it) {
                            this.add(item)
                            totalAmount += item.chargeAmount
                        }
                    }

                    adpater.submitList(data)
                    // The grouping flag adds thousands separators, so a total of 12500 becomes
                    // "12,500" followed by the money_tail string; the separator follows the
                    // default locale.
                    tvwCashMisuSum.text = String.format("%,d%s", totalAmount, getString(R.string.money_tail))
                }
            }

            repeatOnStarted(viewModel.mainContext()) {
                // Every API state is forwarded so the base activity can show or hide loading for
                // the request that fills the list.
                viewModel.apiResultFlow.collectLatest { resultApi ->
                    resultApiLoading(resultApi)
                }
            }

            toolbarBtnBack.setOnClickListener {
                finish()
            }
        }
    }
}
