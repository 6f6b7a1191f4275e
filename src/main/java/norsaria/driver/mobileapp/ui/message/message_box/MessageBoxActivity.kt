/*
 * Shows a searchable list of received messages and lets the driver open a chat with a sender or
 * pick a reply target from a dialog. Text typed into the search field goes to the view model, and
 * its searchedMessageList flow is collected to refill the adapter and toggle the empty view. Both
 * the list adapter and the dialog adapter open ChatActivity through chatResult. When the chat
 * returns, or a SERVER_COMMON_MESSAGE notification arrives, the view model's message collector is
 * restarted to reload the list. The open dialog is kept in m_custom_dlg so that either picking a
 * row or pressing close can clear it.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityMessageBoxBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.ui.adapter.DlgTargetAdapter
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.standardTextList.StandardTextListActivity
import kotlin.coroutines.CoroutineContext

/**
 * 메세지 함(수신된 전체 메시지 확인)
 */
@AndroidEntryPoint
class MessageBoxActivity : Hilt_MessageBoxActivity<ActivityMessageBoxBinding>()
{
    /**
     * Built lazily on first access in onCreate; a tapped row packs its company_id, user_id,
     * user_type and user_name into extras and opens ChatActivity through chatResult.
     */
    private val messageBoxAdapter: MessageBoxAdapter by lazy {
        MessageBoxAdapter { item ->
            Intent(this, ChatActivity::class.java).let { intent ->
                intent.putExtra(
                    getString(R.string.key_target_id),
                    item.company_id
                )
                intent.putExtra(
                    getString(R.string.key_user_id),
                    item.user_id
                )
                intent.putExtra(
                    getString(R.string.key_type_cd),
                    item.user_type
                )
                // Unlike the other three keys, which come from string resources, this key is a
                // literal, so ChatActivity must read it with the same string.
                intent.putExtra(
                    "targetName",
                    item.user_name
                )
                chatResult.launch(intent)
            }
        }
    }

    /**
     * Carries the same four extras as messageBoxAdapter, but takes them from the target_* fields
     * of a row chosen in the reply-target dialog.
     */
    private val dlgTargetAdapter: DlgTargetAdapter by lazy {
        DlgTargetAdapter { item ->
            // 다이얼로그 리스트에서 항목 선택시
            Intent(this, ChatActivity::class.java).let { intent ->
                intent.putExtra(
                    getString(R.string.key_target_id),
                    item.target_company_id
                )
                intent.putExtra(
                    getString(R.string.key_user_id),
                    item.target_user_id
                )
                // The type code is derived here: a target_user_type of "COM" sends 0, and any
                // other value, including null, sends 1. For example, "DRV" gives 1.
                intent.putExtra(
                    getString(R.string.key_type_cd),
                    if (item.target_user_type != "COM") 1 else 0
                )
                intent.putExtra(
                    "targetName",
                    item.target_user_name
                )
                chatResult.launch(intent)
                // Closes and forgets the dialog after launching the chat, so the next
                // showTargetDialog call builds a new one.
                m_custom_dlg?.dismiss()
                m_custom_dlg = null
            }
        }
    }

    private val messageBoxViewModel: MessageBoxViewModel by viewModels()

