/*
 * Passes the pair of tab counts unchanged to the activity's tab-count update.
 */
package norsaria.driver.mobileapp.ui.main

internal class OrderCountHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(pair: Pair<Int, Int>) {
        activity.updateTabCounts(pair)
    }
}
