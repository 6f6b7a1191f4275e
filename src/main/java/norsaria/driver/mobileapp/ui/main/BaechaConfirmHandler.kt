/*
 * Handles the server reply to a driver confirmation for one order. A success with a positive
 * ret_cd stores sttsFlag for orderNid in the repository. An API error waits three seconds and
 * re-requests with count plus one, and stops once count exceeds 3.
 */
package norsaria.driver.mobileapp.ui.main

import kotlinx.coroutines.delay
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

class BaechaConfirmHandler(
        private val model: MainViewModel,
        private val orderNid: Long,
        private val sttsFlag: Int,
        private val count: Int
) {
    suspend operator fun invoke(res: ResultApi<ProcedureResult>) {
        if (res is ResultApi.Success) {
            if (res.data.ret_cd > 0) {
                model.repository.updateOrderDriverFlag(orderNid, sttsFlag)
            }
        } else if (res is ResultApi.ApiError) {
            if (count > 3) return // 재시도 횟수 초과
            delay(3_000)
            model.requestDriverBaechaConfim(orderNid, sttsFlag, count + 1)
        }
    }
}
