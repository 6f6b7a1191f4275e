package norsaria.driver.mobileapp.ui.card.dranerio

import android.app.Activity
import android.os.Bundle
import com.dranerio.call.bean.ReturnDataBean
import norsaria.driver.mobileapp.appmain.AppCore

/**
 * The KCP app's return point: its ReturnDataBean becomes the order's card result, queued on
 * appDoc (pushOrderCardPayResult) for the card screen to store and send.
 */
class RetAct : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.getSerializableExtra(EXTRA_RETURN_DATA) as? ReturnDataBean
        val appDoc = AppCore.getInstance()?.appDoc
        val reqInfo = appDoc?.mOrderCardPayRequestInfo
        if (data != null && reqInfo != null) {
            val result = ObjCardPayDraneRio.getPayRequestResultData(data, reqInfo.installment)
            ObjCardPayDraneRio.getOrderCardPayResultDraneRio(reqInfo, result)?.let {
                it.activity_request_code = 9
                it.activity_result_message = result.result_msg ?: ""
                appDoc.pushOrderCardPayResult(it)
            }
        }
        finish()
    }

    companion object {
        const val EXTRA_RETURN_DATA = "ReturnDataBean"
    }
}
