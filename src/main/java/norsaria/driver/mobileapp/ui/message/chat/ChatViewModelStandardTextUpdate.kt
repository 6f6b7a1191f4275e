/*
 * Filters standard-text phrases from an API result by the chat target's type and appends them to
 * the caller's list, or shows a message box on an API error. Whatever the result, it then emits
 * the list wrapped in TypeStandardTextList and resets the model's API result flow to a null
 * result.
 */
package norsaria.driver.mobileapp.ui.message.chat

import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.model.TypeStandardTextList
import norsaria.driver.mobileapp.retrofit.ResultApi

internal class ChatViewModelStandardTextUpdate(
    val list: ArrayList<TypeStandardText>,
    val model: ChatViewModel
) {
    suspend fun invoke(apiResult: ResultApi<TypeStandardTextList>) = when (apiResult) {
        is ResultApi.Success -> {
            // Common texts always; customer/shop texts only for the matching chat target
            val targetList = arrayListOf<TypeStandardText>()
            apiResult.data.list.forEach {
                // Code 0 is kept for every target, 1 only for "CUS" and 2 only for "SHP"; any
                // other code is dropped.
                when (it.standardTypeCd) {
                    0 -> targetList.add(it)
                    1 -> if (model.chatTargetType == "CUS") {
                        targetList.add(it)
                    }
                    2 -> if (model.chatTargetType == "SHP") {
                        targetList.add(it)
                    }
                }
            }

            // Items are appended, not replaced, so calling this again with the same list repeats
            // entries.
            list.addAll(targetList)
            // Unit gives this branch the same type as the other branches.
            Unit
        }

        is ResultApi.ApiError -> {
            val message = apiResult.message
            val event = AppEvent.createMessageBox(content = message)
            model.event(event)
        }
        else -> Unit
    }.also {
        // This runs after every branch, so the list is re-emitted even on errors.
        model._standardTextList.emit(TypeStandardTextList(list))
        model.setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
    }
}
