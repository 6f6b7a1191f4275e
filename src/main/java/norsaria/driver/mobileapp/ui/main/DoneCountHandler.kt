/*
 * Writes the done count as text into the done tab's label, if that label exists.
 */
package norsaria.driver.mobileapp.ui.main

internal class DoneCountHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(count: Int) {
        activity.tvwTabTextArray[MainActivity.SCREEN_MODE.ORDER_DONE.ordinal]?.text =
            count.toString()
    }
}
