/*
 * Wraps four area polygon calls on RetrofitService as cold flows. Each flow emits a single
 * ResultApi and runs its request on Dispatchers.IO. Every call sends loginInfo.login_key. Nothing
 * is requested until a collector subscribes, and each new collection sends the request again.
 */
package norsaria.driver.mobileapp.ui.area.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class AreaMapRepository(
    private val retrofitService: RetrofitService,
    val loginInfo: LoginInfo
) {

    fun getPolyGonList(): Flow<ResultApi<Area.AreaList>> {
        return flow {
            emit(retrofitService.getDeliveryLocateAreaList(__lk = loginInfo.login_key))
        }.flowOn(Dispatchers.IO)
    }
    
    /**
     * copyFromId, which defaults to 0, is sent as srcObjectType, while the source id is always
     * loginInfo.company_id.
     */
    fun setPolyGonCopy(copyFromId: Int=0): Flow<ResultApi<ProcedureResult>> {
        return flow {
            emit(retrofitService.setDeliveryLocateAreaCopy(__lk = loginInfo.login_key, srcObjectType = copyFromId, srcObjectId = loginInfo.company_id))
        }.flowOn(Dispatchers.IO)
    }

    fun setPolyGonDel(areaId: Long): Flow<ResultApi<ProcedureResult>> {
        return flow {
            emit(retrofitService.setDeliveryLocateAreaObjDel(__lk = loginInfo.login_key, nid = areaId))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * areaId defaults to 0L and is passed as nid to the add call, and polyGonString is forwarded
     * unchanged.
     */
    fun setPolyGonSave(areaName: String, polyGonString: String, areaId: Long=0L): Flow<ResultApi<ProcedureResult>> {
        return flow {
            emit(retrofitService.setDeliveryLocateAreaObjAdd(__lk = loginInfo.login_key, nid = areaId, areaName = areaName, polyGonString = polyGonString))
        }.flowOn(Dispatchers.IO)
    }
    

}
