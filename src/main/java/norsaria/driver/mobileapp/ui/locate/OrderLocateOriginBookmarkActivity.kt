/*
 * Screen for managing saved order origins. Saved bookmarks can be selected or deleted, and address
 * search results can be added as new bookmarks. onCreate binds two lists to the view model, then
 * starts five collectors that rerun whenever the screen reaches STARTED: address display type,
 * bookmark list, search results, app events and a finish signal. Typing switches which list is
 * visible, and the keyboard search action sends the text to the view model. The map button opens a
 * map screen whose OK result also closes this one.
 */
package norsaria.driver.mobileapp.ui.locate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityOrderLocateOriginBookmarkBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.locate.adapter.LocateBookmarkAdapter
import norsaria.driver.mobileapp.ui.locate.adapter.LocateSearchAdapter
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapActivity

@AndroidEntryPoint
class OrderLocateOriginBookmarkActivity :
    Hilt_OrderLocateOriginBookmarkActivity<ActivityOrderLocateOriginBookmarkBinding>() {
    private val viewModel by viewModels<OrderLocateOriginBookmarkViewModel>()

    override fun bindingInflater(inflater: LayoutInflater): ActivityOrderLocateOriginBookmarkBinding =
        ActivityOrderLocateOriginBookmarkBinding.inflate(layoutInflater)

    /**
     * Built lazily on first use in onCreate. The first callback passes the whole bookmark to
     * selectedLocateBookmark; the second passes only its nid to deleteLocateBookmark.
     */
    private val locateBookmarkAdapter by lazy {
        LocateBookmarkAdapter(
            { viewModel.selectedLocateBookmark(it) },
            { viewModel.deleteLocateBookmark(it.nid) }
        )
    }

    private val locateSearchAdapter by lazy {
        LocateSearchAdapter { viewModel.insertLocateBookmark(it) }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is STARTED. Any result other than RESULT_OK, such as backing out of the
     * map, leaves this screen open.
     */
    private var orderLocateOriginMap: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                //위치선택을 변경 했을 경우. 현재 화면을 닫는다.
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes the activity to the layout's data-binding expressions.
        binding.activity = this@OrderLocateOriginBookmarkActivity
        binding.rvLocateBookmarkList.adapter = locateBookmarkAdapter
        binding.rvLocateSearchList.adapter = locateSearchAdapter

        setupToolbar()
        setupSearchListeners()

        // 주소 리스트 최종 설정
        repeatOnStarted(viewModel.mainContext()) {
            // collectLatest drops an unfinished block when a newer type arrives, and both adapters
            // receive the same type so bookmarks and search results render alike.
            viewModel.addressViewType.collectLatest { type ->
                locateBookmarkAdapter.setAddressViewType(type)
                locateSearchAdapter.setAddressViewType(type)
            }
        }

        // 북마크 리스트 최종 설정
        repeatOnStarted(viewModel.mainContext()) {
            // The empty placeholder is shared with the search-result collector below, so whichever
            // flow emits last decides its visibility until the search text changes again.
            viewModel.bookmarkListFlow.collectLatest { list ->
                if (list.isEmpty()) {
                    binding.layEmptyRecyclerView.visibility = android.view.View.VISIBLE
                } else {
                    binding.layEmptyRecyclerView.visibility = android.view.View.GONE
                }
                locateBookmarkAdapter.submitList(list)
            }
        }

        // 맵 리스트 검색 결과
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.resultMapSearch.collectLatest { data ->
                if (data is ResultApi.Success) {
                    // A successful but empty search shows the placeholder and also a toast.
                    if (data.data.list.isEmpty()) {
                        binding.layEmptyRecyclerView.visibility = android.view.View.VISIBLE
                        showToast(getString(R.string.empty_result_data))
                    } else {
                        binding.layEmptyRecyclerView.visibility = android.view.View.GONE
                    }
                    locateSearchAdapter.submitList(data.data.list)
                    displayLoading(false)
                } else {
                    // Any ResultApi value other than Success empties the search list before
                    // resultApiLoading receives it.
                    locateSearchAdapter.submitList(listOf())
                    resultApiLoading(data)
                }
            }
        }

        // 이벤트 플로우
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest { event ->
                handleEvent(event)
            }
        }

        // 액티비티 종료 플로우
        repeatOnStarted(viewModel.mainContext()) {
            // Only true closes the screen; false emissions are ignored.
            viewModel.activityFinish.collectLatest {
                if (it) {
                    finish()
                }
            }
        }

        // 기존 설정 값 있으면 삭제 버튼 노출
        if (0.0 < viewModel.getLoginInfo().locateOrderOriginX || 0.0 < viewModel.getLoginInfo().locateOrderOriginY) {
            // Shown when either stored origin coordinate is above zero. For example, X=0.0 and
            // Y=37.5 still shows it, while both at 0.0 hides it. This is evaluated once per
            // onCreate.
            binding.btnLocateOrderOriginClear.visibility = android.view.View.VISIBLE
        } else {
            binding.btnLocateOrderOriginClear.visibility = android.view.View.GONE
        }

        binding.btnLocateOrderOriginClear.setOnClickListener {
            // Clearing is delegated to the view model, and the button's visibility is not
            // recomputed here.
            viewModel.clearLocateBookmark()
        }
    }

    /**
     * Loading is turned off before a message box appears. When isFinish is set, the event's own
     * listener is replaced by one whose callbacks all do nothing, so none of event.event runs.
     * Every other event type except Toast is ignored.
     */
    private fun handleEvent(event: AppEvent) {
        when (event) {
            is AppEvent.createMessageBox -> {
                displayLoading(false)
                showMessageDialog(
                    title = event.title,
                    content = event.content,
                    cancel = event.cancel,
                    ok = event.ok,
                    listener =
                        if (event.isFinish) {
                            object : CustomDialogListener {
                                override fun onCenterClickListener() {}

                                override fun onOkClickListener() {}

                                override fun onCancelClickListener() {}
                            }
                        } else {
                            event.event
                        },
                )
            }
            is AppEvent.Toast -> {
                CustomToastView.show(this, event.message, event.duration)
            }
            else -> {}
        }
    }

    // 툴바 설정
    private fun setupToolbar() {
        // Each !! throws if the layout lacks that id. The title and back button come from views
        // inside the custom toolbar, with the action bar's own title, logo, home and up arrow
        // turned off.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title)!!
                .setText(R.string.title_activity_driver_locate_setup)
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!.setOnClickListener {
                onBackPressed()
            }
        }
    }

    // 검색 리스너 설정
    private fun setupSearchListeners() {
        binding.edtLocationSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Blank text (null, empty or whitespace) shows the bookmark list and sets the
            // placeholder from the adapter's current item count. Any other text shows only the
            // search list and leaves the placeholder as last set. No search runs while typing.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.rvLocateBookmarkList.visibility = android.view.View.VISIBLE
                    binding.rvLocateSearchList.visibility = android.view.View.GONE
                    if (locateBookmarkAdapter.itemCount > 0) {
                        binding.layEmptyRecyclerView.visibility = android.view.View.GONE
                    } else {
                        binding.layEmptyRecyclerView.visibility = android.view.View.VISIBLE
                    }
                } else {
                    binding.rvLocateBookmarkList.visibility = android.view.View.GONE
                    binding.rvLocateSearchList.visibility = android.view.View.VISIBLE
                }
            }
        })

        // Only the IME search action is consumed and returns true; other actions return false so
        // their default handling still happens. The text is sent exactly as typed.
        binding.edtLocationSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.onClickMapSearch(v.text.toString())
                    // 키보드 내리기
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 0 hides the keyboard without extra hide options.
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    true
                }

                else -> {
                    false
                }
            }
        }

        binding.btnLocateMapFind.setOnClickListener {
            // Started through the registered launcher so that a RESULT_OK from the map screen
            // reaches the callback and finishes this screen.
            orderLocateOriginMap.launch(
                Intent(
                    this@OrderLocateOriginBookmarkActivity,
                    OrderLocateOriginMapActivity::class.java
                )
            )
        }
    }

    private fun showAlert(
        title: String = getString(R.string.alert),
        content: String = "",
        cancel: String? = null,
        center: String? = null,
        ok: String = getString(R.string.ok),
        listener: CustomDialogListener? = null,
        view: android.view.View? = null,
        isCopy: Boolean = false,
    ) {
        // Skips the alert while the activity is finishing. Because appCore is nullable, nothing is
        // shown when it is null.
        if (!isFinishing) {
            appCore?.onOpenAlert(this@OrderLocateOriginBookmarkActivity, title, content, cancel, center, ok, listener, view, isCopy)
        }
    }

    /**
     * Launches on lifecycleScope in the given context and reruns block each time the lifecycle
     * reaches STARTED, cancelling it when the lifecycle drops below STARTED. Every call in
     * onCreate passes mainContext instead of the default ioContext because those blocks update
     * views.
     */
    protected fun LifecycleOwner.repeatOnStarted(context: CoroutineContext = viewModel.ioContext(), block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch(context) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block = block)
        }
    }

    /**
     * Posts the alert through lifecycleScope on the main context so any collector can call it. The
     * launch is cancelled if the activity is destroyed before it runs.
     */
    private fun showMessageDialog(title: String, content: String, cancel: String?, ok: String, listener: CustomDialogListener?,) {
        lifecycleScope.launch(viewModel.mainContext()) {
            showAlert(
                title = title,
                content = content,
                cancel = cancel,
                ok = ok,
                listener = listener
            )
        }
    }
}
