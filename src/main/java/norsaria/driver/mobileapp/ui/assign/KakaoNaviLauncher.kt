/*
 * Starts navigation to the location with the given options in the installed KakaoNavi app, or
 * opens the KakaoNavi web launch page when the app is missing.
 */
package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.net.Uri
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

internal class KakaoNaviLauncher(
    private val client: NaviClient,
    private val activity: AssignActivity,
    private val location: Location,
    private val option: NaviOption
) {
    fun navigate() {
        if (client.isKakaoNaviInstalled(activity)) {
            activity.startActivity(
                client.navigateIntent(location, option)
            )
        } else {
            // The fallback is a plain view intent with new-task and clear-top flags, not the SDK
            // navigation intent.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://kakaonavi.kakao.com/launch/index.do")
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }
}
