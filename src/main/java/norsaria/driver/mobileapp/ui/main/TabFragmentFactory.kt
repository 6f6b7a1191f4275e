/*
 * Builds the fragment for one main-screen tab and passes it that tab's position in the list given
 * at construction. Only the order list, run, done and chat modes are handled, and any other
 * SCREEN_MODE value throws IllegalArgumentException. The position comes from indexOf, so a mode
 * missing from that list is passed as -1.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment

internal class TabFragmentFactory(
    private val tabs: List<MainActivity.SCREEN_MODE>
) {
    /**
     * The passed index is the mode's place in tabs rather than its enum ordinal, so reordering
     * tabs changes what each fragment receives.
     */
    operator fun invoke(mode: MainActivity.SCREEN_MODE): BaseFragment {
        return when (mode) {
            MainActivity.SCREEN_MODE.ORDER_LIST ->
                MainOrderListTabFragment.newInstance(tabs.indexOf(MainActivity.SCREEN_MODE.ORDER_LIST))
            MainActivity.SCREEN_MODE.ORDER_RUN ->
                MainRunListTabFragment.newInstance(tabs.indexOf(MainActivity.SCREEN_MODE.ORDER_RUN))
            MainActivity.SCREEN_MODE.ORDER_DONE ->
                MainDoneListTabFragment.newInstance(tabs.indexOf(MainActivity.SCREEN_MODE.ORDER_DONE))
            MainActivity.SCREEN_MODE.ORDER_CHAT ->
                MainChatListTabFragment.newInstance(tabs.indexOf(MainActivity.SCREEN_MODE.ORDER_CHAT))
            else -> throw IllegalArgumentException("Unsupported mode: $mode")
        }
    }
}
