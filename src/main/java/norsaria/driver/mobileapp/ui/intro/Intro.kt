/*
 * Acts as the startup gate. It checks the shared AppCore state, then runs a chain of checks before
 * asking IntroViewModel to log in: the permission screen, the battery-optimization exemption, the
 * phone number, background location, the term agreement and the app key. Each step either calls
 * the next one or hands off to a dialog, a settings screen or a permission prompt. That handoff's
 * callback (onActivityResult, onRequestPermissionsResult or a dialog listener) re-enters the chain
 * at the same step. The isRequest* flags let that resume path move on instead of asking again.
 * Results come back through the view model's loginFlow and eventFlow, collected in onCreate, and
 * handleEvent turns event codes into navigation, dialogs, update checks or company selection.
 */
package norsaria.driver.mobileapp.ui.intro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityIntroBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.manager.UpdateManager
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.tsutility.ThemeUtil
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.IntroLoadAppKeyActivity
import norsaria.driver.mobileapp.ui.intro.adapter.CompanyAdapter
import norsaria.driver.mobileapp.ui.main.MainActivity
import norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckActivity
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputActivity
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity
import norsaria.driver.mobileapp.ui.term.TermActivity
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * binding, appCore and the dialog helpers (showMessageBox, createMessageBox, showToast,
 * startActivityWithFadeInOut) come from the Hilt_Intro base chain, not from this class.
 */
@AndroidEntryPoint
class Intro : Hilt_Intro<ActivityIntroBinding>() {
    /**
     * Code 1 is matched in onActivityResult for the battery settings screen; codes 2 and 300 are
     * matched in onRequestPermissionsResult for background location and phone numbers.
     */
    companion object {
        const val RESULT_REQ_BATTERY_WHITE_LIST = 1
        const val RESULT_REQ_BACKGROUND_LOCATION = 2
        const val RESULT_REQ_PHONE_NUMBERS = 300
    }

    /**
     * Private "PrefData" store, read for the permission type and the saved "phoneNum" and written
     * by resetBaseUrl.
     */
    private val prefs by lazy { getSharedPreferences("PrefData", Context.MODE_PRIVATE) }
    /**
     * A single editor is created lazily and reused; each write is committed with apply().
     */
    private val editor by lazy { prefs.edit() }

    private val introViewModel by viewModels<IntroViewModel>()
    /**
     * Set once background location has been asked or its rationale closed, so
     * checkLocatePermission goes on to the term check instead of asking again.
     */
    private var isRequestBackgroundPermission = false
    /**
     * Plays the same role for READ_PHONE_NUMBERS inside resolvePhoneNumber.
     */
    private var isRequestPhonePermission = false
    /**
     * Starts true and is recomputed by the battery checks; checkLocatePermission turns it into bit
     * 2 of the login flag.
     */
    private var isWhiteListing = true
    /**
     * When null, requestLogin uses TsUtil.getDeviceUUID instead.
     */
    private var deviceUUID: UUID? = null

