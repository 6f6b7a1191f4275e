// Stand-in for the Kakao Navi SDK's client (com.kakao.sdk.navi.NaviClient): navigation is a VIEW intent to the
// Kakao Navi app carrying the destination and options.
package com.kakao.sdk.navi

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient {
    fun isKakaoNaviInstalled(context: Context) = context.packageManager.getLaunchIntentForPackage(PACKAGE) != null

    fun navigateIntent(destination: Location, option: NaviOption? = null): Intent {
        val uri = Uri.Builder().scheme("kakaonavi").authority("navigate")
            .appendQueryParameter("name", destination.name)
            .appendQueryParameter("x", destination.x)
            .appendQueryParameter("y", destination.y)
            .appendQueryParameter("coord_type", option?.coordType?.name)
            .appendQueryParameter("vehicle_type", option?.vehicleType?.name)
            .appendQueryParameter("rpoption", option?.rpOption?.name)
        return Intent(Intent.ACTION_VIEW, uri.build()).setPackage(PACKAGE)
    }

    companion object {
        const val PACKAGE = "com.locnall.KimGiSa"
        val instance by lazy { NaviClient() }
    }
}
