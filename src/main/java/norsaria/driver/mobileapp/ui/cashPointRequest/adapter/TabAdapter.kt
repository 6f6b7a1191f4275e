package norsaria.driver.mobileapp.ui.cashPointRequest.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestActivity

/**
 * @param activity activity that holds FragmentStateAdapter
 * @param modes list of SCREEN_MODEs
 * @param fragmentFactory function that provides fragment
 * */
class TabAdapter(
    activity: FragmentActivity,
    private val modes: List<CashPointRequestActivity.SCREEN_MODE>,
    private val fragmentFactory: (CashPointRequestActivity.SCREEN_MODE) -> BaseFragment
) : FragmentStateAdapter(activity) {

    /**
     * There is one page per mode, in the order of modes.
     */
    override fun getItemCount(): Int = modes.size
    override fun createFragment(position: Int): Fragment {
        // FragmentStateAdapter may call this again for a page it dropped, so the factory must
        // return a new fragment each time.
        return fragmentFactory.invoke(modes[position])
    }
}