    /**
     * The system back action tears down AppCore through finishIntro rather than only finishing the
     * activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishIntro()
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(inflater)
    }

    /**
     * Handles the return from the battery settings screen opened by checkBatteryOptimization. The
     * exemption is read again from PowerManager. When it is still missing, a notice is shown and
     * only its OK button continues to resolvePhoneNumber; otherwise the chain continues at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_REQ_BATTERY_WHITE_LIST == requestCode) {
            isWhiteListing = true
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            isWhiteListing = powerManager.isIgnoringBatteryOptimizations(packageName)
            if (!isWhiteListing) {
                showMessageBox(
                    getString(R.string.dlg_title_battery),
                    getString(R.string.text_msg_battery_uncheck),
                    object : CustomDialogListener {
                        override fun onOkClickListener() {
                            resolvePhoneNumber()
                        }

                        override fun onCancelClickListener() {}
                        override fun onCenterClickListener() {}
                    }
                )
            } else {
                resolvePhoneNumber()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A leftover AppCore singleton is released before the base onCreate runs.
        if (AppCore.getInstance() != null) {
            AppCore.releaseInstance()
        }
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when Intro
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        FirebaseApp.initializeApp(this)

        binding.vm = introViewModel

        // Stops here when AppCore or its appDoc is missing or an exit is in progress; the steps
        // below all read appDoc.
        if (isAppStateInvalid()) {
            finishIntro()
            return
        }

        // Skin 0 is used when appDoc holds none.
        val skin = appCore?.appDoc?.mSkin ?: 0
        ThemeUtil.applyTheme(skin)
        // Both flows are collected on the view model's main context inside lifecycleScope, so
        // handlers can touch views and stop when the activity is destroyed.
        launchInLifecycle(this, introViewModel.mainContext()) {
            introViewModel.loginFlow.collect(ResultCollector(this@Intro))
        }

        launchInLifecycle(this, introViewModel.mainContext()) {
            introViewModel.eventFlow.collect { event -> handleEvent(event) }
        }

        // Remember the calling host when it is not one of the known apps
        val host = referrer?.host?.takeIf { it.isNotEmpty() }
        if (host != null && !introViewModel.appWhiteList.contains(host)) {
            appCore?.appDoc?.mExternalPackageName = host
        }
        // The version label is set and AppCore is given this activity before any check starts.
        initVersionText()
        // needsPermissionCheck may already have opened PermissionCheckActivity and finished Intro,
        // and in that case the chain is not started. Otherwise the battery step runs first and
        // then resolvePhoneNumber, which leads on to location, terms, app key and login.
        if (needsPermissionCheck()) {
            checkBatteryOptimization {
                resolvePhoneNumber()
            }
        }
    }

    /**
     * Calls onComplete when the chain may go on: after a stored decline, when the app is already
     * exempt, on Cancel, or when any exception is thrown. Choosing OK opens the system settings
     * screen instead, and the chain then resumes in onActivityResult rather than through
     * onComplete.
     */
    private fun checkBatteryOptimization(onComplete: () -> Unit) {
        try {
            // Reset first; on the stored-decline return and in the catch path it stays true, so
            // bit 2 of the login flag is set without a PowerManager check.
            isWhiteListing = true
            val mIsWhiteListGone = appCore?.appDoc?.mIsWhiteListGone ?: 0
            // A value above 0 means the battery prompt was declined before; its cancel button
            // stores 1 through writeWhiteListGone. The prompt is then not shown again.
            if (mIsWhiteListGone > 0) {
                onComplete()
                return
            }

            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            isWhiteListing = powerManager.isIgnoringBatteryOptimizations(packageName)
            if (!isWhiteListing) {
                showMessageBox(
                    getString(R.string.dlg_title_battery),
                    getString(R.string.text_msg_battery),
                    getString(R.string.ok),
                    object : CustomDialogListener {
                        override fun onCancelClickListener() {
                            if (appCore != null) {
                                // Cancel persists the decline in appDoc and through
                                // device.writeWhiteListGone, so the next launch skips the prompt.
                                appCore?.appDoc?.mIsWhiteListGone = 1
                                appCore?.device?.writeWhiteListGone(appCore?.appDoc?.mIsWhiteListGone ?: 1)
                            }
                            onComplete()
                        }

                        override fun onOkClickListener() {
                            // Opens the exemption request for this app only; the "package:" URI
                            // names it.
                            val intent = Intent().apply {
                                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                                data = Uri.parse("package:" + packageName)
                            }
                            startActivityForResult(intent, RESULT_REQ_BATTERY_WHITE_LIST)
                        }

                        override fun onCenterClickListener() {}
                    }
                )
            } else {
                onComplete()
            }
        } catch (_: Exception) {
            onComplete()
        }
    }

