/*
 * Screen for editing auto-assign settings: a list of named locations, plus a color and a distance
 * for recommended-arrival orders. onCreate wires data binding and fills the color swatch and the
 * distance field from appCore.appDoc. It then collects viewModel.assignLocateList into the adapter
 * while the activity is at least STARTED. The add button and the adapter callbacks send edits to
 * the view model, and its list flow redraws the screen. Picked colors come back through
 * ColorPickerDialogListener into colorSelect, which stores the color in appDoc and on the device
 * and repaints the swatch.
 */
package norsaria.driver.mobileapp.ui.auto

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityCustomAutoOrderBinding
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.ui.auto.adapter.AssignLocateAdapter
import norsaria.driver.mobileapp.ui.base.BaseActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
class AutoAssignCustomActivity : Hilt_AutoAssignCustomActivity<ActivityCustomAutoOrderBinding>(),
    ColorPickerDialogListener {

    private val viewModel by viewModels<AutoAssignCustomViewModel>()

    /**
     * Lazy, so the adapter is built on first use in onCreate, after binding exists. A checkbox
     * toggle goes to setLocateUpdate and a delete goes to setLocateDelete. When the third callback
     * reports true, the list scrolls back to the top.
     */
    private val assignLocateAdapter: AssignLocateAdapter by lazy {
        AssignLocateAdapter(
            { id, checked -> viewModel.setLocateUpdate(id, checked) },
            { id -> viewModel.setLocateDelete(id)},
            { moved -> if (moved) binding.rvLocateList.scrollToPosition(0) },
        )
    }


    /**
     * 툴바 초기화
     *
     */
    private fun initToolbar() {
        // The !! makes a missing toolbar view throw here instead of failing later.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar

        // The title and back button are set up only when a support action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)

            val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)!!
            toolbarTitle.setText(R.string.title_activity_auto_assign_custom)

            val btnBack = toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!
            btnBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun setupFlagViews() {
        // Bitmask test: if the not-use bit is set in the driver flags, the recommended-arrival
        // section is hidden.
        if ((viewModel.getDriverAppConfigFlag() and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE.value) > 0) {
            binding.layRecArvLocateOrder.visibility = View.GONE
        } else {
            binding.layRecArvLocateOrder.visibility = View.VISIBLE
        }

        // Visible only when the TYPE_1 bit is set and the BLOCK bit is clear. For example, with
        // both bits set the section is GONE.
        if ((viewModel.getShopConfigFlag() and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.value) > 0
            && (viewModel.getShopConfigFlag() and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_CUSTOM_ASSIGN_BLOCK.value) <= 0
            ) {
            binding.layAutoAssign.visibility = View.VISIBLE
        } else {
            binding.layAutoAssign.visibility = View.GONE
        }

        binding.btnLocatePlus.setOnClickListener {
            val locateName = binding.edtLocateName.text.toString()

            // A blank name, empty or only whitespace, shows a toast and keeps the field. Otherwise
            // the name is inserted and the field is cleared.
            if (locateName.isBlank()) {
                showToast(getString(R.string.empty_string))
            } else {
                viewModel.setLocateInsert(locateName)
                binding.edtLocateName.setText("")
            }
        }
    }

    /**
     * A color of 0 is treated as unset, so the picker opens on a fixed default instead.
     */
    private fun showColorPicker(dialogId: Int, color: Int) {
        ColorPickerDialog.newBuilder()
            .setDialogType(ColorPickerDialog.TYPE_PRESETS)
            .setAllowPresets(true)
            .setDialogId(dialogId)
            .setColor(if (color == 0) 0xFFFFFFEE.toInt() else color)
            .setShowAlphaSlider(false)
            .show(this)
    }

    /**
     * Launches [block] on the lifecycle scope and re-runs it each time the owner reaches STARTED.
     */
    protected fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = viewModel.ioContext(),
        block: suspend CoroutineScope.() -> Unit
    ) {
        // repeatOnLifecycle cancels block when the owner drops below STARTED and runs it again on
        // return. The default context is viewModel.ioContext(), but onCreate passes
        // EmptyCoroutineContext, so the adapter is updated on lifecycleScope's main dispatcher.
        lifecycleScope.launch(context) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /**
     * Left empty: dismissing without a pick leaves the stored color unchanged.
     */
    override fun onDialogDismissed(dialogId: Int) {

    }

    override fun onColorSelected(dialogId: Int, color: Int) {
        colorSelect(dialogId, color)
    }

    /**
     * Resets to 0, the same value showColorPicker treats as unset, and makes the swatch
     * transparent.
     */
    fun clearOrderColor() {
        appCore?.appDoc?.mRecArvOrderColor = 0
        appCore?.device?.writeRecOrderArvColor(0)
        binding.tvwRecArvOrderColorContent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
    }

    fun colorSelect(dialogId: Int, color: Int) {
        // Only DIALOG_REC_ARV_ORDER_ID is handled; any other dialog id is ignored.
        if (dialogId == DIALOG_REC_ARV_ORDER_ID) {
            appCore?.appDoc?.mRecArvOrderColor = color
            appCore?.device?.writeRecOrderArvColor(color)
            binding.tvwRecArvOrderColorContent.setBackgroundColor(color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When appCore is null, all binding setup is skipped, but list collection, the toolbar and
        // the flag views still run.
        appCore?.let { appCore ->
            binding.activity = this
            binding.vm = viewModel
            binding.rvLocateList.adapter = assignLocateAdapter

            binding.tvwRecArvOrderColorContent.setBackgroundColor(appCore.appDoc.mRecArvOrderColor)

            binding.btnRecArvOrderColorChange.setOnClickListener {
                showColorPicker(DIALOG_REC_ARV_ORDER_ID, appCore.appDoc.mRecArvOrderColor)
            }

            binding.edtRecArvOrderColor.setText(appCore.appDoc.mRecArvOrderDistance.toString())
            binding.edtRecArvOrderColor.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // Input that does not parse stores 0; for example "12a" gives 0 and "350"
                    // gives 350. Only the in-memory appDoc is updated here, unlike the color,
                    // which is also written to the device.
                    appCore.appDoc.mRecArvOrderDistance = s?.toString()?.toIntOrNull() ?: 0
                }
            })
        }

        repeatOnStarted(EmptyCoroutineContext) {
            // collectLatest drops the handling of an older list when a newer one arrives.
            viewModel.assignLocateList.collectLatest {
                assignLocateAdapter.submitList(it)
            }
        }
        initToolbar()
        setupFlagViews()
    }

    override fun bindingInflater(inflater: LayoutInflater) : ActivityCustomAutoOrderBinding {
        return ActivityCustomAutoOrderBinding.inflate(inflater)
    }

    companion object {
        /**
         * Passed to the picker as its dialog id and checked again in colorSelect.
         */
        const val DIALOG_REC_ARV_ORDER_ID = 0
    }
}
