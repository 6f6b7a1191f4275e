/*
 * Sends the text typed in etChatMessage through the chat view model and rejects blank input with a
 * short toast.
 */
package norsaria.driver.mobileapp.ui.message.chat

import android.widget.Toast

class SendMessageCoroutine(
    private val activity: ChatActivity
) {
    suspend operator fun invoke() {
        if (activity.binding.etChatMessage.text.toString().isBlank()) {
            Toast.makeText(activity, "메세지를 입력해주세요", Toast.LENGTH_SHORT).show()
            // Whitespace-only text counts as blank, so nothing is sent and the field keeps its
            // content.
            return
        }
        activity.chatViewModel.sendMessage(activity.binding.etChatMessage.text.toString())
        activity.binding.etChatMessage.setText("")
    }
}