    /**
     * Returns true when the stored permission type is 1 or the launching intent carries
     * key_is_permission set to true. Otherwise it opens PermissionCheckActivity, finishes Intro
     * and returns false. For example, type 0 with no extra gives false, and onCreate does not
     * start the chain.
     */
    private fun needsPermissionCheck(): Boolean {
        val permissionType = prefs.getInt(getString(R.string.key_permission_type), 0)
        val isPermission = 1 == permissionType

        if (!isPermission) {
            if (intent.getBooleanExtra(getString(R.string.key_is_permission), false)) {
                return true
            }
            goToPermissionCheck()
        }

        return isPermission
    }

    /**
     * Uses the fade transition and finishes Intro, so the permission screen replaces it.
     */
    private fun goToPermissionCheck() {
        val intent = Intent(this, PermissionCheckActivity::class.java)
        startActivityWithFadeInOut(intent)
        finish()
    }

    /**
     * Picks the mobile number for login: a non-blank fixedPhoneNum from appDoc wins, otherwise the
     * device number is used with the request and fallback rules below. Ends in
     * checkLocatePermission unless a permission request is pending.
     */
    private fun resolvePhoneNumber() {
        val fixedPhoneNum = appCore?.appDoc?.fixedPhoneNum
        if (appCore != null &&
                appCore?.appDoc != null &&
                fixedPhoneNum?.isNotBlank() == true) {
            introViewModel.changeMobileNum((appCore?.appDoc?.fixedPhoneNum) ?: "")
        } else {
            introViewModel.changeMobileNum(TsUtil.getDevicePhoneNumber(this))
            // On API 30+ without READ_PHONE_NUMBERS the permission is requested once and the flow
            // resumes from onRequestPermissionsResult. The saved "phoneNum" preference is the
            // fallback when no request is needed or one was answered, and the device number is
            // empty.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !isRequestPhonePermission
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
                requestPhoneNumberPermission()
                return
            } else if (introViewModel.mobileNum.isEmpty()) {
                introViewModel.changeMobileNum(prefs.getString("phoneNum", "") ?: "")
            }
        }

