/*
 * Captures a driver's handwritten signature for an order and uploads it as a JPEG. onCreate reads
 * the order id and numbers from the intent, closes with RESULT_CANCELED when the id is not
 * positive, and wires the touch and button listeners. Touching the signature area sets the view
 * model's isDraw flag, which saving requires, and clearing resets it. Saving renders the signature
 * layout to a bitmap, wraps it through TsUtil and hands it to the view model. While started, the
 * activity watches resultApiLoading and finishes with RESULT_OK when the server returns a positive
 * ret_cd.
 */
package norsaria.driver.mobileapp.ui.sign

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.daum.android.map.util.BitmapUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityOrderSignatureBinding
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil

@AndroidEntryPoint
class SignatureActivity : Hilt_SignatureActivity<ActivityOrderSignatureBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) =
        ActivityOrderSignatureBinding.inflate(inflater)
    private val signViewModel: SignatureViewModel by viewModels()

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)

            binding.toolbarTitle.setText(R.string.title_activity_signature)
            binding.toolbarBtnBack.setOnClickListener (::onBackClick)
        }
    }

    private fun onBackClick(view: View) {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Only ACTION_DOWN marks that something was drawn. Every event is then passed to the
     * activity's own onTouchEvent, and its result tells the listener whether the event is
     * consumed.
     */
    private fun onSignatureTouch(view: View, event: MotionEvent): Boolean {
        return when {
            event.action == MotionEvent.ACTION_DOWN -> {
                signViewModel.isDraw = true
                super.onTouchEvent(event)
            }
            else -> super.onTouchEvent(event)
        }

    }

    /**
     * Resetting isDraw blocks saving again until the user draws something new.
     */
    private fun onClearClick(view: View) {
        signViewModel.isDraw = false
        binding.signatureView.clear()
    }

    /**
     * Unlike the toolbar back button, no result code is set here, so the caller gets the
     * activity's default result.
     */
    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onSaveClick(orderNum: String, view: View) {
        // Blocks uploading a blank signature: isDraw stays false until a touch begins in
        // signatureView.
        if (!signViewModel.isDraw) {
            showToast(getString(R.string.pleaseSignature))
            return
        }

        // The whole layoutSignature container is rendered, so the image is the container as it is
        // displayed.
        val bitmap = BitmapUtils.createBitmapFromView(binding.layoutSignature)
        val bao = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao)
        val image: ByteArray = bao.toByteArray()
        val reqDriverKey = signViewModel.getLoginInfo().driver_key

        // The file name joins the order number and the driver key, for example order "A12" and key
        // "7" give "A12_7_sign".
        val postData = TsUtil.getOrderDoneImageHttpPostData(reqDriverKey, 0, "${orderNum}_${reqDriverKey}_sign", image)
        // The body is sent as raw octet-stream. The outcome arrives through resultApiLoading,
        // which is collected in onCreate.
        signViewModel.imageSave(postData.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
    }

    // Runs the block in the owner's lifecycle scope each time it reaches STARTED
    private fun launchRepeatOnLifecycle(
        owner: LifecycleOwner,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        owner.lifecycleScope.launch(context) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@SignatureActivity
            activity = this@SignatureActivity
            vm = signViewModel

            initToolbar()

            // These defaults remain when there is no intent, so orderId stays 0 and the guard
            // below closes the screen.
            var orderNum = ""
            var externalOrderNum = ""
            var orderId: Long = 0
            intent?.let {
                orderId = it.getLongExtra(getString(R.string.key_id), 0)
                orderNum = it.getStringExtra(getString(R.string.key_order_num)) ?: ""
                externalOrderNum = it.getStringExtra(getString(R.string.key_extern_num)) ?: ""
                // A blank external number becomes null through ifBlank, so the internal orderNum
                // is shown instead.
                binding.tvwOrderNum.text = "${getString(R.string.call_num)}: ${externalOrderNum.ifBlank { null } ?: orderNum}"

                // The time shown is taken when the screen opens, not when the signature is saved.
                val submitUnixTimeStamp = TsUtil.getCurrentTimeStamp()
                binding.tvwOrderDateTime.text = "${getString(R.string.signDatetime)}: ${TsUtil.getTimeStampToDateTimeLong(submitUnixTimeStamp)}"

                signViewModel.initSetOrderId(orderId)
            }

            // Zero or negative ids mean no usable order, so the screen closes before any listener
            // is attached.
            if (0 >= orderId) {
                setResult(RESULT_CANCELED)
                finish()
                return
            }

            signatureView.setOnTouchListener (::onSignatureTouch)
            btnTextClear.setOnClickListener (::onClearClick)
            btnSignatureCancel.setOnClickListener (::onCancelClick)
            // The lambda captures orderNum as it was read at setup.
            btnSignatureSave.setOnClickListener { view -> onSaveClick(orderNum, view) }
        }

        // Collection runs on ioContext and restarts each time the activity reaches STARTED.
        launchRepeatOnLifecycle(this, signViewModel.ioContext()) {
            signViewModel.resultApiLoading.collectLatest {
                // UI calls such as toasts and finish are moved onto mainContext.
                launch(signViewModel.mainContext()) {
                    when (it) {
                        is ResultApi.Loading -> displayLoading(true)
                        is ResultApi.Success -> {
                            displayLoading(false)
                            if (it.data.ret_msg.isNotBlank())
                                showToast(it.data.ret_msg)
                            // Only a positive ret_cd ends the screen. Otherwise the user stays
                            // here after seeing any message.
                            if (0 < it.data.ret_cd) {
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                        is ResultApi.ApiError -> {
                            displayLoading(false)
                            showMessageBox(it.message)
                        }
                        else -> displayLoading(false)
                    }
                }
            }
        }
    }
}
