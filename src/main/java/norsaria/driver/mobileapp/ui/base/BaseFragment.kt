/*
 * Fragment base that fetches the AppCore singleton in onCreate, offers a readiness check over its
 * globals, and has an empty hook for app events.
 */
package norsaria.driver.mobileapp.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.event.IAppNotify

abstract class BaseFragment : Fragment() {
    var appCore: AppCore? = null

    /**
     * 앱 상태 확인 함수
     * 앱 Global(data, network..) 들이 준비 되었는지 여부 반환
     */
    fun checkAppLife():Boolean {
        // Null before onCreate, so early calls report not ready.
        if (appCore == null) return false
        // Shutdown returns true before the remaining checks.
        if (appCore!!.isAppExit) return true // 종료 중 상태
        // Sync server, retro server, appDoc and its login info must all be non-null.
        if (appCore!!.syncServer == null) return false
        if (appCore!!.retroServer == null) return false
        if (appCore!!.appDoc == null) return false
        if (appCore!!.appDoc!!.mLoginInfoHttp == null) return false
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appCore = AppCore.getInstance()
    }

    open fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {}
}
