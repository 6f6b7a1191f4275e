/*
 * Shows a chat message list and a logged-in user list in one tab, keeps both in sync with
 * MainViewModel's flows, and sends typed messages through the real-time server of appCore.
 * onViewReady wires the adapters, swipe refresh, send button and keyboard listener, then starts
 * collectors that submit each new list. Socket events from onRecvControllerEvent ask the view
 * model to reload chat or user data, and those updates come back through the same flows. When the
 * keyboard opens, or a new list arrives while the user is near the end, the chat list scrolls
 * down.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentMainChatListBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.protocol_real.PK_BASE_REAL
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.ChatListAdapter
import norsaria.driver.mobileapp.ui.main.adapter.UserListAdapter

@AndroidEntryPoint
class MainChatListTabFragment : Hilt_MainChatListTabFragment<FragmentMainChatListBinding>(
    R.layout.fragment_main_chat_list
), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Keeps the tab index in the arguments under the key "position".
         */
        @JvmStatic
        fun newInstance(position: Int) =
            MainChatListTabFragment().apply {
                arguments = Bundle().apply {
                    putInt("position",position)
                }
            }
    }

    /**
     * Holds the last measured keyboard state, so only a change between hidden and shown triggers a
     * scroll.
     */
    private var isKeyboardVisible = false
    private val mainViewModel: MainViewModel by activityViewModels()
    private val chatAdapter: ChatListAdapter by chatListAdapter()
    private val userAdapter: UserListAdapter by userListAdapter()
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardVisibility()
    }


    private fun updateChatUse() {
        // Runs on the view model's main context because it touches views. When bit 0x10 of
        // company_config_flag is set, the label is always shown with its text blanked. Otherwise
        // it is shown only while the real-time socket is disconnected, or when appCore is null.
        lifecycleScope.launch(context = mainViewModel.mainContext()) {
            if(mainViewModel.loginInfo.company_config_flag and 0x10 > 0) {
                binding.tvwChatUse.text = ""
                binding.tvwChatUse.visibility = View.VISIBLE
            }
            else {
                if (appCore?.isRealConnected() == true) {
                    binding.tvwChatUse.visibility = View.GONE
                } else {
                    binding.tvwChatUse.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun chatListAdapter() = lazy {
        // Chat rows are read only: a tap on either side does nothing.
        ChatListAdapter({}, {})
    }

    private fun userListAdapter() = lazy {
        // A tap on a logged-in driver asks "전화 연결" and dials on OK.
        UserListAdapter(DriverCallConfirm(this))
    }

    override fun onViewReady() {
        super.onViewReady()
        // The chat adapter gets the login info before any list is submitted.
        chatAdapter.setLoginInfoData(mainViewModel.loginInfo)
        binding.fragmentChatRecyclerView.also {
            it.setHasFixedSize(false)
            it.adapter = chatAdapter
        }
        binding.fragmentUserRecyclerView.also {
            it.setHasFixedSize(false)
            it.adapter = userAdapter
        }
        binding.swipeLayout.setOnRefreshListener(this)

        updateChatUse()

        binding.btnChatDataSend.setOnClickListener {
            sendChatMessage()
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)

        // Each collector runs only while the view is started. With collectLatest, a newer list
        // cancels handling of an older one.
        repeatOnStarted(context = mainViewModel.mainContext()) {
            mainViewModel.viewChatDataList.collectLatest { list ->
                chatAdapter.submitList(list) {
                    scrollChatIfNearEnd(list)
                }
                // Any emitted list ends a pull-to-refresh, whether the list changed or not.
                binding.swipeLayout.isRefreshing = false
            }
        }

        repeatOnStarted(context = mainViewModel.mainContext()) {
            mainViewModel.chatUserList.collectLatest { list ->
                userAdapter.submitList(list)
            }
        }

        repeatOnStarted(context = mainViewModel.mainContext()) {
            // A finished Chat_DataList request (ChatDataListHandler) stops the refresh spinner.
            mainViewModel.chatResultData.collect(RefreshOnResultCollector(this@MainChatListTabFragment))
        }
    }

    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        super.onRecvControllerEvent(what, obj)
        when(what) {
            IAppNotify.APP_NOTIFY.REAL_SOCKET_RECV_PACKET -> {
                handleRecvPacket(obj)
            }

            else -> {
                updateChatUse()
            }
        }
    }

    override fun onRefresh() {
        // If the request was not sent, nothing will end the spinner later, so it stops here.
        if (!mainViewModel.requestChatDataList())
            binding.swipeLayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()

        // Visibility here depends on the connection alone. The flag check in updateChatUse runs
        // only on controller events and at view setup.
        if(appCore?.isRealConnected() == true) {
            binding.tvwChatUse.visibility = View.GONE
        }
        else {
            binding.tvwChatUse.visibility = View.VISIBLE
        }

        binding.swipeLayout.isRefreshing = false

        // Reloads chat and user data and marks chat as read only when the tab is actually visible.
        if(isVisible) {
            mainViewModel.addChatData()
            mainViewModel.setReadChatData()
            mainViewModel.addChatUserData()
        }
    }

    override fun onDestroyView() {
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        super.onDestroyView()
    }

    private fun sendChatMessage() {
        // Checks run in order: a connection is required, then non-blank text. Each failure shows a
        // toast and sends nothing.
        val appCore = appCore ?: return
        if (!appCore.isRealConnected()) {
            showToast(getString(R.string.failed_connect_server))
            return
        }

        if (binding.edtChatData.text.toString().isBlank()) {
            showToast(getString(R.string.empty_string))
            return
        }

        // A receiver pk of 0 is passed for every message. The input is cleared only when the send
        // call returns true, so the text stays for a retry after a failure.
        if(appCore.getRealServer().sendSocketChatToServer(_szSendMsg = binding.edtChatData.text.toString(),nReceiverPk = 0)) {
            binding.edtChatData.setText("")
            binding.edtChatData.requestFocus()
        }
    }

    private fun checkKeyboardVisibility() {
        val rootView = binding.root
        val rect = Rect().apply {
            rootView.getWindowVisibleDisplayFrame(this)
        }
        val screenHeight = rootView.rootView.height
        // The keyboard height is inferred as the part of the screen below the visible frame. For
        // example, with a screen of 2000 px and rect.bottom at 1200, keypadHeight is 800, above
        // the 300 px threshold, so the keyboard counts as shown.
        val keypadHeight = screenHeight - rect.bottom

        // 키보드가 화면의 일정 비율 이상을 차지하면 표시된 것으로 간주
        val newIsKeyboardVisible = keypadHeight > screenHeight * 0.15
        if (newIsKeyboardVisible != isKeyboardVisible) {
            isKeyboardVisible = newIsKeyboardVisible
            if (isKeyboardVisible) {
                // Posting defers the scroll until after the current layout pass, so the resized
                // list is scrolled.
                binding.fragmentChatRecyclerView.post {
                    scrollChatToBottom()
                }
            }
        }
    }


    private fun handleRecvPacket(obj:Any?) {
        obj ?: return

        val data = obj as PK_BASE_REAL
        // headCmd 1222 reloads chat data, and 1233, 1211 and 1212 reload the user list. Any other
        // command is ignored.
        when(data.headCmd.toInt()) {
            1222 -> {
                mainViewModel.addChatData()
            }
            1233,1211,1212 -> {
                mainViewModel.addChatUserData()
            }
        }
    }

    private fun scrollChatToBottom() {
        val itemCount = chatAdapter.itemCount
        // An empty list is skipped.
        if (itemCount > 0) {
            binding.fragmentChatRecyclerView.smoothScrollToPosition(itemCount)
        }
    }

    /**
     * 현재 마지막으로 보이는 아이템이 새로 추가되는 아이템과 가까울 경우에만 스크롤
     */
    private fun scrollChatIfNearEnd(list: List<ChatModel.ChatItem>) {
        // Lists of five items or fewer never auto-scroll. With 20 items, the last visible position
        // must be above 15 (16 to 19) to scroll. If the layout manager isn't a
        // LinearLayoutManager, position 0 is used, so no scroll happens.
        if (list.isNotEmpty() && 5 < list.size) {
            val layoutManager = binding.fragmentChatRecyclerView.layoutManager as? LinearLayoutManager
            val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
            if ((lastVisibleItemPosition) > list.size - 5) {
                binding.fragmentChatRecyclerView.smoothScrollToPosition(list.size)
            }
        }
    }

}
