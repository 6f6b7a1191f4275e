/*
 * Wraps two RetrofitService calls, the driver control list and one driver's order list, and sends
 * the login key from the held LoginInfo with each. Each method returns a cold Flow that makes the
 * request when collected and emits its one ResultApi result, with the call run on Dispatchers.IO.
 */
package norsaria.driver.mobileapp.ui.map_control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.DriverControlList
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class ControlMapRepository(
    val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService,
)
{
    /**
     * The list is scoped by the company_id from loginInfo, and the request is repeated on every
     * new collection of the flow.
     */
    suspend fun requestDriverControlList(): Flow<ResultApi<DriverControlList>> = flow {
        emit(
            retrofitService.requestDriverControlList(
                __lk = loginInfo.login_key,
                companyId = loginInfo.company_id
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * driver_id is sent as selDriverId, and unlike the control list, no company id is passed.
     */
    suspend fun requestDriverOrderList(driver_id: Int): Flow<ResultApi<OrderModel.OrderList>> = flow {
        emit(
            retrofitService.requestDriverOrderList(
                __lk = loginInfo.login_key,
                selDriverId = driver_id,
            )
        )
    }.flowOn(Dispatchers.IO)

}
