/*
 * Sorts incoming message items with MessageSortOrder and hands them to the activity's chat
 * adapter. After the adapter commits the list, the next layout pass of rvChatList scrolls it to
 * the final item, so the scroll uses the same sorted list the adapter holds.
 */
package norsaria.driver.mobileapp.ui.message.chat

import android.view.ViewTreeObserver

import norsaria.driver.mobileapp.ui.message.message_box.MessageItem

class MessageListCollector(
    private val activity: ChatActivity
) {
    suspend operator fun invoke(messages: List<MessageItem>) {
        val sortedMessages = messages.sortedWith(MessageSortOrder())
        activity.chatAdapter.submitList(sortedMessages) {
            scrollToLast(activity, sortedMessages)
        }
    }

    // Scrolls to the last message once the list has been laid out
    private fun scrollToLast(
        activity: ChatActivity,
        sortedMessages: List<MessageItem>
    ) {
        activity.binding.rvChatList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so only the layout right after
                // this submission triggers the scroll and later layouts leave the position alone.
                activity.binding.rvChatList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                activity.binding.rvChatList.scrollToPosition(sortedMessages.lastIndex)
            }
        })
    }
}
