/*
 * Feeds a ViewPager2 with one page per screen mode, creating each page's fragment through the
 * supplied factory. Page order and count follow the modes list.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.MainActivity

class TabMainAdapter constructor(
    activity: FragmentActivity,
    private val modes: List<MainActivity.SCREEN_MODE>,
    private val fragmentFactory: (MainActivity.SCREEN_MODE) -> BaseFragment
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return fragmentFactory.invoke(modes[position])
    }

    override fun getItemCount(): Int = modes.size
}