        checkLocatePermission()
    }

    /**
     * Builds the login flag and checks background location before the term step. The first
     * changeLoginFlag passes only the emulator bit, so the flag is rebuilt on every call rather
     * than added to the previous value. Bit 1 marks an emulator, bit 2 a battery exemption, and
     * bit 4 missing background location on API 29+. Example: a real device that is exempt but
     * lacks background location gives 0 or 2 or 4 = 6.
     */
    fun checkLocatePermission() {
        introViewModel.apply {
            // Inside apply, this is the view model, hence this@Intro wherever a Context is needed.
            phoneNumEncode(mobileNum)
            changeLoginFlag(if (TsUtil.isEmulator()) { 1 } else { 0 })
            changeLoginFlag(loginFlag or if (isWhiteListing) 2 else 0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this@Intro, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The bit stays set after a refusal, so the login that follows still carries
                    // it.
                    changeLoginFlag(introViewModel.loginFlag or 0x04)

                    // Background location is asked for only once here; after a refusal or a closed
                    // rationale the chain moves on.
                    if (!isRequestBackgroundPermission) {
                        requestBackgroundLocation()
                        return
                    }
                }
            }

            checkTermAgreement()
        }
    }

    /**
     * Starts an activity of the same class as the given instance and finishes Intro; only the
     * class of aClass is used.
     */
    private fun moveToActivity(aClass: Activity) {
        startActivity(Intent(this, aClass::class.java))
        finish()
    }


    /**
     * CLEAR_TASK together with NEW_TASK empties the task, so nothing is kept behind MainActivity.
     */
    fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityWithFadeInOut(intent)
        finish()
    }

    /**
     * Empties the order pools first, then opens MainActivity after 1200 ms from a java.util.Timer
     * thread.
     */
    private fun clearDataAndGoToMain() {
        clearOrderPools()

        Timer().schedule(object : TimerTask() {
            override fun run() {
                goToMain()
            }
        }, 1200)
    }

    /**
     * Stores the view model's baseUrl under "norsaria_url_address".
     */
    private fun resetBaseUrl() {
        editor.putString("norsaria_url_address", introViewModel.baseUrl).apply()
    }

    /**
     * Passes the device UUID and the two package hashes from Utility to onClickLogin; the outcome
     * comes back through loginFlow and eventFlow.
     */
    fun requestLogin() {
        introViewModel.apply {
            val appPackageHash = Utility.appPackageHashCheck(this@Intro)
            val appPackageSignHash = Utility.appPackageSignCheck(this@Intro)
            onClickLogin(this@Intro.deviceUUID ?: TsUtil.getDeviceUUID(this@Intro), appPackageHash, appPackageSignHash)
        }
    }

    private fun checkAppKey() {
        // A missing or empty appKey opens IntroLoadAppKeyActivity (the brand code input).
        if (appCore?.appKey.isNullOrEmpty()) {
            moveToActivity(IntroLoadAppKeyActivity())
        } else {
            startLogin(false)
        }
    }

    /**
     * Without a device object the term check is skipped and checkAppKey runs directly. With one, a
     * missing term agreement opens TermActivity and ends Intro.
     */
    private fun checkTermAgreement() {
        if (appCore?.device != null &&
                appCore?.device?.readMemberTermAgree() == false) {
            moveToActivity(TermActivity())
        } else {
            checkAppKey()
        }
    }

    private fun startLogin(isCompanySelect: Boolean) {
        requestLogin()
    }

    /**
     * Posts the dialog on the view model's main context, so it can be called from any coroutine;
     * no center button or custom view is used.
     */
    fun showMessageDialog(title: String, content: String, cancel: String?, ok: String, event: CustomDialogListener?) {
        lifecycleScope.launch(introViewModel.mainContext()) {
            showAlert(title, content, cancel, null, ok, event, null, false)
        }
    }

    /**
     * When Android says a rationale is due, a dialog explains first. Close marks the permission as
     * asked and resumes resolvePhoneNumber without a prompt, while OK shows the system prompt.
     * Without a rationale the prompt appears at once, and its answer arrives in
     * onRequestPermissionsResult with code 300.
     */
    private fun requestPhoneNumberPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_NUMBERS)) {
            showMessageBox(
                getString(R.string.alert),
                getString(R.string.permission_alert_phone_number),
                getString(R.string.close),
                getString(R.string.ok),
                object : CustomDialogListener {
                    override fun onCancelClickListener() {
                        isRequestPhonePermission = true
                        resolvePhoneNumber()
                    }

                    override fun onOkClickListener() {
                        ActivityCompat.requestPermissions(this@Intro, arrayOf(Manifest.permission.READ_PHONE_NUMBERS), RESULT_REQ_PHONE_NUMBERS)
                    }

                    override fun onCenterClickListener() {}
                }
            )
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_NUMBERS), RESULT_REQ_PHONE_NUMBERS)
        }
    }

    /**
     * Follows the same pattern for background location. Close resumes checkLocatePermission, and a
     * prompt's answer arrives with code 2.
     */
    private fun requestBackgroundLocation() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            var permissionText: CharSequence = ""
            // On API 30+ the platform's label for the always-allow option is used, and any failure
            // leaves it empty; below that a fixed label is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                try {
                    permissionText = packageManager.backgroundPermissionOptionLabel
                } catch (_: Exception) { }
            } else {
                permissionText = "항상허용"
            }

            val permissionTitle = getString(R.string.permission_check_04)
            val format = getString(R.string.permission_alert_background_locate)
            // The label fills the permission_alert_background_locate format, followed by the text
            // of permission_check_04_01.
            val permissionContent = "${String.format(format, permissionText)}${getString(R.string.permission_check_04_01)}"

            showMessageBox(permissionTitle, permissionContent, getString(R.string.close), getString(R.string.ok), object : CustomDialogListener {
                override fun onCancelClickListener() {
                    isRequestBackgroundPermission = true
                    checkLocatePermission()
                }

                override fun onOkClickListener() {
                    ActivityCompat.requestPermissions(this@Intro, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), RESULT_REQ_BACKGROUND_LOCATION)
                }

                override fun onCenterClickListener() {}
            })
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), RESULT_REQ_BACKGROUND_LOCATION)
        }
    }

    /**
     * Empties the four order pools kept in appDoc and resets the event date-time to 0; with no
     * appCore or appDoc the pool clears do nothing.
     */
    fun clearOrderPools() {
        appCore?.appDoc?.mDelayOrderPool?.clear()
        appCore?.appDoc?.mAutoAssignOrderPool?.clear()
        appCore?.appDoc?.mRecvOrderPool?.clear()
        appCore?.appDoc?.mCompanyBaechaOrders?.clear()
        appCore?.setEventDateTime(0)
    }

    /**
     * Shows the companies from an EventList event in a dialog. Picking one stores its companyId,
     * starts login again and dismisses the dialog, while the dialog's OK button ends Intro
     * instead.
     */
    private fun showCompanySelect(list: List<Company.CompanyItem>) {
        val title = getString(R.string.select_user_company)
        val content = ""
        val rootView = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)

        // The !! throws if layout_recycler_view has no recycler_view.
        val rvCompany = rootView.findViewById<RecyclerView>(R.id.recycler_view)!!
        val dialog = createMessageBox(
            title,
            content,
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    finishIntro()
                }
                override fun onCancelClickListener() {}
                override fun onCenterClickListener() {}
            },
            rootView
        )

        val adapter = CompanyAdapter { item ->
            introViewModel.changeCompanyId(item.companyId)
            startLogin(true)
            dialog?.dismiss()
        }

        rvCompany.layoutManager = LinearLayoutManager(this)
        rvCompany.adapter = adapter
        adapter.submitList(list)

        dialog?.show()
    }

    /**
     * Does nothing while the activity is finishing or when AppCore is gone.
     */
    private fun showAlert(title: String?, content: String, cancel: String?, center: String?, ok: String, event: CustomDialogListener?, view: View?, isCopy: Boolean) {
        if (!isFinishing && appCore != null) appCore?.onOpenAlert(this, title, content, cancel, center, ok, event, view, isCopy)
    }

    /**
     * Routes view-model events to navigation, dialogs and permission steps; numeric codes not
     * listed here are ignored, as are other event types.
     */
    fun handleEvent(event: AppEvent) {
        when (event) {
            is AppEvent.StartActivity -> {
                startActivity(event.intent)
                if (event.isFinish) {
                    finishIntro()
                }
            }
            is AppEvent.Event -> {
                when (event.num) {
                    1000 -> checkAppUpdate(event.retMsg, event.message)
                    1003 -> requestPhoneNumberPermission()
                    1005 -> requestLogin()
                    1009 -> clearDataAndGoToMain()
                    1010 -> moveToActivity(PhoneNumInputActivity())
                    1018 -> resetBaseUrl()
                    99 -> finishIntro()
                }
            }
            is AppEvent.EventList -> {
                when (event.num) {
                    // Only code 1004 is handled, and its list is cast to company items.
                    1004 -> showCompanySelect(event.list as List<Company.CompanyItem>)
                }
            }
            is AppEvent.GoSafeActivity -> {
                // An empty message goes straight to the safety screen with the driver id;
                // otherwise the message is shown first and OK opens the screen. Either way Intro
                // finishes without releasing AppCore.
                if (event.message.isEmpty()) {
                    val intent = Intent(this, SafetyAndHealthActivity::class.java).apply {
                        putExtra(getString(R.string.key_user_id), event.driverId)
                    }

                    startActivity(intent)
                    finish()
                } else {
                    showMessageDialog(
                        getString(R.string.alert),
                        event.message,
                        null,
                        getString(R.string.ok),
                        object : CustomDialogListener {
                            override fun onOkClickListener() {
                                val intent = Intent(this@Intro, SafetyAndHealthActivity::class.java).apply {
                                    putExtra(getString(R.string.key_user_id), event.driverId)
                                }
                                startActivity(intent)
                                finish()
                            }

                            override fun onCancelClickListener() {}

                            override fun onCenterClickListener() {}
                        }
                    )
                }
            }
            is AppEvent.createMessageBox -> {
                // When isFinish is set, the event's own listener is replaced by one whose OK ends
                // Intro, and its cancel and center do nothing.
                showMessageDialog(event.title, event.content, event.cancel, event.ok, if (event.isFinish) {
                    object : CustomDialogListener {
                        override fun onCancelClickListener() {}
                        override fun onCenterClickListener() {}

                        override fun onOkClickListener() {
                            finishIntro()
                        }
                    }
                } else { event.event })
            }
            else -> {}
        }
    }

    /**
     * Formats the fixed version string into text_app_version and registers this activity with
     * AppCore.
     */
    private fun initVersionText() {
        introViewModel.setVersionText(String.format(getString(R.string.text_app_version), "1.13.0"))
        appCore?.setAppActivity(this)
    }

    /**
     * Constructing UpdateManager on the main context is the whole call; it gets retMsg, message
     * and an UpdateCallback bound to the main looper.
     */
    private fun checkAppUpdate(retMsg: String, message: String) {
        lifecycleScope.launch(introViewModel.mainContext()) {
            UpdateManager(this@Intro, retMsg, message, UpdateCallback(this@Intro, Looper.getMainLooper()))
        }
    }

    /**
     * Background location is required when the GPS_PERMISSION_ALWAYS_ABLE bit is set in any of the
     * five config flags in loginInfo; for example, the bit in company_level_3 alone is enough. On
     * API 29+ without the permission a toast is shown and Intro ends, and otherwise nothing
     * happens.
     */
    fun checkGpsPermissionConfig() {
        val config_flag = ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.GPS_PERMISSION_ALWAYS_ABLE.value
        if (((introViewModel.loginInfo.company_level_1_app_config_flag and config_flag) > 0)
            || ((introViewModel.loginInfo.company_level_2_app_config_flag and config_flag) > 0)
            || ((introViewModel.loginInfo.company_level_3_app_config_flag and config_flag) > 0)
            || ((introViewModel.loginInfo.company_level_4_app_config_flag and config_flag) > 0)
            || ((introViewModel.loginInfo.company_driver_app_config_flag and config_flag) > 0)
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    showToast(getString(R.string.failed_gps_off_app_exit))
                    finishIntro()
                }
            }
        }
    }

    /**
     * Clears AppCore's activity reference and releases the singleton before finishing; used by
     * back, the OK button of finishing dialogs and code 99.
     */
    fun finishIntro() {
        if (appCore != null) {
            appCore?.clearActivity()
            AppCore.releaseInstance()
        }
        finish()
    }

    /**
     * Returns true when appCore is null, appDoc is null or isAppExit() is true. The two null cases
     * are thrown and caught, so any exception in these checks also counts as invalid.
     */
    private fun isAppStateInvalid(): Boolean {
        return try {
            if (appCore == null) {
                throw Exception("AppCore is Null")
            }

            if (appCore?.isAppExit() == true) {
                true
            } else if (appCore?.appDoc == null) {
                throw Exception("AppDoc is Null")
            } else {
                false
            }
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Both branches set the asked flag before resuming, so the step that asked goes on instead of
     * prompting again; a denial only adds a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            RESULT_REQ_BACKGROUND_LOCATION -> {
                isRequestBackgroundPermission = true
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    showToast(getString(R.string.permission_error_background_locate))
                }

                checkLocatePermission()
            }

            RESULT_REQ_PHONE_NUMBERS -> {
                // Set before re-entering resolvePhoneNumber so a refusal is not asked again.
                isRequestPhonePermission = true
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
                    showToast(getString(R.string.permission_error_phone_number))
                }

                resolvePhoneNumber()
            }
        }
    }

    /**
     * Runs block in the owner's lifecycleScope with the given context, so it is cancelled when the
     * owner is destroyed.
     */
    private fun launchInLifecycle(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        owner.lifecycleScope.launch(context) {
            block(this)
        }
    }

}
