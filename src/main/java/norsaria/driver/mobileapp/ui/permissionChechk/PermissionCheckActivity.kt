/*
 * Walks the user through a chain of runtime permission requests before the app moves on to the
 * intro screen. Pressing OK starts with fine and coarse location, and each request returns through
 * onRequestPermissionsResult, whose request code picks the next step: background location on
 * Android Q and above, then the phone, notification or storage and call permissions, and finally
 * navigation. A step that finds every permission in its batch already granted moves on at once
 * instead of waiting for a callback. A denial of anything except the phone-state permissions or
 * background location shows a message whose OK button ends the screen.
 */
package norsaria.driver.mobileapp.ui.permissionChechk

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityPermissionCheckBinding
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.intro.Intro

@AndroidEntryPoint
class PermissionCheckActivity : Hilt_PermissionCheckActivity<ActivityPermissionCheckBinding>() {

    /**
     * Request codes let onRequestPermissionsResult tell which step of the chain a result belongs
     * to, so they must stay distinct; a code not listed here is ignored.
     */
    companion object {
        private const val RESULT_REQ_MULTIPLE_PERMISSIONS = 2
        private const val RESULT_REQ_LOCATION_PERMISSIONS = 3
        private const val RESULT_REQ_BACKGROUND_LOCATION = 4
    }

