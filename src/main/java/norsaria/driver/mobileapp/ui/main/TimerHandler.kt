package norsaria.driver.mobileapp.ui.main

internal class TimerHandler(
    private val activity: MainActivity
) {
    /**
     * Each tick of timerFlow (about every 10 s) rebuilds the new-order and running lists from the
     * received pool, which brings their elapsed minutes and distances up to date.
     */
    suspend operator fun invoke(tick: Int) {
        activity.mainViewModel.setOrderListView()
        activity.mainViewModel.setOrderRunList()
    }
}
