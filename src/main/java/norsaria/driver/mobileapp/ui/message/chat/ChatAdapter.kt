/*
 * Shows chat messages in a RecyclerView, choosing a sent or received row layout from each
 * message's msg_type. DiffUtil matches items by nid and compares them by equality, so a submitted
 * list rebinds only rows whose identity or content changed. Each bind writes the body, an
 * hour:minute time and an optional date header, and applies the current chatTextSize to every text
 * view in the row.
 */
package norsaria.driver.mobileapp.ui.message.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ItemComponentMessageListTypeSendBinding
import norsaria.driver.mobileapp.databinding.RvItemComponentMessageListTypeReceiveBinding
import norsaria.driver.mobileapp.tsutility.FormatterUtil
import norsaria.driver.mobileapp.ui.message.message_box.MessageItem

class ChatAdapter : ListAdapter<MessageItem, ChatAdapter.ViewHolder>(ChatDiffUtil) {

    /**
     * Read at bind time, so a new size reaches rows only when they are next bound;
     * TextView.setTextSize(Float) treats it as sp.
     */
    var chatTextSize : Int = 16

    companion object {
        private val ChatDiffUtil = object : DiffUtil.ItemCallback<MessageItem>() {
            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Same nid means the same message, so edits to it animate as a change rather than
                // a remove plus insert.
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Any difference reported by MessageItem's equals causes that row to be rebound.
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The raw msg_type value goes straight to onCreateViewHolder as the view type.
        return currentList[position].msg_type
    }

    fun setTextSize(size: Int) {
        // Nothing is notified here, so visible rows keep their old size until rebound.
        chatTextSize = size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 1 is a sent message; everything else is a received one
        val itemView = if (viewType == 1) {
            ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_component_message_list_type_send,
                parent,
                false
            ))
        } else {
            ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_component_message_list_type_receive,
                parent,
                false
            ))
        }

        return itemView
    }

    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the sent branch of bind assigns this, so reading it on a received-message holder
         * throws.
         */
        lateinit var tvTime : AppCompatTextView

        fun bind(messageItem: MessageItem, position: Int) {
            // The row kind is picked from the binding's runtime type; a binding of any other type
            // is left untouched.
            if(binding is ItemComponentMessageListTypeSendBinding) {
                tvTime = binding.tvTime

                binding.tvMessage.text = messageItem.body
                // reg_date must match the input pattern for the time to convert.
                binding.tvTime.text = FormatterUtil.convertDateTimeStringFormat(messageItem.reg_date, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                // GONE also removes the header's space, so rows without a date sit closer
                // together.
                binding.tvDate.visibility = if (messageItem.dateVisible) View.VISIBLE else View.GONE
                binding.tvDate.text = FormatterUtil.convertDateTimeStringFormat(messageItem.reg_date, "yyyy-MM-dd HH:mm:ss", "yyyy년 MM월 dd일")

                binding.tvMessage.setTextSize(chatTextSize.toFloat())
                binding.tvDate.setTextSize(chatTextSize.toFloat())
                binding.tvTime.setTextSize(chatTextSize.toFloat())
            } else if(binding is RvItemComponentMessageListTypeReceiveBinding) {
                // Only received rows show the sender's name.
                binding.tvTargetName.text = messageItem.user_name
                binding.tvMessage.text = messageItem.body
                binding.tvTime.text = FormatterUtil.convertDateTimeStringFormat(messageItem.reg_date, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                binding.tvDate.visibility = if (messageItem.dateVisible) View.VISIBLE else View.GONE
                binding.tvDate.text = FormatterUtil.convertDateTimeStringFormat(messageItem.reg_date, "yyyy-MM-dd HH:mm:ss", "yyyy년 MM월 dd일")

                binding.tvTargetName.setTextSize(chatTextSize.toFloat())
                binding.tvMessage.setTextSize(chatTextSize.toFloat())
                binding.tvDate.setTextSize(chatTextSize.toFloat())
                binding.tvTime.setTextSize(chatTextSize.toFloat())
            }
        }
    }
}
