package norsaria.driver.mobileapp.ui.message.chat

import android.util.Log
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.FormatterUtil
import norsaria.driver.mobileapp.ui.message.message_box.MessageItem

/**
 * The message is the text just sent, used to build the local copy.
 */
internal class ChatViewModelSendResult(val model: ChatViewModel, val message: String) {

    suspend fun invoke(apiResult: ResultApi<ProcedureResult>) {
        when (apiResult) {
            is ResultApi.Success -> {
                // Only a positive ret_cd appends locally. Other codes still publish the result
                // below.
                if (apiResult.data.ret_cd > 0) {
                    // Append the sent message locally so it appears without reloading
                    val currentDateTime = FormatterUtil.getLocalDateTimeTicks()
                    val messageList = arrayListOf<MessageItem>()
                    // Copies into a new list rather than changing the current value, so the flow
                    // emits a distinct list.
                    messageList.addAll(model.messageListFlow.value)
                    // ret_val becomes the message number. Chat type "COM" maps to 0 and any other
                    // type to 1. The date header shows when the list was empty or the last message is from another day.
                    val item = MessageItem(
                        nid = apiResult.data.ret_val,
                        body = message,
                        msg_type = 1,
                        company_id = model.chatCompanyId,
                        user_id = model.chatTargetId,
                        user_name = model.chatTargetName,
                        user_type = if (model.chatTargetType == "COM") 0 else 1,
                        reg_date = FormatterUtil.convertDateFormatPattern(currentDateTime, "yyyy-MM-dd HH:mm:ss"),
                        dateVisible = messageList.isEmpty() ||
                            FormatterUtil.convertDateFormatPattern(messageList.last().regDateTimeTicks, "yyyy-MM-dd") !=
                            FormatterUtil.convertDateFormatPattern(currentDateTime, "yyyy-MM-dd"),
                        regDateTimeTicks = currentDateTime
                    )

                    messageList.add(item)
                    model.messageListFlow.emit(messageList)
                }

                // Every branch publishes the raw result.
                model._resultSendMessageData.value = apiResult
                Log.e("메세지 전송", "sendMessageToCompany: ${apiResult.data.ret_msg}")
                // The result is published a second time on success
                model._resultSendMessageData.value = apiResult
            }
            is ResultApi.ApiError -> {
                model._resultSendMessageData.value = apiResult
                Log.e("메세지 전송 실패", "sendMessageToCompany: ${apiResult.message}")
            }
            else -> model._resultSendMessageData.value = apiResult
        }
    }
}
