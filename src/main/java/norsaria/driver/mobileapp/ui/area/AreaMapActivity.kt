/*
 * Shows a map screen for listing, drawing, saving, deleting and copying locate areas, with the map
 * engine chosen from the app's map type and login flags. Button clicks and list-item clicks are
 * forwarded to AreaMapViewModel. Five view model flows are collected while the activity is at
 * least STARTED, and every UI change they cause is relaunched on the view model's main context.
 * The driver edit-block flag is checked in three places: it hides the editing buttons in onCreate,
 * stops the selection collector from showing them again, and makes the new-draw button show a
 * toast instead of acting.
 */
package norsaria.driver.mobileapp.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityAreaMapBinding
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment
import norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment
import androidx.appcompat.widget.Toolbar
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class AreaMapActivity : Hilt_AreaMapActivity<ActivityAreaMapBinding>() {
    private val areaViewModel: AreaMapViewModel by viewModels()
    /**
     * Exposes the same Hilt-provided instance to the rest of the module and to the default context
     * of repeatOnStarted.
     */
    internal val viewModel: AreaMapViewModel get() = areaViewModel

    /**
     * Built lazily on first use in onCreate; a tapped area item is handed to the view model.
     */
    private val locateAreaAdapter: LocateAreaAdapter by lazy {
        LocateAreaAdapter {
            viewModel.onClickLocateAreaClick(it)
        }
    }

    /**
     * Does nothing when appCore is null, and returns early when the container already holds a
     * fragment, for example one restored after recreation, so a second map is not added on top.
     * Map type 3 picks Kakao, 5 picks Naver or INavi, and any other value picks INavi.
     */
    private fun showMapFragment() {
        appCore?.let {
            if (supportFragmentManager.findFragmentById(R.id.mapFragment) != null) return@let
            val mapFragment = when (it.appDoc.mMapType) {
                3 -> AreaKakaoMapFragment.newInstance()
                5 -> {
                    // Kotlin's infix and binds tighter than >, so each test is (flags and bit) >
                    // 0; both the level-1 and the company flag must carry the bit, otherwise INavi
                    // is used.
                    val isUseNaver: Boolean =
                        (viewModel.loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP > 0) && (viewModel.loginInfo.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP > 0)
                    if (isUseNaver) {
                        AreaNaverMapFragment.newInstance()
                    } else {
                        AreaINaviMapFragment.newInstance()
                    }
                }
                else -> AreaINaviMapFragment.newInstance()
            }

            val fragmentTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            // 초기 등록시에는 backstack을 들어가면 안된다..
            fragmentTransaction.add(R.id.mapFragment, mapFragment)
            fragmentTransaction.commit()
        }
    }

    private fun setupToolbar() {
        // The !! calls throw if the layout has no matching toolbar views.
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)

            toolbar.findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.title_activity_locate_area)

            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun showNotEditableMessage() {
        showToast("변경 할 수 없습니다.")
    }

    // Runs the block each time the owner reaches STARTED.
    protected fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = viewModel.ioContext(),
        block: suspend CoroutineScope.() -> Unit
    ) {
        // repeatOnLifecycle cancels the block when the owner drops below STARTED and starts it
        // again on return, so each collector re-subscribes; collection runs on the given context
        // (I/O by default).
        lifecycleScope.launch(context) {
            this@repeatOnStarted.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the data-binding variables that the layout's expressions read.
        binding.activity = this
        binding.vm = this.viewModel

        binding.rvArea.adapter = locateAreaAdapter
        binding.btnNewDraw.setOnClickListener { savePolyGonAdd() }
        binding.btnDrawCancel.setOnClickListener { viewModel.onClickDrawCancel() }
        binding.btnAreaDelete.setOnClickListener { viewModel.onClickAreaDelete() }
        binding.btnAreaCompanyCopy.setOnClickListener { viewModel.onClickCompanyCopy() }

        // collectLatest drops an unfinished handler when a newer list arrives; submitList runs on
        // the main context.
        repeatOnStarted {
            viewModel.polyGonList.collectLatest {
                launch(viewModel.mainContext()) { locateAreaAdapter.submitList(it) }
            }
        }

        repeatOnStarted {
            // Uses collect rather than collectLatest, so each emitted message gets its own toast.
            viewModel.toastFlow.collect {
                launch(viewModel.mainContext()) { showToast(it) }
            }
        }

        repeatOnStarted {
            // Loading shows the spinner; ApiError and Success show any non-empty message, hide the
            // spinner and call setResultNull; any other state only hides the spinner.
            viewModel.resultSaveData.collectLatest {
                when (it) {
                    is ResultApi.Loading -> launch(viewModel.mainContext()) {
                        displayLoading(true)
                    }
                    is ResultApi.ApiError -> launch(viewModel.mainContext()) {
                        if (it.message.isNotEmpty()) {
                            showMessageBox(it.message)
                        }
                        displayLoading(false)
                        viewModel.setResultNull()
                    }
                    is ResultApi.Success -> launch(viewModel.mainContext()) {
                        // The cast throws if a Success carries data of another type.
                        val result: ProcedureResult = it.data as ProcedureResult
                        if (result.ret_msg.isNotEmpty()) {
                            showMessageBox(result.ret_msg)
                        }

                        displayLoading(false)
                        viewModel.setResultNull()
                    }
                    else -> {
                        launch(viewModel.mainContext()) {
                            displayLoading(false)
                        }
                    }
                }
            }
        }

        repeatOnStarted {
            viewModel.selAreaItem.collectLatest { areaItem ->
                launch(viewModel.mainContext()) {
                    // Without the edit block, a positive nid shows delete and hides company copy.
                    // Zero or a negative nid does the reverse.
                    if (viewModel.loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP_EDIT_BLOCK.value > 0) {
                        // With the edit block set, the buttons keep the GONE state set in
                        // onCreate.
                        return@launch
                    }
                    if (areaItem.nid > 0) {
                        binding.btnAreaDelete.visibility = View.VISIBLE
                        binding.btnAreaCompanyCopy.visibility = View.GONE
                    } else {
                        binding.btnAreaDelete.visibility = View.GONE
                        binding.btnAreaCompanyCopy.visibility = View.VISIBLE
                    }
                }
            }
        }

        repeatOnStarted {
            viewModel.isNewDrawCheck.collectLatest {
                launch(viewModel.mainContext()) {
                    // The cancel button is visible only while a drawing is in progress.
                    binding.btnDrawCancel.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }

        // btnDrawCancel is not hidden here; its visibility follows isNewDrawCheck alone.
        if (viewModel.loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP_EDIT_BLOCK.value > 0) {
            binding.btnAreaDelete.visibility = View.GONE
            binding.btnAreaCompanyCopy.visibility = View.GONE
            binding.btnNewDraw.visibility = View.GONE
        }

        showMapFragment()
        setupToolbar()
    }

    /**
     * Saving needs an active drawing with more than two points, the minimum for a polygon; for
     * example, a drawing with two points falls through to onClickNewDraw instead of opening the
     * name dialog.
     */
    fun savePolyGonAdd() {
        if (viewModel.loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP_EDIT_BLOCK.value > 0) {
            showNotEditableMessage()
            return
        }

        if (viewModel.isNewDrawCheck.value && viewModel.tempPolyGonSize > 2) {
            val title = getString(R.string.dlg_title_area_item)
            val layout = LayoutInflater.from(this)
                .inflate(R.layout.layout_input_text, null)
            val edtInputText: EditText = layout.findViewById<EditText>(R.id.edt_input_text)!!
            edtInputText.setHint(R.string.please_input_area_text)
            showMessageBox(
                title, "", getString(R.string.cancel), getString(R.string.save),
                object : CustomDialogListener {
                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }

                    override fun onOkClickListener() {
                        // The typed name is passed as is, empty included; cancelling sends
                        // nothing, so the drawing stays open.
                        viewModel.setLocateAreaAdd(edtInputText.text.toString())
                    }
                }, layout
            )
            // The drawing stays until the dialog's OK saves it (setLocateAreaAdd ends it).
            return
        }
        // Outside a drawing with 3+ points the button starts or ends the drawing.
        viewModel.onClickNewDraw()
    }

    /**
     * Supplies the generated binding, inflated from the activity's layout, that the rest of the
     * class reads as binding.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityAreaMapBinding {
        return  ActivityAreaMapBinding.inflate(inflater)
    }
}
