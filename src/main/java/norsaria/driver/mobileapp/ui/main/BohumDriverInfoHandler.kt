/*
 * Emits bohumTypeName from a successful MyInfo reply. Any other result waits five seconds and
 * calls startMyInfoCollection again, and this handler keeps no retry count.
 */
package norsaria.driver.mobileapp.ui.main

import kotlinx.coroutines.delay
import norsaria.driver.mobileapp.model.MyInfo
import norsaria.driver.mobileapp.retrofit.ResultApi

class BohumDriverInfoHandler(private val model: MainViewModel) {
    suspend operator fun invoke(res: ResultApi<MyInfo>) {
        if (res is ResultApi.Success) {
            model._bohumDriverInfoFlow.emit(res.data.bohumTypeName)
        } else {
            delay(5_000)
            model.startMyInfoCollection()
        }
    }
}
