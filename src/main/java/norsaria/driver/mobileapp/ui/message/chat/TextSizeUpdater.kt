/*
 * Passes a text size on to the chat adapter's setTextSize when invoked.
 */
package norsaria.driver.mobileapp.ui.message.chat

class TextSizeUpdater(
    private val activity: ChatActivity
) {
    suspend operator fun invoke(textSize: Int) {
        activity.chatAdapter.setTextSize(textSize)
    }
}
