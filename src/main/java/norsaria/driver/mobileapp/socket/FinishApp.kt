package norsaria.driver.mobileapp.socket

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.ui.base.BaseActivity

/**
 * A refused socket login ends the app: the server's message is shown, the service and the core
 * are released (BaseActivity.exitApp) and every screen of the task is finished.
 */
fun finishAppCoroutine(activity: BaseActivity<*>, msg: String?) {
    if (!msg.isNullOrBlank()) AppCore.getInstance()?.showToast(msg)
    activity.exitApp()
    activity.finishAffinity()
}

/** The real-server client's name for the same exit. */
fun finishAppRoutine(activity: BaseActivity<*>, text: String?) = finishAppCoroutine(activity, text)
