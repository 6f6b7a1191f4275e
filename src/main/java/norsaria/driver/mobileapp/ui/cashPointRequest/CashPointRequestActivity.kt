/*
 * Shows two pages in a ViewPager2 tied to a TabLayout, one built by CashPointRequestFragment and
 * one by CashPointRequestListFragment, with a back button that closes the screen. onCreate calls
 * setupTabs, which fixes the page order, gives the adapter a factory that turns each mode into its
 * fragment, and attaches the mediator. It then puts a custom title view on each tab. A loading
 * flow from the view model is collected to show or hide the loading display.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityCashPointRequestBinding
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.cashPointRequest.adapter.TabAdapter
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestFragment
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestListFragment
import kotlin.math.min

@AndroidEntryPoint
class CashPointRequestActivity : Hilt_CashPointRequestActivity<ActivityCashPointRequestBinding>() {
    override fun bindingInflater(inflater: LayoutInflater): ActivityCashPointRequestBinding {
        return ActivityCashPointRequestBinding.inflate(inflater)
    }

    enum class SCREEN_MODE {
        CASH_POINT_REQUEST,
        CASH_POINT_LIST,
        NONE;

        companion object {
            private val values = values()
            /**
             * Out-of-range ordinals fall back to NONE. For example, 1 gives CASH_POINT_LIST, while
             * -1 or 5 give NONE. The values array is cached once because values() builds a new
             * array on each call.
             */
            fun fromOrdinal(index: Int): SCREEN_MODE {
                return if (index in values.indices) values[index] else NONE
            }
        }
    }
    private val viewModel: CashPointRequestViewModel by viewModels()

    /**
     * Tab positions 0 and 1 get their string resources, and any other position gets an empty
     * title.
     */
    private fun tabTitle(mode : Int) : String {
        return when (mode) {
            0-> getString(R.string.cash_tab_0)
            1-> getString(R.string.cash_tab_1)
            else-> ""
        }
    }

    private fun setupTabs() {
        // The order of this list sets the page order. Each fragment receives its own index in it,
        // so CASH_POINT_REQUEST gets 0 and CASH_POINT_LIST gets 1.
        val modes = listOf(
            SCREEN_MODE.CASH_POINT_REQUEST,
            SCREEN_MODE.CASH_POINT_LIST,
        )

        val adapter = TabAdapter(this, modes) { mode ->
            when (mode) {
                SCREEN_MODE.CASH_POINT_REQUEST -> CashPointRequestFragment.newInstance(modes.indexOf(SCREEN_MODE.CASH_POINT_REQUEST))
                SCREEN_MODE.CASH_POINT_LIST -> CashPointRequestListFragment.newInstance(modes.indexOf(SCREEN_MODE.CASH_POINT_LIST))
                else -> throw IllegalArgumentException("Unsupported mode: $mode")
            }
        }

        binding.pager.adapter = adapter

        // 페이지 preload 개수 (최대 2페이지)
        binding.pager.offscreenPageLimit = min(2, adapter.itemCount)

        // With autoRefresh off, tabs are not rebuilt when the adapter's data changes, so the
        // custom views set below are kept. With smoothScroll off, tapping a tab jumps to its page
        // without the scroll animation.
        TabLayoutMediator(binding.tabs, binding.pager, false, false) { tab, pos ->
            configureTab(tab, pos)
        }.attach()

        // ✅ TabLayout에 커스텀 뷰 씌우고 제목 세팅
        for (i in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(i)?.let { tab ->
                tab.setCustomView(R.layout.list_item_cash_tab)
                tab.customView?.let { customView ->
                    customView.findViewById<TextView>(R.id.tvw_tab_title)!!.text = tabTitle(i)
                }
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // 탭 뷰는 attach 이후 setupTabs에서 설정
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTabs()

        binding.toolbarBtnBack.setOnClickListener { onBackClicked(it) }
        repeatOnStarted(viewModel.mainContext()) {
            // collectLatest cancels the handling of an older loading value when a newer one
            // arrives, so only the latest state is displayed.
            viewModel.isLoadingFlow.collectLatest { displayLoading(it) }
        }
    }
}
