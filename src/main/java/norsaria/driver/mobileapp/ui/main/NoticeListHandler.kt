/*
 * Publishes the notice list sorted ascending by nid, and only after that resets the API result
 * flow with a NullResult.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.SimpleNoticeList
import norsaria.driver.mobileapp.retrofit.ResultApi

class NoticeListHandler(private val model: MainViewModel) {
    suspend operator fun invoke(pack: SimpleNoticeList) {
        model._noticeList.emit(pack.list.sortedBy { itm -> itm.nid })
        model.setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
    }
}
