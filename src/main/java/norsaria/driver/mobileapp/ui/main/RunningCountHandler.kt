package norsaria.driver.mobileapp.ui.main

internal class RunningCountHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(count: Int) {
        // The tab index comes from the enum ordinal, and a null tab view skips the update.
        activity.tvwTabTextArray[MainActivity.SCREEN_MODE.ORDER_RUN.ordinal]?.text =
            count.toString()
    }
}