    /**
     * 채팅화면에서 리턴된 결과값
     */
    private val chatResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChatResult(it)
        }

    /**
     * The result code and data are ignored, so the list reloads whenever the chat screen closes,
     * for any reason.
     */
    private fun onChatResult(result: ActivityResult) {
        // 메세지 리스트 다시 로드
        messageBoxViewModel.startMessageListCollector()
    }

    /**
     * 툴바 설정
     */
    private fun setupToolbar() {
        // The !! throws if the inflated layout has no toolbar view.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        // Hides the action bar's built-in title and home button; the custom title view and back
        // layout inside the toolbar take their place.
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            // 액션바 타이틀 설정
            toolbar.findViewById<TextView>(R.id.toolbar_title)!!.apply {
                setText(R.string.title_activity_message_list)
            }
            // 액션바 좌측 버튼 설정
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!.apply {
                setOnClickListener { onToolbarBackClicked(it) }
            }
        }
    }

    /**
     * 액션바 좌측버튼 클릭 리스너
     */
    private fun onToolbarBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * 리스너 바인딩
     */
    private fun bindListeners() {
        binding.tvAddStandardText.setOnClickListener { onAddStandardTextClicked(it) }
        binding.btnOk.setOnClickListener { onOkClicked(it) }
        // editText 이벤트 처리
        binding.etMessageBoxSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reads the field itself rather than s, and sends the whole current text to the view
            // model after every edit.
            override fun afterTextChanged(s: Editable?) {
                val query = binding.etMessageBoxSearch.text.toString()
                messageBoxViewModel.setSearchText(query)
            }
        })
        // 검색된 메세지 리스트 변화 관찰
        lifecycleScope.launch {
            messageBoxViewModel.searchedMessageList
                .collectLatest { list ->
                    messageBoxAdapter.submitList(list)
                    updateEmptyView(list)
                }
        }
    }

    /**
     * 상용구 리스트 화면으로 이동
     */
    private fun onAddStandardTextClicked(view: View) {
        Intent(this, StandardTextListActivity::class.java).let { intent ->
            startActivity(intent)
        }
    }

    /**
     * 회신 대상 선택 다이얼로그 표시
     */
    private fun onOkClicked(view: View) {
        showTargetDialog()
    }

    /**
     * 메세지 리스트가 비어있는지 여부에 따른 empty view 업데이트
     */
    private fun updateEmptyView(list: List<MessageItem>) {
        // The second layEmptyRecyclerView is the root view of the included empty layout.
        binding.layEmptyRecyclerView.layEmptyRecyclerView.apply {
            if(list.isEmpty()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * 메세지 회신 대상 선택 다이얼로그
     */
    var m_custom_dlg: CustomDialog? = null
    /**
     * mCompanyCallList only decides whether the dialog opens at all; the rows shown come from the
     * view model's messageTargetList. When appCore, its doc or that list is null, nothing happens.
     */
    private fun showTargetDialog() {
        val appCore = this.appCore
        val targetList = appCore?.getAppDoc()?.mCompanyCallList
        if(targetList != null) {
            val title_text = getString(R.string.text_select)
            // Inflated with a null parent because the view is handed to the dialog as its content.
            val content_view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null).apply {
                findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
                    setHasFixedSize(false)
                    layoutManager = CustomLinearLayoutManager(this@MessageBoxActivity)
                    dlgTargetAdapter.submitList(messageBoxViewModel.messageTargetList)
                    adapter = dlgTargetAdapter
                }
            }
            val cancel_text = getString(R.string.close)

            // Only the cancel callback does anything: it drops the reference so a closed dialog is
            // not kept.
            m_custom_dlg = createMessageBox(title_text, "", cancel_text, object : CustomDialogListener{
                override fun onOkClickListener() {}
                override fun onCenterClickListener() {}
                override fun onCancelClickListener() {
                    m_custom_dlg = null
                }
            }, content_view)
            m_custom_dlg?.show()
        }
    }

    /**
     * Runs block each time the lifecycle reaches STARTED and cancels it at STOPPED, by default on
     * the view model's ioContext.
     */
    protected fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = messageBoxViewModel.ioContext(),
        block: suspend CoroutineScope.() -> Unit
    ) {
        lifecycleScope.launch(context) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /**
     * The adapter is attached before bindListeners starts collecting, so the first list is
     * submitted to an adapter that is already on the RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setActivity(this)
        binding.rvMessageBoxList.adapter = messageBoxAdapter
        setupToolbar()
        bindListeners()
    }

    /**
     * Supplies the view binding that the generic base class uses as binding.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityMessageBoxBinding {
        return ActivityMessageBoxBinding.inflate(layoutInflater)
    }

    /**
     * A server common-message event triggers a reload. Every event, this one included, is then
     * passed on to the base class.
     */
    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        if(_what == IAppNotify.APP_NOTIFY.SERVER_COMMON_MESSAGE) {
            // 메세지 리스트 재로드
            messageBoxViewModel.startMessageListCollector()
        }

        super.onRecvControllerEvent(_what, _obj)
    }
}
