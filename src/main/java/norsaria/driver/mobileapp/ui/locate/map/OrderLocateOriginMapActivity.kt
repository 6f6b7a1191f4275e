/*
 * Hosts a map fragment for choosing an order's origin location and keeps the screen's labels and
 * button in sync with the view model while the activity is started. The map provider is picked
 * once, on first creation, from the app's map type setting and the company flags. Every view-model
 * flow is collected on the main context through repeatOnStarted, so the collectors stop on STOPPED
 * and resubscribe on STARTED. Drag state swaps the name/address labels for a "find" label,
 * location results fill those labels, and events become dialogs or toasts. GPS notifications from
 * the app controller are forwarded to the view model.
 */
package norsaria.driver.mobileapp.ui.locate.map

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityOrderLocateOriginMapBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.locate.map.fragment.INaviMapFragment
import norsaria.driver.mobileapp.ui.locate.map.fragment.KakaoMapFragment
import norsaria.driver.mobileapp.ui.locate.map.fragment.NaverMapFragment
import norsaria.driver.mobileapp.ui.locate.map.fragment.TMapFragment
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class OrderLocateOriginMapActivity : Hilt_OrderLocateOriginMapActivity<ActivityOrderLocateOriginMapBinding>() {

    override fun bindingInflater(inflater: LayoutInflater) = ActivityOrderLocateOriginMapBinding.inflate(layoutInflater)

    private fun dpToPx(dp: Float): Float {
        // Uses the system display density, so -8dp at density 2.0 gives -16px.
        return dp * Resources.getSystem().displayMetrics.density
    }

    private val viewModel: OrderLocateOriginMapViewModel by viewModels()

    private val animInterpolator = FastOutSlowInInterpolator()

    private fun setupMapFragment() {
        // Map type 1 gives INavi, 2 gives TMap, 3 gives Kakao and 5 gives Naver when allowed; any
        // other value, including a null appCore, falls back to INavi.
        val uiFragment = when (appCore?.appDoc?.mMapType) {
            1 -> INaviMapFragment.newInstance()
            2 -> TMapFragment.newInstance()
            3 -> KakaoMapFragment.newInstance()
            // 네이버 지도는 네이버 지도를 사용한다고 설정한 경우에만 사용한다.
            5 -> {
                // Both the level-1 company flag and the company flag must carry the
                // IS_USE_MOBILE_NAVER_MAP bit; if either lacks it, INavi is used instead.
                if(0L < (viewModel.getLoginInfo().company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)
                    && 0L < (viewModel.getLoginInfo().company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)) {
                    NaverMapFragment.newInstance()
                } else {
                    INaviMapFragment.newInstance()
                }
            }
            else -> INaviMapFragment.newInstance()
        }

        supportFragmentManager.beginTransaction().apply {
            // Called only when savedInstanceState is null, because after recreation the fragment
            // manager restores the existing fragment, and adding another would stack a duplicate
            // map.
            add(R.id.mapFragment, uiFragment)
            commit()
        }
    }

    private fun onLocateFindClick(activity: OrderLocateOriginMapActivity, view: View) {
        activity.viewModel.insertLocateBookmark()
    }

    /** 지도 드래그 중에는 뷰를 위로 띄우고 반투명·확대하며, 드래그가 끝나면 원래 상태로 되돌린다. */
    private fun View.animateLocateButton(up: Boolean) {
        // Raised state is -8dp, half alpha and 4% larger; lowered state returns each value to its
        // default.
        val translationPx = if (up) dpToPx(-8f) else 0f
        val alpha         = if (up) 0.5f else 1f
        val scale         = if (up) 1.04f else 1f
        // Cancelling first stops any running animation where it is, so the new one starts from the
        // current values when drag state flips quickly.
        this.animate().cancel()
        this.animate()
            .translationY(translationPx)
            .alpha(alpha)
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(180)
            .setInterpolator(animInterpolator)
            .start()
    }

    private fun openAlert(
        title: String = getString(R.string.alert),
        content: String = "",
        cancel: String? = null,
        center: String? = null,
        ok: String = getString(R.string.ok),
        event: CustomDialogListener? = null,
        view: View? = null,
        isCopy: Boolean = false
    ) {
        // Skips the alert once the activity is finishing, so no dialog is opened on a closing
        // window.
        if (!isFinishing) {
            appCore?.onOpenAlert(this, title, content, cancel, center, ok, event, view, isCopy)
        }
    }

    private fun showMessageDialog(title: String, content: String, cancel: String?, ok: String, event: CustomDialogListener?) {
        // Runs on the view model's main context, so the dialog is always opened on the UI thread.
        lifecycleScope.launch(viewModel.mainContext()) {
            openAlert(title = title, content = content, cancel = cancel, ok = ok, event = event)
        }
    }

    /** STARTED 상태일 때마다 block 을 반복 실행한다. */
    protected fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = viewModel.ioContext(),
        block: suspend CoroutineScope.() -> Unit
    ) {
        // repeatOnLifecycle cancels block when the lifecycle drops below STARTED and runs it again
        // on the next STARTED. The default context is the IO one, so callers that touch views pass
        // mainContext, as every call here does.
        this@repeatOnStarted.lifecycleScope.launch(context) {
            this@repeatOnStarted.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    override fun notifyControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        super.notifyControllerEvent(_what, _obj)
        // Only GPS_UPDATE is forwarded; all other notifications are left to the superclass.
        if ( _what == IAppNotify.APP_NOTIFY.GPS_UPDATE ) {
            viewModel.gpsUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes the activity and view model to the layout's data-binding expressions.
        binding.activity = this
        binding.vm = viewModel

        // Keeps the display awake while this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (savedInstanceState == null) setupMapFragment()

        binding.btnLocateMapFind.setOnClickListener{ onLocateFindClick(this, it) }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.activityFinish.collectLatest {
                if(!it) return@collectLatest

                // A true value sets RESULT_OK before finishing so the caller gets a success
                // result; false values are ignored.
                setResult(RESULT_OK)
                finish()
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.isDragFlow.collectLatest { dragging ->
                binding.btnLocateMapFind.isEnabled = !dragging
                binding.ivwMyLocation.animateLocateButton(dragging)
                if (dragging.not()) {
                    binding.tvwLocateFind.visibility = View.GONE
                    binding.tvwLocateName.visibility = View.VISIBLE
                    binding.tvwLocateAddress.visibility = View.VISIBLE
                } else {
                    binding.tvwLocateFind.visibility = View.VISIBLE
                    binding.tvwLocateName.visibility = View.GONE
                    binding.tvwLocateAddress.visibility = View.GONE
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.tempResultItemFlow.collectLatest { locate ->
                locate.run {
                    var address = this.address
                    // For view type 2 the road address is appended, e.g. "A" and "B" give "A / B".
                    // Type 1 shows the road address alone when it is not empty. Any other type
                    // keeps the base address.
                    if (2 == viewModel.addressViewType) {
                        if (!TsUtil.isEmptyString(roadAddress)) address = "$address / $roadAddress"
                    } else if (1 == viewModel.addressViewType && roadAddress != "") {
                        address = roadAddress
                    }
                    // With a blank name, the address is moved into the name field and the address
                    // field is cleared.
                    if (name.isBlank()) {
                        binding.tvwLocateName.text = address
                        binding.tvwLocateAddress.text = ""
                    } else {
                        binding.tvwLocateName.text = name
                        binding.tvwLocateAddress.text = address
                    }
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.resultMapSearch.collectLatest {
                // A successful search with an empty list shows a toast, and any success hides the
                // loading indicator; other results go to resultApiLoading.
                if(it is ResultApi.Success<LocateSearch.AddressSearchResultList>){
                    it.data.list.run {
                        if (this.isEmpty()) {
                            showToast(getString(R.string.empty_result_data))
                        }
                    }
                    displayLoading(false)
                } else {
                    resultApiLoading(it)
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            // Events are handled on the main context because they open dialogs and toasts.
            viewModel.eventFlow.collectLatest { this@OrderLocateOriginMapActivity.handleEvent(it) }
        }

        repeatOnStarted(viewModel.mainContext()) {
            // This second collector also finishes on true, but it does not set a result itself.
            viewModel.activityFinish.collectLatest {
                if(!it) return@collectLatest
                finish()
            }
        }

    }

    /**
     * 이벤트 핸들링
     */
    private fun handleEvent(event: AppEvent) {
        when (event) {
            is AppEvent.createMessageBox -> {
                // Hides the loading indicator before showing the message box.
                displayLoading(false)

                showMessageDialog(
                    event.title,
                    event.content,
                    event.cancel,
                    event.ok,
                    // isFinish 인 경우 버튼 이벤트를 처리하지 않는 빈 리스너를 사용한다.
                    if (event.isFinish) {
                        // When isFinish is set, this listener makes the dialog buttons do nothing
                        // beyond closing the dialog.
                        object : CustomDialogListener {
                            override fun onCancelClickListener() {}
                            override fun onCenterClickListener() {}
                            override fun onOkClickListener() {}
                        }
                    } else {
                        event.event
                    }
                )
            }
            is AppEvent.Toast -> {
                // Any event other than a message box or a toast is ignored.
                CustomToastView.show(this, event.message, event.duration)
            }
            else -> {}
        }
    }
}
