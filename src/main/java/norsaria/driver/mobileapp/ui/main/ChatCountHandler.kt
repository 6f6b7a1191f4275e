/*
 * Writes the chat count as text into the chat tab's label, if that label exists.
 */
package norsaria.driver.mobileapp.ui.main

internal class ChatCountHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(count: Int) {
        activity.tvwTabTextArray[MainActivity.SCREEN_MODE.ORDER_CHAT.ordinal]?.text =
            count.toString()
    }
}
