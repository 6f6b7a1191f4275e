/*
 * Runs a chat screen that loads one conversation from the intent extras and keeps the view in step
 * with ChatViewModel. onCreate binds the adapter and toolbar, wires the controls and then starts
 * collectors that run only while STARTED. These collectors handle text size, the message list and
 * send results. The text size seekbar and the view model's size flow feed each other: the seekbar
 * pushes a size into the view model, and the flow sets the seekbar back. The standard text dialog
 * and the send button both feed the message field and the sending coroutine.
 */
package norsaria.driver.mobileapp.ui.message.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.databinding.ActivityChatBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.model.TypeStandardTextList
import norsaria.driver.mobileapp.ui.message.sendMessage.adapter.StandardTextListAdapter

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity<ActivityChatBinding>() {

    /**
     * Scoped to this activity, so it survives configuration changes and is shared by the helper
     * collectors that receive this@ChatActivity.
     */
    internal val chatViewModel: ChatViewModel by viewModels()
    /**
     * Created on first use; size changes call notifyDataSetChanged on it so every visible row is
     * redrawn at the new size.
     */
    internal val chatAdapter by lazy { ChatAdapter() }
    var m_custom_dlg: CustomDialog? = null

    override fun bindingInflater(inflater: LayoutInflater): ActivityChatBinding = ActivityChatBinding.inflate(inflater)

    /**
     * 표준 문구 적용
     */
    private fun setChatMessage(msg: String) {
        // Replaces any text already typed rather than appending, then focuses the field so the
        // user can edit or send at once.
        binding.etChatMessage.setText(msg)
        binding.etChatMessage.requestFocus()
    }

    private fun setupToolbar() {
        // The !! lookups here throw at startup if the layout lacks the toolbar, title or back
        // views.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        val targetName = intent.getStringExtra("targetName")
        supportActionBar?.apply {
            // Default title and home items are turned off so that only the custom title view and
            // back layout inside the toolbar show.
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title)!!.text = targetName
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!.setOnClickListener {
                onBackClick(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun setupTextSizeControls() {
        binding.tvTextSmallSize.textSize = TEXT_SMALL
        binding.tvTextLargeSize.textSize = TEXT_LARGE

        binding.btnStandardText.setOnClickListener { onStandardTextClick(it) }
        binding.ivTextSizeChange.setOnClickListener { toggleTextSizePanel(it) }
        binding.ivTextSizeVieClose.setOnClickListener { toggleTextSizeVisibility(it) }

        // 글자 크기 조정 시크바
        binding.seekbarTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                applyTextSize(progress)
                chatAdapter.notifyDataSetChanged()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Runs with the default ioContext from repeatOnStarted and moves the thumb to match each
        // stored size.
        repeatOnStarted {
            chatViewModel.getTextSize().collectLatest {
                binding.seekbarTextSize.progress = textSizeToProgress(it)
            }
        }

        binding.btnSendMessage.setOnClickListener { onSendMessageClick(it) }
    }

    private fun onStandardTextClick(view: View) {
        showStandardTextDialog()
    }

    private fun toggleTextSizePanel(view: View) {
        // Visibility changes before the animation starts, so hiding plays slide_up on a view that
        // is already GONE.
        if (binding.textSizeView.visibility == View.VISIBLE) {
            binding.textSizeView.visibility = View.GONE
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.textSizeView.startAnimation(animation)
        } else {
            binding.textSizeView.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.textSizeView.startAnimation(animation)
        }
    }

    private fun toggleTextSizeVisibility(view: View) {
        // Same toggle as the panel button, but with no animation; it serves the close icon.
        if (binding.textSizeView.visibility == View.VISIBLE) {
            binding.textSizeView.visibility = View.GONE
        } else {
            binding.textSizeView.visibility = View.VISIBLE
        }
    }

    private fun onSendMessageClick(view: View) {
        // Each tap builds a fresh SendMessageCoroutine on the view model's main context and
        // invokes it once.
        lifecycleScope.launch(chatViewModel.mainContext()) {
            SendMessageCoroutine(this@ChatActivity)()
        }
    }

    private fun showStandardTextDialog() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_standard_text_recycler, null)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rvStandardText)!!
        // createMessageBox may return null, so show and dismiss below are null-safe calls and may
        // do nothing.
        val builder = createMessageBox(getString(R.string.button_standard_text), "", null, contentView)

        // A null standardText becomes an empty field, and the dialog closes after the pick.
        val adapter = StandardTextListAdapter {
            setChatMessage(it.standardText ?: "")
            builder?.dismiss()
        }

        // Phrases are laid out in two columns.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter

        // Reads the current snapshot of the flow, not a live subscription; if nothing has loaded
        // yet, the string array resource is used, with each array index as its id.
        var list = chatViewModel.getStandardTextList().value.list

        if (list.isEmpty()) {
            list = resources.getStringArray(R.array.standard_text).mapIndexed { index, text ->
                TypeStandardText(index, text)
            }
        }

        adapter.submitList(list)
        builder?.show()
    }

    private fun applyTextSize(progress: Int) {
        // Maps seekbar steps 13 to 20 onto eight sizes; for example, progress 17 gives
        // TEXT_LEVEL_5 = 24, and any other progress falls back to 12.
        val size = when (progress) {
            13 -> TEXT_LEVEL_1
            14 -> TEXT_LEVEL_2
            15 -> TEXT_LEVEL_3
            16 -> TEXT_LEVEL_4
            17 -> TEXT_LEVEL_5
            18 -> TEXT_LEVEL_6
            19 -> TEXT_LEVEL_7
            20 -> TEXT_LEVEL_8
            else -> TEXT_SIZE
        }
        chatViewModel.changeTextSize(size)
    }

    private fun textSizeToProgress(size: Int): Int {
        // Inverse of applyTextSize; a size outside the table gives progress 12, which
        // applyTextSize turns back into 12.
        return when (size) {
            TEXT_LEVEL_1 -> 13
            TEXT_LEVEL_2 -> 14
            TEXT_LEVEL_3 -> 15
            TEXT_LEVEL_4 -> 16
            TEXT_LEVEL_5 -> 17
            TEXT_LEVEL_6 -> 18
            TEXT_LEVEL_7 -> 19
            TEXT_LEVEL_8 -> 20
            else -> 12
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 바인딩에 액티비티 설정
        binding.activity = this
        // The adapter is attached before the collectors start, so the first list emission already
        // has a target.
        binding.rvChatList.adapter = chatAdapter

        // 툴바 설정
        setupToolbar()

        // 글자크기 조정 설정
        setupTextSizeControls()

        intent?.let {
            // Missing extras default to 0; a type code of 0 selects "COM" and any other value
            // selects "SHP".
            val targetId = it.getIntExtra(getString(R.string.key_target_id), 0)
            val userId = it.getIntExtra(getString(R.string.key_user_id), 0)
            val revType = it.getIntExtra(getString(R.string.key_type_cd), 0)
            val targetName = it.getStringExtra("targetName") ?: ""
            val chatType = if (revType == 0) "COM" else "SHP"
            chatViewModel.getMessageList(chatType, targetId, userId, targetName)
        }

        // 글자 크기 변경 시
        repeatOnStarted(chatViewModel.mainContext()) {
            chatViewModel.getTextSize().collectLatest { size ->
                textSizeUpdater(size)
            }
            // Reached only after the size flow finishes, not after each emission.
            chatAdapter.notifyDataSetChanged()
        }

        // 채팅 메시지 변경 시 스크롤
        repeatOnStarted(chatViewModel.mainContext()) {
            // One MessageListCollector is built per STARTED cycle, and its invoke handles every
            // list emission.
            chatViewModel.messageListFlow.collectLatest(MessageListCollector(this@ChatActivity)::invoke)
        }

        // 메세지 전송결과 처리
        repeatOnStarted {
            // ResultHandler receives both the collecting scope and the activity.
            chatViewModel.resultSendMessageData.collectLatest(ResultHandler(this, this@ChatActivity)::invoke)
        }
    }

    /**
     * A common server message reloads the list with no arguments; other events are passed on
     * without local handling.
     */
    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        when (_what) {
            IAppNotify.APP_NOTIFY.SERVER_COMMON_MESSAGE -> {
                chatViewModel.getMessageList()
            }
            else -> {}
        }
        super.onRecvControllerEvent(_what, _obj)
    }

    private suspend fun textSizeUpdater(size: Int) {
        // The sample text view follows the size immediately, and TextSizeUpdater then handles the
        // rest of the screen.
        binding.tvContentForTextSize.textSize = size.toFloat()
        TextSizeUpdater(this)(size)
    }

    /************************************************************************************
     * 코루틴 처리를 위한 확장 함수
     ************************************************************************************/

    // 라이프사이클 STARTED 상태에서 블록 반복 실행
    protected fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = chatViewModel.ioContext(),
        block: suspend CoroutineScope.() -> Unit
    ) {
        // repeatOnLifecycle cancels the block when the lifecycle leaves STARTED and restarts it on
        // the next start; the outer job ends with lifecycleScope on destroy.
        lifecycleScope.launch(context) { repeatOnLifecycle(Lifecycle.State.STARTED, block) }
    }

    companion object {
        /**
         * TEXT_SIZE is the fallback size, TEXT_SMALL and TEXT_LARGE label the two ends of the
         * seekbar, and the levels are the eight selectable sizes.
         */
        private const val TEXT_SIZE = 12
        private const val TEXT_SMALL = 12f
        private const val TEXT_LARGE = 30f
        private const val TEXT_LEVEL_1 = 14
        private const val TEXT_LEVEL_2 = 16
        private const val TEXT_LEVEL_3 = 19
        private const val TEXT_LEVEL_4 = 21
        private const val TEXT_LEVEL_5 = 24
        private const val TEXT_LEVEL_6 = 26
        private const val TEXT_LEVEL_7 = 28
        private const val TEXT_LEVEL_8 = 30
    }
}
