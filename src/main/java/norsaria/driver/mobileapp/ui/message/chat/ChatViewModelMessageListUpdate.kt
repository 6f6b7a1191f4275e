/*
 * Prepares a successful message-list API result for the chat screen. Each message gets its
 * registration time as ticks and a date-header flag, and then the whole list is emitted through
 * the model's message flow; other results leave the flow unchanged.
 */
package norsaria.driver.mobileapp.ui.message.chat

import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.FormatterUtil
import norsaria.driver.mobileapp.ui.message.message_box.MessageItem
import norsaria.driver.mobileapp.ui.message.message_box.MessageList

internal class ChatViewModelMessageListUpdate(val model: ChatViewModel) {

    suspend fun invoke(apiResult: ResultApi<MessageList>) = when (apiResult) {
        is ResultApi.Success -> {
            val messageList = arrayListOf<MessageItem>()
            // Starting at 0 means the first message gets a header unless its date fails to parse,
            // which also yields 0. For days A, A, B the headers go on the first and third
            // messages.
            var datePrevious = 0
            apiResult.data.list.forEach {
                // Show the date header whenever the day changes from the previous message
                val dateCurrent = FormatterUtil.convertDateTimeStringFormat(
                    it.reg_date, "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"
                ).toIntOrNull() ?: 0
                // The flag is only ever set to true here, so an item that already arrives flagged
                // keeps its header.
                if (dateCurrent != datePrevious) it.dateVisible = true
                it.regDateTimeTicks = FormatterUtil.convertDateTimeTicks(
                    it.reg_date, "yyyy-MM-dd HH:mm:ss"
                )
                datePrevious = dateCurrent
                messageList.add(it)
            }

            model.messageListFlow.emit(messageList)
        }

        else -> Unit
    }

}