    val viewModel: PermissionCheckViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater): ActivityPermissionCheckBinding {
        return ActivityPermissionCheckBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            tvwPermissionAlert.setOnClickListener(::onPermissionAlertClick)
            btnOk.setOnClickListener(::onOkButtonClick)
        }
    }

    //권한요청결과
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            RESULT_REQ_MULTIPLE_PERMISSIONS -> {
                handlePermissionResults(permissions, grantResults) { navigateToIntro() }
            }

            RESULT_REQ_LOCATION_PERMISSIONS -> {
                // On Q and above a granted foreground location moves on to the background
                // location step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    handlePermissionResults(permissions, grantResults) { showBackgroundLocationRationale() }
                } else {
                    handlePermissionResults(permissions, grantResults) { if (requestPhonePermissions()) navigateToIntro() }
                }
            }

            RESULT_REQ_BACKGROUND_LOCATION -> {
                handlePermissionResults(permissions, grantResults) { if (requestPhonePermissions()) navigateToIntro() }
            }
        }
    }


    private fun onPermissionAlertClick(view: View) {
        showPermissionAlert()
    }

    private fun onOkButtonClick(view: View) {
        proceedIfPermissionsGranted()
    }


    /**
     * Pairs each permission with its result and calls nextCheck unless a blocking denial is found.
     * An empty or size-mismatched result array skips the scan and calls nextCheck directly.
     * Example: permissions [CALL_PHONE, READ_PHONE_STATE] with results [GRANTED, DENIED] pass,
     * because a READ_PHONE_STATE denial is not blocking, so nextCheck runs.
     */
    private fun handlePermissionResults(
        permissions: Array<out String>,
        grantResults: IntArray,
        nextCheck: () -> Unit
    ) {
        if (grantResults.size == permissions.size) {
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && permissions[i] != Manifest.permission.READ_PHONE_STATE && permissions[i] != Manifest.permission.READ_PHONE_NUMBERS) {
                    if (permissions[i] == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                        showToast(getString(R.string.failed_permission_location_denied))
                        // A denied background location permission does not stop the next check
                        break
                    } else {
                        // Any other denial shows the permission name in a dialog, and nextCheck is
                        // never called; OK releases AppCore and closes the screen.
                        showMessageBox(getString(R.string.failed_permission_denied) + permissions[i],
                            object : CustomDialogListener {
                                override fun onOkClickListener() {
                                    releaseAndFinish()
                                }

                                override fun onCancelClickListener() {}
                                override fun onCenterClickListener() {}
                            })
                    }
                    // Only the dialog branch reaches this return, because the break above leaves
                    // the loop before it and falls through to nextCheck.
                    return
                }
            }
        }
        nextCheck()
    }

    //백그라운드 위치정보 권한 설명
    private fun showBackgroundLocationRationale() {
        // When the system reports that a rationale should be shown, a dialog explains the
        // background step first; otherwise the request is sent straight away.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        ) {
            var backgroundPermissionOptionLabel: CharSequence = ""
            // On versions above Q the option label comes from the system, and if reading it
            // throws, the label stays empty. On Q itself the fixed label is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                try {
                    backgroundPermissionOptionLabel =
                        packageManager.backgroundPermissionOptionLabel
                } catch (ex: Exception) {
                }
            } else {
                backgroundPermissionOptionLabel = "항상허용"
            }
            showMessageBox(getString(R.string.alert),
                String.format(
                    getString(R.string.permission_alert_background_locate),
                    backgroundPermissionOptionLabel
                ),
                getString(R.string.close),
                getString(R.string.ok),
                object : CustomDialogListener {
                    override fun onOkClickListener() {
                        requestBackgroundLocationPermission()
                    }

                    // Declining the background step still continues to the phone permissions.
                    override fun onCancelClickListener() {
                        if (requestPhonePermissions()) navigateToIntro()
                    }

                    override fun onCenterClickListener() {}
                })
        } else {
            requestBackgroundLocationPermission()
        }
    }


    private fun showPermissionAlert() {
        // The alert body is a custom layout passed in place of message text, with only a close
        // button.
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_permission_alert, null)
        showMessageBox(getString(R.string.permission_check_01_01_title), "",
            getString(R.string.close),
            null, layout
        )
    }



    private fun requestBackgroundLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            RESULT_REQ_BACKGROUND_LOCATION
        )
    }


    /**
     * Requests, under requsetCode, only the entries not yet granted and returns false, so the
     * caller waits for the result callback. It returns true when nothing is missing. Example: with
     * fine location granted and coarse not, only coarse is requested and false is returned.
     */
    private fun requestMissingPermissions(requsetCode: Int, permissionList: ArrayList<String>): Boolean {
        val needPermissions = ArrayList<String>()
        for (i in permissionList.indices) {
            if (ContextCompat.checkSelfPermission(this, permissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permissionList[i])
            }
        }

        if (needPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, needPermissions.toTypedArray(), requsetCode
            )
            return false
        }
        return true
    }

    private fun requestLocationPermissions() = requestMissingPermissions(
        RESULT_REQ_LOCATION_PERMISSIONS, arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    /**
     * The batch depends on the SDK level. For example, on Q it holds READ_PHONE_STATE,
     * READ_EXTERNAL_STORAGE and CALL_PHONE. On Tiramisu it holds READ_PHONE_NUMBERS,
     * POST_NOTIFICATIONS and CALL_PHONE.
     */
    private fun requestPhonePermissions(): Boolean {
        val permissions = ArrayList<String>()

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_PHONE_NUMBERS)
        } else {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        permissions.add(Manifest.permission.CALL_PHONE)

        return requestMissingPermissions(RESULT_REQ_MULTIPLE_PERMISSIONS, permissions)
    }


    /**
     * The calls are nested so the phone permissions are checked only once location is fully
     * granted. A false at either step leaves the rest of the chain to onRequestPermissionsResult.
     */
    private fun proceedIfPermissionsGranted(){
        if (requestLocationPermissions()) {
            if (requestPhonePermissions()) {
                navigateToIntro()
            }
        }
    }

    private fun navigateToIntro(){
        // Stores 1 under the permission-type key in the private PrefData preferences, then opens
        // Intro with the permission extra set to true. The finish call removes this screen from
        // the back stack.
        getSharedPreferences("PrefData", MODE_PRIVATE).edit().apply{
            putInt(getString(R.string.key_permission_type), 1)
            apply()
        }

        startActivity(Intent(this, Intro::class.java).apply {
            putExtra(getString(R.string.key_is_permission), true)
        })
        finish()
    }

    private fun releaseAndFinish(){
        // Reached only from the denial dialog in handlePermissionResults.
        AppCore.releaseInstance()
        finish()
    }


}
