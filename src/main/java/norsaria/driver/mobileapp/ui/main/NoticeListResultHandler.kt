/*
 * Routes a notice-list reply through model.apiResult, with a new NoticeListHandler's invoke as the
 * callback for the SimpleNoticeList.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.model.SimpleNoticeList
import norsaria.driver.mobileapp.retrofit.ResultApi

class NoticeListResultHandler(private val model: MainViewModel) {
    suspend operator fun invoke(res: ResultApi<SimpleNoticeList>) = model.apiResult(res, NoticeListHandler(model)::invoke)
}
