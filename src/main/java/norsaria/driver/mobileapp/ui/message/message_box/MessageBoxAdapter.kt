/*
 * Shows message items in a RecyclerView and reports which one the user taps. Callers pass new
 * lists to the adapter, and the diff callback below works out which rows to insert, remove or
 * redraw. Each row's ViewHolder is created once with its click listener. It is then rebound to
 * whatever item sits at its position, filling in the sender name, the message body and a shortened
 * timestamp.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemComponentMessageBoxListBinding
import norsaria.driver.mobileapp.tsutility.FormatterUtil

class MessageBoxAdapter(
    private val onClick: (MessageItem) -> Unit
) : ListAdapter<MessageItem, MessageBoxAdapter.ViewHolder>(MessageBoxDiffUtil) {
    fun getContext(view: View): Context {
        return view.context
    }
    companion object {
        private val MessageBoxDiffUtil = object : DiffUtil.ItemCallback<MessageItem>() {
            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Rows count as the same item when their nid matches, so an edited message keeps
                // its row and is redrawn in place rather than removed and re-inserted.
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Relies on MessageItem's equals, so any field that equals compares will trigger a
                // rebind when it changes.
                return oldItem == newItem
            }
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val requestInfo = getItem(position)
        holder.bind(requestInfo, position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvItemComponentMessageBoxListBinding = RvItemComponentMessageBoxListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    inner class ViewHolder(
        private val binding: RvItemComponentMessageBoxListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows later list updates. NO_POSITION (-1) occurs while a row is being
                // removed or laid out, and passing it to getItem would throw.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onClick(getItem(it))
                }
            }
        }

        fun bind(item: MessageItem, position: Int) {
            binding.targetNameText.text = item.user_name
            binding.messageContentText.text = item.body
            binding.messageDatetimeText.text = item.reg_date
            // Replaces the raw value set on the line above, dropping the seconds: a string in the
            // form yyyy-MM-dd HH:mm:ss is shown as yyyy-MM-dd HH:mm.
            binding.messageDatetimeText.text = FormatterUtil.convertDateTimeStringFormat(item.reg_date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
        }
    }
}
