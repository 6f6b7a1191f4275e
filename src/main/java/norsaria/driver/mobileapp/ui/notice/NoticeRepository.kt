/*
 * Wraps the notice endpoints of the Retrofit service. Each one returns a cold flow that emits a
 * single response. Every request carries the stored login key and runs on the IO dispatcher.
 */
package norsaria.driver.mobileapp.ui.notice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.RetrofitService

class NoticeRepository (
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService
) {

    // The remaining request parameters keep their service defaults.
    suspend fun getNoticeDetail(noticeId: Long)
    = flow { emit(retrofitService.getNoticeDetail(
        __lk = loginInfo.login_key,
        noticeId = noticeId)) }.flowOn(Dispatchers.IO)

    suspend fun requestNoticeList()
    = flow { emit(retrofitService.getNoticeList(
        __lk = loginInfo.login_key)) }.flowOn(Dispatchers.IO)

    /**
     * The state argument is sent as the targetId parameter. As with the other calls, the request
     * is made again each time the flow is collected.
     */
    suspend fun setNoticeRead(noticeId: Long, state: Int)
    = flow { emit(retrofitService.setNoticeRead(
        __lk = loginInfo.login_key,
        nid = noticeId,
        targetId = state)) }.flowOn(Dispatchers.IO)

}
