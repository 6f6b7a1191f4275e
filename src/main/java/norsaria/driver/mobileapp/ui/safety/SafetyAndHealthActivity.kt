/*
 * Drives the driver safety-and-health onboarding screen: it fills the form from the safety info
 * held in appCore, lets the driver pick three photos, checks the checklists and submits everything
 * through SafetyAndHealthViewModel. A picked image goes from its launcher to handleImagePickResult
 * and then uploadImage, which previews it, encodes it off the main thread and passes it to the
 * view model. The upload answer returns through the safetyImageSet flow to onImageUploaded, which
 * stores the returned file name in one of three hash fields. saveDriverSafety sends those hashes
 * with the form values, and a successful save clears the order pools and restarts MainActivity.
 * Separately, onResume asks for a video URL; its flow either plays a landscape video or goes
 * straight to the recommendation dialog. After playback, that dialog comes from the back handler
 * or the return to portrait.
 */
package norsaria.driver.mobileapp.ui.safety

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivitySafetyAndHealthBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.DriverSafetyImage
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjDriverSafetyInfo
import norsaria.driver.mobileapp.tsutility.DateUtility
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.adapter.LicenseTypeSpinnerAdapter
import norsaria.driver.mobileapp.ui.main.MainActivity

@AndroidEntryPoint
class SafetyAndHealthActivity :
    Hilt_SafetyAndHealthActivity<ActivitySafetyAndHealthBinding>() {
    /**
     * Read from the launching intent in onCreate (0 when the extra is absent) and sent with every
     * image upload so the server can tell whose photo it is.
     */
    private var driverId: Int = 0
    /**
     * Set only by onVideoCompleted; onConfigurationChanged waits for it so that the rotation to
     * landscape at playback start does not open the dialog.
     */
    var isVideoDone: Boolean = false
    /**
     * Shared with the image and save collectors in onCreate; its ioContext/mainContext pick the
     * dispatcher for the coroutines launched here.
     */
    private val viewModel: SafetyAndHealthViewModel by viewModels()
    /**
     * Taken from appCore in onCreate; when it is null the activity finishes before any other setup
     * runs.
     */
    private var objDriverSafetyInfo: ObjDriverSafetyInfo? = null

    //오토바이 유형 코드드
    private var licenceTypeCode: Int = 0

    //사진 해쉬 string, 없으면 blank ,있으면 성공
    private var helmetHash = ""
    /**
     * Like helmetHash, filled from the stored info in populateSafetyInfo or from a successful
     * upload, and sent as-is by saveDriverSafety.
     */
    private var licenseHash = ""
    private var certHash = ""

    /**
     * Copied from the stored info. The save reads the number straight from the input view, not
     * from this field.
     */
    private var licenseNumber: String = ""
    /**
     * Value sent as the training date. Only the stored info or the date picker changes it; the
     * default date shown in the input is not copied here.
     */
    private var certDate: String = ""
    /**
     * The launchers are registered as property initializers because registerForActivityResult has
     * to run before the activity reaches STARTED; each one is tied to a single request type.
     */
    private val helmetImageLoadLauncher = createImageLauncher(IMAGE_SAFETY_HELMET)
    private val licenseImageLoadLauncher = createImageLauncher(IMAGE_LICENSE)
    private val trainingCompletionDateImageLoadLauncher =
        createImageLauncher(IMAGE_TRAINING_COMPLETION_DATE)

    /**
     * Request type codes. They pick the launcher and the preview button, they are sent with the
     * upload, and they come back as DriverSafetyImage.returnValue to choose which hash to update.
     */
    companion object {
        const val IMAGE_SAFETY_HELMET = 0
        const val IMAGE_LICENSE = 1 //근불자격
        const val IMAGE_TRAINING_COMPLETION_DATE = 2 //교육이수중
    }

    /**
     * Captures requestType in the callback, so one result handler serves all three pickers and
     * still knows which photo was chosen.
     */
    private fun createImageLauncher(requestType: Int): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleImagePickResult(requestType, result)
        }

    /**
     * A cancelled pick, or a result without an intent or a content URI, is ignored and leaves the
     * button and hash unchanged.
     */
    private fun handleImagePickResult(requestType: Int, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data ?: return
            val selectBitmapPath = intent.data ?: return
            uploadImage(requestType, selectBitmapPath)
        }
    }

    /**
     * The callback is enabled from the start, so the back key never takes the default action here.
     * It either closes the video or asks before exiting.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the video is showing, back stops playback in place of leaving. The screen goes
            // back to portrait, and the recommendation dialog follows after a 1500 ms wait on the
            // IO context that hops to the main context before showing UI.
            if (binding.videoPlayer.isVisible)
            {
                requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.videoPlayer.visibility = View.GONE
                binding.viewVideoPlayer.visibility = View.GONE
                lifecycleScope.launch(viewModel.ioContext()) {
                    delay(1500)
                    launch(viewModel.mainContext()) {
                        showRecommendationDialog()
                    }
                }
            }
            else {
                // With no video showing, leaving the screen needs confirmation; only OK finishes
                // the activity, and cancel just closes the dialog.
                showMessageBox(
                    getString(R.string.waring), getString(R.string.driverSafetyAppExitWarning),
                    getString(R.string.cancel), getString(R.string.ok),
                    object : CustomDialogListener {
                        override fun onOkClickListener() {
                            finish()
                        }

                        override fun onCancelClickListener() {
                        }

                        override fun onCenterClickListener() {
                        }

                    })
            }


        }
    }

    // Runs the block on the owner's lifecycle scope each time it reaches STARTED
    protected fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = viewModel.ioContext(),
        block: suspend CoroutineScope.() -> Unit
    ) {
        // repeatOnLifecycle starts block each time the owner reaches STARTED and cancels it when
        // the owner drops below STARTED, so collectors stop while the activity is in the
        // background.
        lifecycleScope.launch(context) {
            this@repeatOnStarted.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /**
     * Called on a successful save. The order pools are cleared first, then MainActivity starts in
     * a fresh task because NEW_TASK together with CLEAR_TASK removes this screen and anything
     * under it.
     */
    private fun returnToMain() {
        clearOrderPools()
        val ini = Intent(this, MainActivity::class.java)
        ini.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivityWithFadeInOut(ini)
        finish()
    }

    /**
     * Runs once at the end of onCreate. Inside the nested run blocks, unqualified names such as
     * licenseNumber or helmetHash read the safety info object, while the activity's own fields are
     * written through this@SafetyAndHealthActivity.
     */
    private fun populateSafetyInfo() {
        objDriverSafetyInfo?.run safetyInfo@{
            binding.run {
                driverName.setText(this@safetyInfo.driverName)
                inputLicenseNumber.setText(licenseNumber ?: "")
                inputTrainingCompletionDate.setText(certDate ?: "")

                // A stored hash is copied only when the info has one, so a blank stored value
                // leaves the activity field at its empty start value.
                if (!TsUtil.isEmptyString(helmetHash)) {
                    this@SafetyAndHealthActivity.helmetHash = helmetHash ?: ""
                }

                if (!TsUtil.isEmptyString(licenseHash)) {
                    this@SafetyAndHealthActivity.licenseHash = licenseHash ?: ""
                }

                if (!TsUtil.isEmptyString(certHash)) {
                    this@SafetyAndHealthActivity.certHash = certHash ?: ""
                }

                // The listener colours the selected item's text and stores its typeCode in
                // licenceTypeCode, which is the code saveDriverSafety sends.
                val spinnerAdapter = LicenseTypeSpinnerAdapter(this@SafetyAndHealthActivity)
                spinnerLicenseType.adapter = spinnerAdapter
                spinnerLicenseType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        (parent?.getChildAt(0) as TextView?)?.setTextColor(
                            ContextCompat.getColor(
                                this@SafetyAndHealthActivity,
                                R.color.def_text_color_02
                            )
                        )
                        (spinnerAdapter.getItem(position) as? Utility.LicenseType)?.let {
                            this@SafetyAndHealthActivity.licenceTypeCode = it.typeCode
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                }

                // Preselects the spinner row matching the stored licenseTypeCd after mapping it
                // through Utility.LicenseType.typeCodeOf.
                spinnerLicenseType.setSelection(spinnerAdapter.getPosition(Utility.LicenseType.typeCodeOf(licenseTypeCd)))
                this@SafetyAndHealthActivity.licenseNumber = licenseNumber ?: ""
                this@SafetyAndHealthActivity.certDate = certDate ?: ""

                // When no training date is stored, the input shows the current calendar day from
                // DateUtility. certDate stays empty until the driver picks a date.
                if (this@SafetyAndHealthActivity.certDate.isEmpty()) {
                    DateUtility.getCalendarDay()
                        .apply {
                            inputTrainingCompletionDate.setText(
                                DateUtility.setDateText(
                                    year,
                                    month,
                                    day
                                )
                            )
                        }
                }

                // A bikeCheckedExpired of 0 hides the basic info, photo and five checklist
                // sections. Only the general compliance list stays visible, which matches the
                // checks validateSafetyForm skips in that case.
                if (0 == bikeCheckedExpired) {
                    binding.labelDefaultInfo.visibility = View.GONE
                    binding.containerDefaultInfo.visibility = View.GONE

                    binding.labelInputPicture.visibility = View.GONE
                    binding.containerInputPicture.visibility = View.GONE

                    binding.labelVehicleInspection.visibility = View.GONE
                    binding.containerCheckedVehicleInspection.visibility = View.GONE
                    binding.checkboxVehicleInspectionAll.visibility = View.GONE

                    binding.labelDriverCompliance.visibility = View.GONE
                    binding.containerDriverCompliance.visibility = View.GONE
                    binding.checkboxDriverComplianceAll.visibility = View.GONE

                    binding.labelDriverAccident.visibility = View.GONE
                    binding.containerAccident.visibility = View.GONE
                    binding.checkboxAccidentAll.visibility = View.GONE

                    binding.labelDriverApp.visibility = View.GONE
                    binding.containerDriverApp.visibility = View.GONE
                    binding.checkboxDriverAppAll.visibility = View.GONE

                    binding.labelCustomer.visibility = View.GONE
                    binding.containerCustomer.visibility = View.GONE
                    binding.checkboxCustomerAll.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stops at the first failing group, shows that group's toast and returns false.
     * saveDriverSafety sends nothing until every required box is ticked.
     */
    private fun validateSafetyForm(): Boolean {
        // The license number and the vehicle, driver compliance, accident, app and customer
        // checklists are checked only when bikeCheckedExpired is 1. A missing info object counts
        // as 1.
        if (1 == (objDriverSafetyInfo?.bikeCheckedExpired ?: 1)) {
            if (TsUtil.isEmptyString(binding.inputLicenseNumber.text.toString())) {
                getString(R.string.needToLicenseNumber)
                    .apply {
                        showToast(this)
                    }
                return false
            }

            // Each group needs every one of its boxes ticked; the same boxes are toggled by the
            // matching "all" checkbox in checkedAllItem.
            if (!binding.checkboxVehicleInspection01.isChecked
                || !binding.checkboxVehicleInspection02.isChecked
                || !binding.checkboxVehicleInspection03.isChecked
                || !binding.checkboxVehicleInspection04.isChecked
                || !binding.checkboxVehicleInspection05.isChecked
            ) {
                getString(R.string.needToCheckAllCarChecklist)
                    .apply {
                        showToast(this)
                    }
                return false
            }

            if (!binding.checkboxDriverCompliance01.isChecked
                || !binding.checkboxDriverCompliance02.isChecked
                || !binding.checkboxDriverCompliance03.isChecked
                || !binding.checkboxDriverCompliance04.isChecked
                || !binding.checkboxDriverCompliance05.isChecked
                || !binding.checkboxDriverCompliance06.isChecked
                || !binding.checkboxDriverCompliance07.isChecked
                || !binding.checkboxDriverCompliance08.isChecked
                || !binding.checkboxDriverCompliance09.isChecked
                || !binding.checkboxDriverCompliance10.isChecked
                || !binding.checkboxDriverCompliance11.isChecked
                || !binding.checkboxDriverCompliance12.isChecked
                || !binding.checkboxDriverCompliance13.isChecked
            ) {
                getString(R.string.needToCheckAllDriverCompliance)
                    .apply {
                        showToast(this)
                    }
                return false
            }

            if (!binding.checkboxAccident01.isChecked
                || !binding.checkboxAccident02.isChecked
                || !binding.checkboxAccident03.isChecked
                || !binding.checkboxAccident04.isChecked
                || !binding.checkboxAccident05.isChecked
                || !binding.checkboxAccident06.isChecked
                || !binding.checkboxAccident07.isChecked
                || !binding.checkboxAccident08.isChecked
                || !binding.checkboxAccident09.isChecked
                || !binding.checkboxAccident10.isChecked
            ) {
                getString(R.string.needToCheckAllAccident)
                    .apply {
                        showToast(this)
                    }
                return false
            }

            if (!binding.checkboxDriverApp01.isChecked
                || !binding.checkboxDriverApp02.isChecked
                || !binding.checkboxDriverApp03.isChecked
            ) {
                getString(R.string.needToCheckAllDriverApp)
                    .apply {
                        showToast(this)
                    }
                return false
            }

            if (!binding.checkboxCustomer01.isChecked
                || !binding.checkboxCustomer02.isChecked
                || !binding.checkboxCustomer03.isChecked
                || !binding.checkboxCustomer04.isChecked
            ) {
                getString(R.string.needToCheckAllCustomer)
                    .apply {
                        showToast(this)
                    }
                return false
            }
        }

        // This eight-item compliance list is checked on every path, including when
        // bikeCheckedExpired is 0.
        if (!binding.checkboxCompliance01.isChecked
            || !binding.checkboxCompliance02.isChecked
            || !binding.checkboxCompliance03.isChecked
            || !binding.checkboxCompliance04.isChecked
            || !binding.checkboxCompliance05.isChecked
            || !binding.checkboxCompliance06.isChecked
            || !binding.checkboxCompliance07.isChecked
            || !binding.checkboxCompliance08.isChecked
        ) {
            getString(R.string.needToCheckAllCompliance)
                .apply {
                    showToast(this)
                }
            return false
        }

        return true
    }

    /**
     * A ret_cd of 1 counts as success and leaves the screen; any other value keeps the form open
     * with the failure message, so the driver can retry.
     */
    private fun onSaveResult(result: ProcedureResult) {
        if (1 == result.ret_cd) {
            returnToMain()
        } else {
            showMessageBox(getString(R.string.failDriverSafetySave))
        }
    }

    /**
     * returnValue carries the request type that was sent with the upload, and it chooses which
     * button or hash this answer affects.
     */
    private fun onImageUploaded(result: DriverSafetyImage) {
        // A returnCode of zero or below is a failure. The preview goes back to the placeholder
        // icon and the stored hash keeps its earlier value. The server message is shown only when
        // it is non-empty.
        if (result.returnCode <= 0) {
            resetImageButton(result.returnValue)

            if (!TsUtil.isEmptyString(result.returnMessage)) {
                showMessageBox(result.returnMessage)
            }
        } else {
            // On success, the returned file name becomes the hash for that photo (a null name
            // becomes ""). An unknown type changes nothing.
            when (result.returnValue) {
                IMAGE_SAFETY_HELMET -> {
                    helmetHash = result.fileName ?: ""
                }

                IMAGE_LICENSE -> {
                    licenseHash = result.fileName ?: ""
                }

                IMAGE_TRAINING_COMPLETION_DATE -> {
                    certHash = result.fileName ?: ""
                }
            }
        }
    }

    /**
     * The answer does not come back here; it arrives later through viewModel.safetyImageSet, which
     * onCreate collects.
     */
    private fun sendSafetyImage(data: ByteArray) {
        viewModel.safetyImageSet(data)
    }

    /**
     * Puts the placeholder icon back on the button of a failed or aborted upload, so the driver
     * can see that the photo has to be picked again.
     */
    private fun resetImageButton(requestType: Int) {
        when (requestType) {
            IMAGE_SAFETY_HELMET -> {
                binding.buttonSafetyHelmet.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_input_picture
                    )
                )
            }

            IMAGE_LICENSE -> {
                binding.buttonLicense.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_input_picture
                    )
                )
            }

            IMAGE_TRAINING_COMPLETION_DATE -> {
                binding.buttonTrainingCompletionDate.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_input_picture
                    )
                )
            }
        }
    }

    /**
     * Turns on loading before the preview. Only the else branch and the catch block below turn it
     * off here; the success path relies on the result flow's handling.
     */
    private fun uploadImage(type: Int, selectedImage: Uri) {
        displayLoading(true)
        // Glide shows the picked image on its button at once, before the upload runs. An unknown
        // type turns loading off and returns without uploading.
        when (type) {
            IMAGE_SAFETY_HELMET -> {
                Glide.with(binding.buttonSafetyHelmet)
                    .load(selectedImage)
                    .centerCrop()
                    .into(binding.buttonSafetyHelmet)
            }

            IMAGE_LICENSE -> {
                Glide.with(binding.buttonLicense)
                    .load(selectedImage)
                    .centerCrop()
                    .into(binding.buttonLicense)
            }

            IMAGE_TRAINING_COMPLETION_DATE -> {
                Glide.with(binding.buttonTrainingCompletionDate)
                    .load(selectedImage)
                    .centerCrop()
                    .into(binding.buttonTrainingCompletionDate)
            }

            else -> {
                displayLoading(false)
                return
            }
        }

        // Decoding, resizing and compressing run on Dispatchers.IO to keep the main thread free.
        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The input stream is opened from the picker's content URI and closed by use once
                // BitmapFactory has decoded it, and the result is passed on with a width value of
                // 891.
                val bitmap = TsUtil.resizedMaxWidthBitmap(
                    contentResolver.openInputStream(selectedImage)?.use {
                        BitmapFactory.decodeStream(it)
                    }, 891
                )

                val bos = ByteArrayOutputStream()
                // The resized bitmap is encoded as JPEG at quality 100 into memory before being
                // wrapped with the driver id and request type.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

                val postData = TsUtil.getImageHttpPostData(
                    driverId,
                    type,
                    bos.toByteArray()
                )

                sendSafetyImage(postData)
            } catch (e: Exception) {
                // Any failure while reading, decoding or encoding lands here. UI work is moved to
                // the main context to turn off loading and restore the placeholder for this type.
                Log.e("SafetyAndHealth", "image load failed", e)
                launch(viewModel.mainContext()) {
                    displayLoading(false)
                    resetImageButton(type)
                }
            }
        }


    }

    /**
     * Empties four order collections and sets eventDateTime to 0 before the return to
     * MainActivity. Nothing happens when appCore is null.
     */
    private fun clearOrderPools() {
        appCore?.let {
            it.appDoc.mDelayOrderPool.clear()
            it.appDoc.mRecvOrderPool.clear()
            it.appDoc.mAutoAssignOrderPool.clear()
            it.appDoc.mCompanyBaechaOrders.clear()
            it.eventDateTime = 0
        }
    }

    /**
     * The order matters: the info check comes first so nothing else is set up for a screen that is
     * closing, and populateSafetyInfo runs last, after the binding and the collectors are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        objDriverSafetyInfo = appCore?.appDoc?.mDriverSafetyInfo
        objDriverSafetyInfo ?: run {
            finish()
            return
        }

        // Gives the layout's data binding a reference to this activity.
        binding.activity = this
        intent?.run {
            // The extra key is a string resource, so the launching screen must use the same
            // resource for the id to arrive.
            driverId = getIntExtra(getString(R.string.key_user_id), 0)
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Collects image upload results on the main context while STARTED. collectLatest drops
        // handling of an older value when a newer one arrives.
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.safetyImageSet.collectLatest { data ->
                resultApiLoading(data) {
                    onImageUploaded(
                        it
                    )
                }

            }
        }

        // Save results are collected the same way. They reach onSaveResult only through
        // resultApiLoading.
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.saveResult.collectLatest { data ->
                resultApiLoading(data) {
                    onSaveResult(
                        it
                    )
                }

            }
        }
        // Unlike the two collectors above, this one uses lifecycleScope directly, so it stays
        // active across stop and start until the activity is destroyed.
        lifecycleScope.launch(viewModel.mainContext()){
            viewModel.videoUrlFlow.collectLatest { data ->
                if(1 == viewModel.loginInfo.isRecommendationVideo)
                {
                    // With the video flag at 1, the value "FAIL" skips playback and goes straight
                    // to the dialog. A non-empty URL switches to landscape and plays it. An empty
                    // value does nothing.
                    if (data=="FAIL")
                    {
                        Log.e("testLog","1111")
                       showRecommendationDialog()
                    }
                   else if(data.isNotEmpty())
                    {
                        binding.viewVideoPlayer.visibility=View.VISIBLE
                        binding.videoPlayer.visibility = View.VISIBLE
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        binding.videoPlayer.setVideoURI(Uri.parse(data))
                        binding.videoPlayer.start()
                        binding.videoPlayer.setOnCompletionListener { onVideoCompleted(it) }
                    }

                }
                // Only once the lookup has answered (its initial "" would show the dialog twice).
                else if (data.isNotEmpty()) {
                    // With the video flag not at 1, the player stays hidden and the dialog is
                    // shown once the lookup has returned something.
                    binding.videoPlayer.visibility = View.GONE
                    binding.viewVideoPlayer.visibility=View.GONE
                    Log.e("testLog","2222")
                    showRecommendationDialog()
                }

            }
        }

        populateSafetyInfo()
    }

    /**
     * After playback ends, the switch back to portrait made by onVideoCompleted arrives here. The
     * dialog opens only when a URL was received and the video flag is 1.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(isVideoDone && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && viewModel.videoUrlFlow.value.isNotEmpty() && 1 == viewModel.loginInfo.isRecommendationVideo )
        {
            Log.e("testLog","3333")
            showRecommendationDialog()
        }
    }

    /**
     * Supplies the view binding that the base activity uses for binding.
     */
    override fun bindingInflater(inflater: LayoutInflater) =
        ActivitySafetyAndHealthBinding.inflate(inflater)

    /**
     * The event reaches the base handler in every case; `!= false` treats a null appCore the same
     * as an exiting app.
     */
    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        if (appCore?.isAppExit() != false || !isActivityVisible) {
            super.onRecvControllerEvent(_what, _obj)
            return
        }
        super.onRecvControllerEvent(_what, _obj)
    }

    /**
     * Fetches the video URL only while the flow is still blank. Coming back from the gallery or
     * the survey page after a URL or "FAIL" has arrived does not fetch it again.
     */
    override fun onResume() {
        super.onResume()
        if(viewModel.videoUrlFlow.value.isBlank()) viewModel.getVideoUrl(appCore?.gpsItem)

    }

    /**
     * Each request code launches its own launcher, so the picked image comes back with the same
     * type. An unknown code opens nothing.
     */
    fun openGallery(requestCode: Int) {
        when (requestCode) {
            IMAGE_SAFETY_HELMET -> {
                Intent().run {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                    helmetImageLoadLauncher.launch(
                        this
                    )
                }
            }

            IMAGE_TRAINING_COMPLETION_DATE -> {
                Intent().run {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                    trainingCompletionDateImageLoadLauncher.launch(
                        this
                    )
                }
            }

            IMAGE_LICENSE -> {
                Intent().run {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                    licenseImageLoadLauncher.launch(
                        this
                    )
                }
            }
        }
    }

    //온보딩 저장하기
    fun saveDriverSafety() {
        // Validation failures return before loading is shown, so no spinner is left running after
        // a rejected submit.
        if (!validateSafetyForm()) return

        displayLoading(true)
        // The license number is read from the input at this moment, while the type, hashes and
        // date come from fields set earlier by the spinner, the uploads and the date picker.
        viewModel.receiveObjSave(
            licenceTypeCode,
            binding.inputLicenseNumber.text.toString(),
            helmetHash,
            licenseHash,
            certHash,
            certDate
        )
    }

    /**
     * Hides the player and goes back to portrait. The resulting configuration change, seen with
     * isVideoDone now true, is what shows the recommendation dialog.
     */
    private fun onVideoCompleted(player: MediaPlayer) {
        isVideoDone = true

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.videoPlayer.visibility = View.GONE
        binding.viewVideoPlayer.visibility = View.GONE
    }
    /**
     * The picker opens on DateUtility.formatInDate(). The chosen date is formatted, trimmed,
     * stored as certDate and shown in the input, so the saved and displayed values match.
     */
    fun certDateDialog() {
        DateUtility.showDatePicker(this, DateUtility.formatInDate()) { year, month, day, _ ->
            certDate = DateUtility.setDateText(year, month, day).trim()
            binding.inputTrainingCompletionDate.setText(certDate)
        }
    }

    /**
     * Copies the state of a section's "all" checkbox to each box in that section; an unknown id
     * changes nothing. buttonView must be a CheckBox, or the cast throws ClassCastException.
     */
    fun checkedAllItem(buttonView: View) {
        val isChecked = (buttonView as CheckBox).isChecked
        // The groups hold 5, 13, 10, 3, 4 and 8 boxes, the same sets validateSafetyForm checks.
        when (buttonView.id) {
            //차량 점검
            R.id.checkboxVehicleInspectionAll -> {
                binding.checkboxVehicleInspection01.isChecked = isChecked
                binding.checkboxVehicleInspection02.isChecked = isChecked
                binding.checkboxVehicleInspection03.isChecked = isChecked
                binding.checkboxVehicleInspection04.isChecked = isChecked
                binding.checkboxVehicleInspection05.isChecked = isChecked
            }

            //운전자 준수사항
            R.id.checkboxDriverComplianceAll -> {
                binding.checkboxDriverCompliance01.isChecked = isChecked
                binding.checkboxDriverCompliance02.isChecked = isChecked
                binding.checkboxDriverCompliance03.isChecked = isChecked
                binding.checkboxDriverCompliance04.isChecked = isChecked
                binding.checkboxDriverCompliance05.isChecked = isChecked
                binding.checkboxDriverCompliance06.isChecked = isChecked
                binding.checkboxDriverCompliance07.isChecked = isChecked
                binding.checkboxDriverCompliance08.isChecked = isChecked
                binding.checkboxDriverCompliance09.isChecked = isChecked
                binding.checkboxDriverCompliance10.isChecked = isChecked
                binding.checkboxDriverCompliance11.isChecked = isChecked
                binding.checkboxDriverCompliance12.isChecked = isChecked
                binding.checkboxDriverCompliance13.isChecked = isChecked
            }

            //기타 사고 유형
            R.id.checkboxAccidentAll -> {
                binding.checkboxAccident01.isChecked = isChecked
                binding.checkboxAccident02.isChecked = isChecked
                binding.checkboxAccident03.isChecked = isChecked
                binding.checkboxAccident04.isChecked = isChecked
                binding.checkboxAccident05.isChecked = isChecked
                binding.checkboxAccident06.isChecked = isChecked
                binding.checkboxAccident07.isChecked = isChecked
                binding.checkboxAccident08.isChecked = isChecked
                binding.checkboxAccident09.isChecked = isChecked
                binding.checkboxAccident10.isChecked = isChecked
            }
            //라이더 어플 사용 방법
            R.id.checkboxDriverAppAll -> {
                binding.checkboxDriverApp01.isChecked = isChecked
                binding.checkboxDriverApp02.isChecked = isChecked
                binding.checkboxDriverApp03.isChecked = isChecked
            }
            R.id.checkboxCustomerAll -> {
                binding.checkboxCustomer01.isChecked = isChecked
                binding.checkboxCustomer02.isChecked = isChecked
                binding.checkboxCustomer03.isChecked = isChecked
                binding.checkboxCustomer04.isChecked = isChecked
            }

            R.id.checkboxComplianceAll -> {
                binding.checkboxCompliance01.isChecked = isChecked
                binding.checkboxCompliance02.isChecked = isChecked
                binding.checkboxCompliance03.isChecked = isChecked
                binding.checkboxCompliance04.isChecked = isChecked
                binding.checkboxCompliance05.isChecked = isChecked
                binding.checkboxCompliance06.isChecked = isChecked
                binding.checkboxCompliance07.isChecked = isChecked
                binding.checkboxCompliance08.isChecked = isChecked
            }
        }
    }
    /**
     * Only the first matching branch runs: a non-blank survey URL wins over the bohumTypeCd check.
     * If neither matches, no dialog is shown.
     */
    private fun showRecommendationDialog(){
        when{
            // The survey prompt opens driverQuestionUrl through ACTION_VIEW only on yes; no simply
            // closes it.
            viewModel.loginInfo.driverQuestionUrl.isNotBlank() ->{
                showMessageBox(
                    getString(R.string.alert), "안전공단 재해예방시스템 사용자 만족도 조사\n \n배달플랫폼 종사자분들의 더 안전한 업무를 위해 안전 리마인드 영상에 대해 설문을 진행하고 있습니다.\n" +
                            "(설문자 전원 스타벅스 아메리카노 톨사이즈(4,700원) 쿠폰 제공)\n \n귀중한 시간 양해 부탁드리겠습니다.\n \n설문에 참여하시겠습니까?\n",
                    getString(R.string.no), getString(R.string.yes),
                    object : CustomDialogListener {
                        override fun onOkClickListener() {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.loginInfo.driverQuestionUrl))
                            startActivity(intent)
                        }

                        override fun onCancelClickListener() {
                        }

                        override fun onCenterClickListener() {
                        }

                    })
            }
            // When bohumTypeCd is 3, an inflated alert layout is passed to showMessageBox as the
            // dialog content, with an empty message and only an OK button.
            3 == viewModel.loginInfo.bohumTypeCd ->{
                LayoutInflater.from(this).inflate(R.layout.layout_driver_bohum_alert,null)
                    .run{
                        showMessageBox(getString(R.string.alert), "",getString(R.string.ok),null,this)
                    }
            }
        }

    }
}
