/*
 * Shows chat messages as RecyclerView rows with two layouts. getItemViewType compares each
 * message's chatUserId with the stored login info's driver_key: matching messages use the "to
 * server" layout and the onClickMyChat callback, and all others use the "to client" layout, which
 * also shows the sender name, and onClickChat. New lists are diffed through ChatDiffUtil.
 * setLoginInfoData and setOrderTextSize change state that binding reads, and each forces a full
 * rebind so visible rows pick up the change.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemChatDataToClinetBinding
import norsaria.driver.mobileapp.databinding.RvItemChatDataToServerBinding
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.tsutility.TsUtil

class ChatListAdapter (
    private val onClickMyChat: (ChatModel.ChatItem) -> Unit,
    private val onClickChat: (ChatModel.ChatItem) -> Unit
) : ListAdapter<ChatModel.ChatItem, RecyclerView.ViewHolder>(ChatDiffUtil) {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; they must stay
     * distinct, or else the else branch throws for an unmatched id.
     */
    private var CHAT_TO_SERVER = 0
    private val CHAT_TO_CLIENT = 1

    /**
     * Until setLoginInfoData is called, every row is classified against this default LoginInfo's
     * driver_key.
     */
    private var loginInfo: LoginInfo = LoginInfo()
    /**
     * Zero keeps the layout's own text size, because bind applies only positive values;
     * setOrderTextSize(18) makes the message text 18f.
     */
    private var textSize: Int = 0

    override fun getItemViewType(position: Int): Int {
        val chat = getItem(position)
        return if(loginInfo.driver_key == chat.chatUserId)
            CHAT_TO_SERVER
        else
            CHAT_TO_CLIENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chat = getItem(position)

        when (holder) {
            is ChatToServerViewHolder -> holder.bind(chat)
            is ChatToClientViewHolder -> holder.bind(chat)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when(viewType) {
            CHAT_TO_SERVER -> {
                val binding = RvItemChatDataToServerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                ChatToServerViewHolder(binding)
            }
            CHAT_TO_CLIENT -> {
                val binding = RvItemChatDataToClinetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                ChatToClientViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

    inner class ChatToServerViewHolder(
        private val binding: RvItemChatDataToServerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 아이템 클릭 이벤트
            binding.root.setOnClickListener {
                // While a row is being removed or is waiting for an update, its position is
                // NO_POSITION and the click is dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onClickMyChat(getItem(it))
                }
            }
        }

        fun bind(item: ChatModel.ChatItem) {
            binding.tvwChatData.text = item.chatData
            if (this@ChatListAdapter.textSize > 0) binding.tvwChatData.textSize = this@ChatListAdapter.textSize.toFloat()
            // The timestamp tick is turned into display text by TsUtil.
            binding.tvwChatTime.text = TsUtil.getTimeStampToDateTime(item.regDateTimeTick)
        }
    }

    inner class ChatToClientViewHolder(
        private val binding: RvItemChatDataToClinetBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 아이템 클릭 이벤트
            binding.root.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onClickChat(getItem(it))
                }
            }
        }

        fun bind(item: ChatModel.ChatItem) {
            binding.tvwChatData.text = item.chatData
            if (this@ChatListAdapter.textSize > 0) binding.tvwChatData.textSize = this@ChatListAdapter.textSize.toFloat()
            binding.tvwChatUserName.text = item.chatUserName
            binding.tvwChatTime.text = TsUtil.getTimeStampToDateTime(item.regDateTimeTick)
        }
    }

    companion object {
        private val ChatDiffUtil = object : DiffUtil.ItemCallback<ChatModel.ChatItem>() {
            // Rows are matched by chatNid, but only chatData counts as a content change, so a
            // change in another field of the same message does not trigger a rebind.
            override fun areItemsTheSame(oldItem: ChatModel.ChatItem, newItem: ChatModel.ChatItem) =
                oldItem.chatNid == newItem.chatNid
            override fun areContentsTheSame(oldItem: ChatModel.ChatItem, newItem: ChatModel.ChatItem) =
                oldItem.chatData == newItem.chatData
        }
    }

    fun setLoginInfoData(info: LoginInfo) {
        loginInfo = info
        // View types depend on loginInfo, so every row must be rebuilt, not just rebound.
        notifyDataSetChanged()
    }

    fun getInfo(): LoginInfo { return loginInfo }

    fun setOrderTextSize(size: Int) {
        // Skips the full rebind when the size is unchanged.
        if(textSize != size) {
            textSize = size
            notifyDataSetChanged()
        }
    }
}
