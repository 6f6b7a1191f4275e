/*
 * Merges a page of chat items into the view model's map keyed by chatNid and keeps the smallest
 * chatNid seen in mChatMinNid. chatResultData is told only of an empty page, a final API error or
 * another failure.
 */
package norsaria.driver.mobileapp.ui.main

import kotlinx.coroutines.delay
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.clone

class ChatDataListHandler(
        private val model: MainViewModel,
        private val count: Int
) {
    suspend operator fun invoke(res: ResultApi<ChatModel.ChatList>) {
        if (res is ResultApi.Success) {
            for (itm in res.data.list) {
                // A stored value of zero or less counts as unset, so the first item is taken; for
                // example, stored 0 with items 50 and 42 ends at 42.
                if ((model.appCore?.appDoc?.mChatMinNid ?: 0L) <= 0L
                        || (model.appCore?.appDoc?.mChatMinNid ?: 0L) > itm.chatNid) {
                    model.appCore?.appDoc?.mChatMinNid = itm.chatNid
                }
            }
            if (res.data.list.isEmpty()) {
                model.chatResultData.emit(ResultApi.Success(ProcedureResult()))
            }
            // The map is copied before writing so that a new object is emitted rather than the
            // current value mutated in place.
            val hash = ((model._chatDataList.value as HashMap<Long, ChatModel.ChatItem>)).clone() as HashMap<Long, ChatModel.ChatItem>
            for (item in res.data.list) {
                // An item whose chatNid is already present replaces the stored one.
                hash[item.chatNid] = item
            }
            model._chatDataList.emit(hash)
        } else if (res is ResultApi.ApiError) {
            // API errors retry three seconds apart until count exceeds 3, then the error is
            // emitted; other failures emit an empty success.
            if (count > 3) { // 재시도 횟수 초과
                model.chatResultData.emit(ResultApi.ApiError(res.message, res.code))
                return
            }
            delay(3_000)
            model.requestChatDataList(count + 1)
        } else {
            model.chatResultData.emit(ResultApi.Success(ProcedureResult()))
        }
    }
}
